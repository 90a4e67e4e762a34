// Stand-in for the Bukkit API and server, which no registry here serves.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{
	/**
	 * Prints to standard output and returns nothing, whereas Bukkit sends the message to online
	 * players and returns how many received it.
	 */
	public static void broadcastMessage(String message){
		System.out.println(message);
	}

	public static JavaPlugin load() throws Exception{
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void run(JavaPlugin plugin, String line){
		String[] words = line.split(" ");
		plugin.onCommand(new CommandSender(words[0], List.of(words[1].split(","))), new Command(words[2]), words[2], Arrays.copyOfRange(words, 3, words.length));
	}

	public static void main(String[] args) throws Exception{
		JavaPlugin plugin = load();
		new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> run(plugin, line));
		plugin.onDisable();
	}
}
