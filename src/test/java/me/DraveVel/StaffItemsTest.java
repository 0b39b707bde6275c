/*
 * Checks two staff-mode items in use: the compass, which teleports to another online player, and
 * the chest, which opens the inventory of the player looked at.
 */
package me.DraveVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class StaffItemsTest extends ServerTestBase {

	@Test
	public void compassTeleportsToAnotherPlayerEveryTime() throws Exception {
		run(JOIN_STAFF, "mod /staff", "mod hold 2");
		assertContains(run("mod right-click"), "[mod] \u00a7l\u00a74StaffMode>>\u00a7r\u00a7cThere are no valid online players");
		// mod rejoins so that ann, who is in staff mode, and bob are online. Every one of the
		// twenty right-clicks must land on bob, so a player in staff mode is never picked.
		run("quit mod", "join ann staff.mode.toggle", "ann /staff", "join bob", JOIN_STAFF, "bob at 7 64 3", "mod /staff", "mod hold 2");
		Player mod = player("mod");
		for (int i = 0; i < 20; i++) {
			// Putting mod back at the origin before each click makes every check see a fresh
			// teleport.
			mod.teleport(new Location(0, 64, 0));
			assertContains(run("mod right-click"), "You have been teleported to \u00a7abob");
			assertEquals(player("bob").getLocation().toVector().toString(), mod.getLocation().toVector().toString());
		}
	}

	@Test
	public void chestOpensTheInventoryLookedAt() throws Exception {
		run(JOIN_STAFF, "join bob", "bob at 0 64 6", "mod /staff", "mod hold 8", "mod look bob");
		assertContains(run("mod right-click"), "You have opened the inventory of \u00a7abob");
		// The open inventory must be bob's own inventory object.
		assertSame(player("bob").getInventory(), player("mod").getOpenInventory());
	}
}
