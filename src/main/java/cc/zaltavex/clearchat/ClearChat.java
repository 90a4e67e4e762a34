/*
 * Bukkit plugin that answers three commands: one clears chat for every online player, one lists
 * the commands and permissions, and one reloads the config. Each branch checks its own permission
 * node before acting. Player-facing messages are read from config keys, and their & colour codes
 * are translated before sending.
 */
package cc.zaltavex.clearchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin{

	@Override
	public void onEnable(){
		System.out.println("Clear Chat Enabled");
		// Copying defaults and saving the bundled config when none exists means the message keys
		// read later have values from the start.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
	}

	@Override
	public void onDisable(){
		System.out.println("Clear Chat Disabled");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("cc")){
			if (sender.hasPermission("admin.clearchat.use")){
				
				String clearchat = getConfig().getString("Cleared_Chat_Message");
				
				// Broadcasting 99 blank lines pushes earlier messages out of every online player's
				// visible chat.
				for (int i = 0; i<99; i++){					
					Bukkit.broadcastMessage(" ");
				}	
				// The {Player} placeholder is swapped for the sender's name before & codes become
				// colours, so "&c{Player} cleared chat" shows the name in red.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', clearchat.replaceAll("\\{Player\\}", sender.getName())));		
				return true;
			}else{
				String clearperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Permission_Message"));
				sender.sendMessage(clearperm);
			}
		}else if (cmd.getName().equalsIgnoreCase("clearchathelp")){
			// Unlike the other two commands, a sender without this permission gets no reply at
			// all.
			if(sender.hasPermission("chatclear.help.use")){		
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &a&l-------Clear Chat Help-------"));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &3&lCommands"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/cc -  Clears the chat"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/clearchatreload - allows you to reload the config"));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3&lPermissions"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aadmin.clearchat.use - allows you to use the clear chat command"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&achatclear.help.use - allows you to use this help command"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&achatclear.reload.use - allows you to the reload command "));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Developed by &4Sample&6Dev"));
				
			}
		}else if (cmd.getName().equalsIgnoreCase("clearchatreload")){
			if(sender.hasPermission("chatclear.reload.use")){
				// The file is re-read from disk before the reply is built, so an edited
				// Reload_Message shows up at once.
				reloadConfig();
				String msg = ChatColor.translateAlternateColorCodes('&',getConfig().getString("Reload_Message"));
				sender.sendMessage(msg);
			}else{
				String pm = ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission_Message"));
				sender.sendMessage(pm);
			}
		}
		// Every path returns true, so Bukkit never prints the command's usage text.
		return true;
	}


}
