/*
 * Checks the freeze feature through typed server lines. It covers the /freeze command with its
 * permission and exempt checks, the actions blocked for a frozen player, and the config switches
 * that let frozen players chat and run commands. It also covers the ice item, which freezes the
 * player looked at. Each test starts from the fresh server and cleared sets that ServerTestBase's
 * reset gives.
 */
package me.DraveVel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileWriter;
import java.io.Writer;

import org.junit.Test;

public class FreezeTest extends ServerTestBase {

	@Test
	public void freezeCommandTogglesAndRespectsExempt() throws Exception {
		// boss holds staff.freeze.exempt, so the third /freeze below is refused and boss stays
		// unfrozen.
		run(JOIN_STAFF, "join bob", "join boss staff.freeze.exempt");
		assertContains(run("mod /freeze bob"), "[bob] \u00a7bYou have been frozen", "You have frozen \u00a7abob");
		assertTrue(pm.isFrozen(player("bob")));
		assertContains(run("mod /freeze bob"), "[bob] \u00a7bYou have been unfrozen", "You have unfrozen \u00a7abob");
		assertFalse(pm.isFrozen(player("bob")));
		assertContains(run("mod /freeze boss"), "[mod] \u00a7l\u00a74StaffMode>>\u00a7r\u00a7cYou may not freeze this player!");
		assertFalse(pm.isFrozen(player("boss")));
		assertContains(run("bob /freeze mod", "mod /freeze nobody"), "[bob] \u00a7cYou do not have permission",
				"[mod] \u00a7cThis player could not be found!");
	}

	@Test
	public void frozenPlayerCanDoNothing() throws Exception {
		// The line /freeze bob names no player before the command, so the console runs it and
		// freezes bob without any staff member joined.
		run("join bob", "join amy", "/freeze bob");
		assertContains(run("bob move", "bob right-click", "bob break", "bob place", "bob drop", "bob pickup", "bob click",
				"bob drag", "bob hit amy", "bob say hi", "bob /staff", "bob hurt", "mob target bob"),
				"bob move: cancelled", "bob right-click: cancelled", "bob break: cancelled", "bob place: cancelled",
				"bob drop: cancelled", "bob pickup: cancelled", "bob click: cancelled", "bob drag: cancelled",
				"bob hit: cancelled", "bob say: cancelled", "bob /staff: cancelled", "bob hurt: cancelled",
				"mob target bob: cancelled", "[bob] \u00a79You may not do this whilst frozen!");
	}

	@Test
	public void configLetsFrozenPlayersChatAndRunCommands() throws Exception {
		// The file is written before startServer so that the newly enabled plug-in reads both
		// switches as true. reset deleted the file, so without this step both would be false.
		CONFIG.getParentFile().mkdirs();
		try (Writer w = new FileWriter(CONFIG)) {
			w.write("frozen-allow-chat: true\nfrozen-allow-commands: true\n");
		}
		startServer();
		assertContains(run("join bob", "/freeze bob", "bob say hi", "bob /staff"), "bob say: allowed", "[bob] <bob> hi",
				"bob /staff: allowed", "[bob] \u00a7cYou do not have permission");
	}

	@Test
	public void iceFreezesThePlayerLookedAt() throws Exception {
		// mod stays at 0 64 0, with bob five blocks along +x and eve five along -x. Looking at bob
		// therefore puts eve straight behind, at about pi radians, far past the 0.1 radian limit
		// in TargetUtil. Slot 4 is where staff mode puts the ice item.
		run(JOIN_STAFF, "join bob", "join eve", "bob at 5 64 0", "eve at -5 64 0", "mod /staff", "mod hold 4");
		run("mod look bob", "mod right-click");
		assertTrue(pm.isFrozen(player("bob")));
		assertFalse(pm.isFrozen(player("eve")));
		// The second right-click is expected to find no player in line of sight and to answer with
		// the not-found message.
		assertContains(run("mod at 0 64 0", "mod right-click"), "[mod] \u00a7cThis Player could not be found!");
	}
}
