// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.command;

import java.util.List;

public record CommandSender(String getName, List<String> permissions){
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		System.out.println("[" + getName + "] " + message);
	}
}
