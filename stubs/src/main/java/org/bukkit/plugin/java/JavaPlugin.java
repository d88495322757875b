// Stand-in for Bukkit's JavaPlugin, with its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void enable(Server server, String name) { this.server = server; configFile = new File("plugins/" + name, "config.yml"); onEnable(); }
	public void onEnable() {}
	public Server getServer() { return server; }

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try { if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()); }
		catch (IOException e) { throw new RuntimeException(e); }
	}

	/**
	 * Reads only the file, without the jar's config.yml as defaults that Bukkit adds for missing
	 * keys.
	 */
	public FileConfiguration getConfig() { return config == null ? config = new FileConfiguration(configFile) : config; }
}
