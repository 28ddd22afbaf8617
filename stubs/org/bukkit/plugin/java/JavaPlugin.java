// Bukkit stand-in: a plug-in's commands from plugin.yml and its config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null)
				config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"), getClass().getResourceAsStream("/config.yml"));
			return config;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save();
		} catch (IOException e) {
			// A failed write throws here, while Bukkit's saveConfig logs the IOException and
			// returns.
			throw new RuntimeException(e);
		}
	}
}
