package me.DraveVel;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.DraveVel.Utils.PlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;

import standin.StandInServer;

/**
 * Loads the plug-in on the stand-in server, as a fresh server would, and plays typed lines on it.
 */
public abstract class ServerTestBase {

	protected static final String JOIN_STAFF = "join mod staff.mode.toggle staff.mode.toggle.others staff.freeze.toggle "
			+ "staff.vanish.toggle staff.vanish.toggle.others staff.chat.toggle staff.rtp.use staff.invsee.use";
	protected static final File CONFIG = new File("plugins/PentopiaStaffMode/config.yml");
	/**
	 * reset clears its lists, and the tests read freeze, vanish and staff state through it.
	 */
	protected final PlayerManager pm = new PlayerManager();
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void reset() throws Exception {
		// State from the previous test is cleared, and the config is deleted so the plug-in writes
		// its defaults again.
		PentopiaStaffMode.staffMode.clear();
		pm.getFrozenPlayers().clear();
		pm.getVanishedPlayers().clear();
		pm.getStaffChat().clear();
		CONFIG.delete();
		startServer();
	}

	protected void startServer() throws Exception {
		// Autoflush and UTF-8, so every § code is in the buffer before run reads it.
		server = new StandInServer(new PrintStream(output, true, "UTF-8"));
	}

	/**
	 * Plays lines on the stand-in server.
	 * 
	 * @param lines - The typed lines.
	 * @return What the server printed for them.
	 */
	protected String run(String... lines) throws Exception {
		// Only output from these lines is returned; anything printed before is dropped.
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output.toString("UTF-8");
	}

	protected Player player(String name) {
		return Bukkit.getPlayerExact(name);
	}

	protected static void assertContains(String out, String... parts) {
		for (String part : parts) {
			assertTrue("missing \"" + part + "\" in:\n" + out, out.contains(part));
		}
	}
}
