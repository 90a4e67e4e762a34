// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

public class ChatColor{
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}
