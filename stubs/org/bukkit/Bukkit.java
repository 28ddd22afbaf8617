// Bukkit stand-in: its online players, and a console on standard input (lines as in the README)
// that starts the plug-in and stops it at the end of input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();

	/**
	 * Only an exact name, ignoring case, is found here, while Bukkit's getPlayer also returns an
	 * online player whose name starts with the given text.
	 */
	public static Player getPlayer(String name) {
		Player player = players.get(name.toLowerCase());
		return player != null && player.isOnline() ? player : null;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split("\\s+");
			if (words.length < 2)
				continue;
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			String name = words[1].replace("/", "");
			PluginCommand command = plugin.getCommand(name);
			CommandSender sender = words[0].equals("console") ? new CommandSender("CONSOLE", null) : getPlayer(words[0]);
			if (words[0].equals("join"))
				players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(rest)));
			else if (command != null && sender != null)
				command.execute(sender, name, rest);
		}
		plugin.onDisable();
	}
}
