// Stand-in for a Minecraft server: loads the plugin; main moves players by lines "<name> <x> <y> <z>".
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() throws Exception {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance()).enable(this, description.get("name"));
	}

	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

	public void move(Player player, Location to) throws Exception {
		var event = new PlayerMoveEvent(player, player.getLocation(), to);
		// The player moves before handlers run and nothing can cancel; Bukkit fires the event
		// first and lets handlers cancel it.
		player.teleport(to);
		for (var listener : listeners) for (var method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNext(); ) server.move(server.getPlayer(in.next()), new Location(in.nextInt(), in.nextInt(), in.nextInt()));
	}
}
