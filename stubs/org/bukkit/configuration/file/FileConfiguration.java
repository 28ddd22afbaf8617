// Bukkit stand-in: a plug-in's config file, falling back to the bundled config.yml.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.values = file.exists() ? new Yaml().load(Files.newBufferedReader(file.toPath())) : new LinkedHashMap<>();
		this.defaults = new Yaml().load(defaults);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String path) {
		Object value = get(values, path);
		// A value that is not a string throws ClassCastException here, where Bukkit's getString
		// returns the value's toString().
		return (String) (value != null ? value : get(defaults, path));
	}

	public void save() throws IOException {
		if (copyDefaults)
			copy(defaults, values);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes(UTF_8));
	}

	private static Object get(Object section, String path) {
		for (String key : path.split("\\."))
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		return section;
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		from.forEach((key, value) -> {
			Object old = to.putIfAbsent(key, value);
			if (old instanceof Map && value instanceof Map)
				copy((Map<String, Object>) value, (Map<String, Object>) old);
		});
	}
}
