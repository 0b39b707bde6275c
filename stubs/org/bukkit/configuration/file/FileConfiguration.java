// Stand-in for Bukkit's FileConfiguration: top-level YAML keys over defaults, read and written with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Paths are single top-level keys here, while Bukkit splits paths on dots into nested
	 * sections.
	 */
	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<>();
		if (options.copyDefaults()) {
			all.putAll(defaults);
		}
		all.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new FileWriter(file)) {
			new Yaml(style).dump(all, w);
		}
	}
}
