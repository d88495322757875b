// Stand-in for Bukkit's FileConfiguration: YAML read by dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(File file) {
		try (Reader in = new FileReader(file)) { root = new Yaml().load(in); }
		catch (IOException e) { throw new RuntimeException(e); }
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null;
		return node;
	}

	public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
}
