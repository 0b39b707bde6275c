/*
 * Checks staff chat in two forms: the toggled mode that turns a player's chat into a staff-only
 * message, and /staffchat followed by words, sent by a player or the console.
 */
package me.DraveVel;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class StaffChatTest extends ServerTestBase {

	/**
	 * The configured format after its & codes become § codes for players. The console line in the
	 * test shows the same format untranslated.
	 */
	private static final String FORMAT = "\u00a74[StaffChat] \u00a76";

	@Test
	public void staffChatModeSendsChatToStaffOnly() throws Exception {
		run(JOIN_STAFF, "join other staff.chat.toggle", "join bob");
		assertContains(run("mod /staffchat"), "Staff Chat \u00a7aEnabled");
		String out = run("mod say secret plans");
		assertContains(out, "mod say: cancelled", "[mod] " + FORMAT + "mod\u00a7f: secret plans",
				"[other] " + FORMAT + "mod\u00a7f: secret plans", "[console] &4[StaffChat] &6mod&f: secret plans");
		assertFalse(out.contains("[bob]"));
		assertContains(run("mod /staffchat", "mod say hello"), "Staff Chat \u00a7cDisabled", "mod say: allowed", "[bob] <mod> hello");
	}

	@Test
	public void staffChatMessageFromPlayerOrConsole() throws Exception {
		run(JOIN_STAFF, "join bob");
		// The message a $1 b must arrive exactly as typed.
		assertContains(run("mod /staffchat a $1 b", "/staffchat from console"), "[mod] " + FORMAT + "mod\u00a7f: a $1 b",
				"[mod] " + FORMAT + "Console\u00a7f: from console");
		// A refused sender must produce no staff message at all, so nothing may appear on the
		// console.
		String out = run("bob /staffchat hi");
		assertContains(out, "[bob] \u00a7cYou do not have permission");
		assertFalse(out.contains("[console]"));
	}
}
