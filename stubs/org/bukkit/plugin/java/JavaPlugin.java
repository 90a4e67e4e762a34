// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	final File file = new File("plugins/" + read("/plugin.yml").get("name"), "config.yml");
	FileConfiguration config;

	{
		reloadConfig();
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void reloadConfig(){
		config = new FileConfiguration(read("/config.yml"));
		if (file.exists()){
			config.values.putAll(read(null));
		}
	}

	public void saveDefaultConfig(){
		try{
			if (!file.exists()){
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		}catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	private Map<String, Object> read(String resource){
		try (InputStream in = resource == null ? new FileInputStream(file) : getClass().getResourceAsStream(resource)){
			return new Yaml().load(in);
		}catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public record FileConfiguration(Map<String, Object> values){
		public FileConfiguration options(){
			return this;
		}

		/**
		 * Ignores its argument and returns itself, whereas Bukkit stores the flag that makes
		 * defaults get copied into the configuration.
		 */
		public FileConfiguration copyDefaults(boolean value){
			return this;
		}

		public String getString(String path){
			return (String) values.get(path);
		}
	}
}
