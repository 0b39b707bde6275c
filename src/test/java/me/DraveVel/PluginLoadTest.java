/*
 * Checks the plug-in's enable and disable. Enabling must bind the four commands, register the
 * listeners and write the default config. Stopping the server must take every staff member out of
 * staff mode with their own items put back.
 */
package me.DraveVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class PluginLoadTest extends ServerTestBase {

	@Test
	public void enableBindsCommandsRegistersListenersAndWritesConfig() throws Exception {
		// Each command typed by the console without arguments answers with a player-only message
		// or its usage line, which shows an executor is bound. bob move being cancelled shows the
		// freeze listener is registered.
		String out = run("/staff", "/freeze", "/vanish", "/staffchat", "join bob", "/freeze bob", "bob move");
		assertContains(out, "[console] This Command is for Players Only!", "[console] /freeze <player>",
				"[console] /vanish [player]", "[console] This command is for players only!", "bob move: cancelled");
		// reset deleted the config before the server started, so this file exists only if enabling
		// saved the defaults.
		assertContains(new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"), "staff-chat-format: '&4[StaffChat] &6{PLAYER}",
				"frozen-allow-chat: false", "frozen-allow-commands: false", "inlcude-staff: false");
	}

	@Test
	public void disableTakesEveryStaffMemberOutOfStaffMode() throws Exception {
		run("join a staff.mode.toggle", "join b staff.mode.toggle");
		player("a").getInventory().setItem(3, new ItemStack(Material.CHEST, 1));
		player("b").getInventory().setItem(3, new ItemStack(Material.ICE, 1));
		// The items set in slot 3 before /staff must come back after stop. Slot 0, which staff
		// mode fills with the sword, must be empty again.
		run("a /staff", "b /staff", "stop");
		for (Player p : new Player[] { player("a"), player("b") }) {
			assertEquals(GameMode.SURVIVAL, p.getGameMode());
			assertNull(p.getInventory().getContents()[0]);
			assertContains(p.getMessages().get(p.getMessages().size() - 1), "disabled due to the plugin being disabled");
		}
		assertEquals(Material.CHEST, player("a").getInventory().getContents()[3].getType());
		assertEquals(Material.ICE, player("b").getInventory().getContents()[3].getType());
	}
}
