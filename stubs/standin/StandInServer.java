// Stand-in for a Minecraft server (no registry serves one): it loads the plug-in that plugin.yml names, enables it,
// plays players' actions from typed lines (listed in the README) and disables it on "stop" or at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final PrintStream out;
	private final Server server;
	private final JavaPlugin plugin;

	public StandInServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		server = new Server(out);
		Bukkit.setServer(server);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer s = new StandInServer(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				s.handle(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		s.handle("stop");
	}

	/** Plays one typed line. */
	public void handle(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].isEmpty()) {
			return;
		}
		if (w[0].startsWith("/")) {
			command(server.getConsoleSender(), w);
			return;
		}
		switch (w[0]) {
		case "stop":
			plugin.onDisable();
			return;
		case "join":
			Player joined = new Player(w[1], Arrays.asList(w).subList(2, w.length), out);
			server.getOnlinePlayers().add(joined);
			fire(w[1], "join", new PlayerJoinEvent(joined));
			return;
		case "quit":
			fire(w[1], "quit", new PlayerQuitEvent(player(w[1])));
			server.getOnlinePlayers().remove(player(w[1]));
			return;
		case "mob":
			fire("mob", "target " + w[2], new EntityTargetEvent(player(w[2])));
			return;
		case "show":
			show(player(w[1]));
			return;
		}
		Player p = player(w[0]);
		switch (w[1]) {
		case "say":
			String text = line.trim().split("\\s+", 3)[2];
			// A real server fires this chat event off the main thread, but here it runs on the
			// calling thread.
			if (fire(w[0], w[1], new AsyncPlayerChatEvent(p, text))) {
				// A real server sends the event's formatted message to the event's recipients, but
				// this loop ignores both and sends the raw text to every online player.
				for (Player to : server.getOnlinePlayers()) {
					to.sendMessage("<" + p.getName() + "> " + text);
				}
			}
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "at":
			p.teleport(new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			break;
		case "look":
			p.teleport(p.getLocation().setDirection(player(w[2]).getEyeLocation().toVector().subtract(p.getEyeLocation().toVector())));
			break;
		case "right-click":
			fire(w[0], w[1], new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
			break;
		case "move":
			fire(w[0], w[1], new PlayerMoveEvent(p));
			break;
		case "break":
			fire(w[0], w[1], new BlockBreakEvent(p));
			break;
		case "place":
			fire(w[0], w[1], new BlockPlaceEvent(p));
			break;
		case "drop":
			fire(w[0], w[1], new PlayerDropItemEvent(p));
			break;
		case "pickup":
			fire(w[0], w[1], new PlayerPickupItemEvent(p));
			break;
		case "click":
			fire(w[0], w[1], new InventoryClickEvent(p));
			break;
		case "drag":
			fire(w[0], w[1], new InventoryDragEvent(p));
			break;
		case "hit":
			fire(w[0], w[1], new EntityDamageByEntityEvent(p, player(w[2])));
			break;
		case "hurt":
			p.setFireTicks(100);
			fire(w[0], w[1], new EntityDamageEvent(p));
			break;
		default:
			if (!w[1].startsWith("/")) {
				out.println("unknown line: " + line);
			} else if (fire(w[0], w[1], new PlayerCommandPreprocessEvent(p))) {
				command(p, Arrays.copyOfRange(w, 1, w.length));
			}
		}
	}

	private Player player(String name) {
		Player p = server.getPlayerExact(name);
		if (p == null) {
			throw new IllegalArgumentException("no player online named " + name);
		}
		return p;
	}

	/** Runs a command line as a server does: through the command's executor, or says it is unknown. */
	private void command(CommandSender sender, String[] w) {
		String label = w[0].substring(1);
		PluginCommand cmd = plugin.getCommand(label);
		if (cmd == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			cmd.execute(sender, label, Arrays.copyOfRange(w, 1, w.length));
		}
	}

	/** Calls the event through the plug-in manager, prints its outcome and tells whether it went ahead. */
	private boolean fire(String who, String action, Event e) {
		server.getPluginManager().callEvent(e);
		out.println(who + " " + action + ": " + (e.isCancelled() ? "cancelled" : "allowed"));
		return !e.isCancelled();
	}

	private void show(Player p) {
		out.println(p.getName() + ": " + p.getGameMode() + " at " + p.getLocation().toVector() + ", collidable "
				+ p.isCollidable() + ", fire ticks " + p.getFireTicks());
		slots("slot", p.getInventory().getContents());
		slots("armour", p.getInventory().getArmorContents());
		out.println("  open inventory: " + (p.getOpenInventory() == null ? "none" : p.getOpenInventory().getHolder().getName()));
		StringBuilder hiddenFrom = new StringBuilder();
		for (Player other : server.getOnlinePlayers()) {
			if (!other.canSee(p)) {
				hiddenFrom.append(' ').append(other.getName());
			}
		}
		out.println("  hidden from:" + hiddenFrom);
	}

	private void slots(String kind, ItemStack[] items) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				out.println("  " + kind + " " + i + ": " + items[i]);
			}
		}
	}
}
