/*
 * Checks /staff from start to finish. Enabling saves and clears the inventory and armour, hands
 * out the five named staff items and switches to creative mode. The second toggle restores
 * everything. The tests also cover toggling for another player, the refusals, the actions blocked
 * while in staff mode, and the restore when a player quits in staff mode.
 */
package me.DraveVel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class StaffModeTest extends ServerTestBase {

	@Test
	public void staffSavesInventoryGivesStaffItemsAndRestores() throws Exception {
		run(JOIN_STAFF);
		Player mod = player("mod");
		ItemStack chests = new ItemStack(Material.CHEST, 5);
		ItemStack helmet = new ItemStack(Material.ICE, 1);
		// Filling slot 1 and armour slot 3 gives the restore check below real items to compare.
		mod.getInventory().setItem(1, chests);
		mod.getInventory().setArmorContents(new ItemStack[] { null, null, null, helmet });

		assertContains(run("mod /staff"), "Staff Mode \u00a7aEnabled");
		assertEquals(GameMode.CREATIVE, mod.getGameMode());
		ItemStack[] items = mod.getInventory().getContents();
		assertNull(items[1]);
		assertArrayEquals(new ItemStack[4], mod.getInventory().getArmorContents());
		Material[] types = { Material.DIAMOND_SWORD, Material.COMPASS, Material.ICE, Material.INK_SACK, Material.CHEST };
		String[] names = { "The Hacker Smasher", "Random Teleport", "Toggle Freeze", "Toggle Vanish", "Invsee" };
		// The five items fill the even slots: item i sits at slot 2*i. For example, the ice is at
		// 4 and the ink sack at 6.
		for (int i = 0; i < 5; i++) {
			assertEquals(types[i], items[2 * i].getType());
			assertTrue(items[2 * i].getItemMeta().getDisplayName().endsWith(names[i]));
		}
		// The ink sack in slot 6 has durability 8 while not vanished; VanishTest expects 10 once
		// vanished.
		assertEquals(8, items[6].getDurability());

		assertContains(run("mod /staff"), "Staff Mode \u00a7cDisabled");
		assertEquals(GameMode.SURVIVAL, mod.getGameMode());
		// The five chests saved at enable are back in slot 1, and slot 0, the sword's slot, is
		// empty again.
		assertEquals(chests, mod.getInventory().getContents()[1]);
		assertNull(mod.getInventory().getContents()[0]);
		assertEquals(helmet, mod.getInventory().getArmorContents()[3]);
	}

	@Test
	public void staffForAnotherPlayerAndRefusals() throws Exception {
		run(JOIN_STAFF, "join bob");
		assertContains(run("mod /staff bob"), "Togggled for \u00a7abob");
		assertTrue(pm.isStaff(player("bob")));
		assertContains(run("mod /staff nobody"), "[mod] \u00a7cThis Player could not be found!");
		// bob has no permissions, so both his /staff mod and his own /staff are refused. mod stays
		// out of staff mode and bob stays in it.
		assertContains(run("bob /staff mod", "bob /staff"), "[bob] \u00a7cYou do not have permission to do this!");
		assertFalse(pm.isStaff(player("mod")));
		assertTrue(pm.isStaff(player("bob")));
	}

	@Test
	public void staffModeBlocksActionsAndPutsItemsBack() throws Exception {
		// builder also holds staff.mode.break, so only his break is allowed, while each listed
		// action of mod is cancelled.
		run(JOIN_STAFF, "join builder staff.mode.toggle staff.mode.break", "mod /staff", "builder /staff");
		// Emptying slot 0 first lets the check below show that the sword is given back.
		player("mod").getInventory().setItem(0, null);
		assertContains(run("mod drop", "mod pickup", "mod place", "mod break", "mod click", "mod drag", "mod hurt",
				"mob target mod", "builder break"), "mod drop: cancelled", "mod pickup: cancelled", "mod place: cancelled",
				"mod break: cancelled", "mod click: cancelled", "mod drag: cancelled", "mod hurt: cancelled",
				"mob target mod: cancelled", "builder break: allowed");
		assertEquals(Material.DIAMOND_SWORD, player("mod").getInventory().getContents()[0].getType());
		assertEquals(0, player("mod").getFireTicks());
	}

	@Test
	public void leavingInStaffModeRestoresThePlayer() throws Exception {
		run(JOIN_STAFF);
		Player mod = player("mod");
		mod.getInventory().setItem(7, new ItemStack(Material.COMPASS, 1));
		// Quitting in staff mode must restore mod: out of staff mode, in survival, with the
		// compass back in slot 7 and slot 0 empty.
		run("mod /staff", "quit mod");
		assertFalse(pm.isStaff(mod));
		assertEquals(GameMode.SURVIVAL, mod.getGameMode());
		assertEquals(Material.COMPASS, mod.getInventory().getContents()[7].getType());
		assertNull(mod.getInventory().getContents()[0]);
	}
}
