/*
 * Checks vanish through typed lines. /vanish must hide the player from those without
 * staff.vanish.see, turn off collision and change the ink sack's durability. The console can
 * toggle vanish for another player. A vanished player neither deals nor takes harm and stays
 * hidden from players who join later, and the ink sack item toggles vanish too.
 */
package me.DraveVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.entity.Player;
import org.junit.Test;

public class VanishTest extends ServerTestBase {

	@Test
	public void vanishHidesFromThoseWhoCannotSeeAndBack() throws Exception {
		// mod enters staff mode first so that slot 6 holds the ink sack, whose durability shows
		// the vanish state: 10 when on, 8 when off.
		run(JOIN_STAFF, "join bob", "join seer staff.vanish.see", "mod /staff");
		Player mod = player("mod");
		assertContains(run("mod /vanish"), "[mod] \u00a74Vanish Mode \u00a7aEnabled");
		assertFalse(player("bob").canSee(mod));
		assertTrue(player("seer").canSee(mod));
		assertFalse(mod.isCollidable());
		assertEquals(10, mod.getInventory().getContents()[6].getDurability());

		// The line names no player, so the console runs it and toggles vanish off for mod.
		assertContains(run("/vanish mod"), "[console] \u00a7l\u00a74StaffMode>>\u00a7r\u00a76Vanish Mode Togggled for \u00a7amod",
				"[mod] \u00a74Vanish Mode \u00a7cDisabled");
		assertTrue(player("bob").canSee(mod));
		assertTrue(mod.isCollidable());
		assertEquals(8, mod.getInventory().getContents()[6].getDurability());
		assertContains(run("bob /vanish", "bob /vanish mod"), "[bob] \u00a7cYou do not have permission");
		assertTrue(player("bob").canSee(mod));
	}

	@Test
	public void vanishedPlayerIsSafeHarmlessAndHiddenFromLateJoiners() throws Exception {
		// mod vanishes without staff mode, so the hit, hurt and target events here are cancelled
		// by vanish alone.
		run(JOIN_STAFF, "join bob", "mod /vanish");
		assertContains(run("mod hit bob", "mod hurt", "mob target mod", "join late", "join lateseer staff.vanish.see"),
				"mod hit: cancelled", "[mod] \u00a7cYou May Not pvp whilst vanished!", "mod hurt: cancelled",
				"mob target mod: cancelled");
		// late and lateseer join after mod vanished, so hiding must also be applied when a player
		// joins.
		assertFalse(player("late").canSee(player("mod")));
		assertTrue(player("lateseer").canSee(player("mod")));
	}

	@Test
	public void dyeTogglesVanish() throws Exception {
		// Right-clicking the ink sack in slot 6 must vanish mod just as /vanish does.
		run(JOIN_STAFF, "join bob", "mod /staff", "mod hold 6", "mod right-click");
		assertTrue(pm.isVanished(player("mod")));
		assertFalse(player("bob").canSee(player("mod")));
	}
}
