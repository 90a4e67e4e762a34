/*
 * Drives the ClearChat plugin through the stub server and checks its exact console output. Before
 * each test, the config file is deleted, standard output goes to a buffer, and a new plugin is
 * enabled. The run method then feeds lines of sender, comma-separated permissions ('-' for none)
 * and label, and returns only what those lines printed.
 */
package cc.zaltavex.clearchat;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class ClearChatTest{
	Path file = Path.of("plugins/ClearChat/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	JavaPlugin plugin;

	@Before
	public void enable() throws Exception{
		Files.deleteIfExists(file);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin = Bukkit.load();
	}

	String run(String... lines) throws Exception{
		out.reset();
		for (String line : lines){
			Bukkit.run(plugin, line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableAndDisable() throws Exception{
		assertTrue(Files.exists(file));
		Files.writeString(file, "A: b\n");
		// A second instance, so the output holds two enable lines before the single disable line.
		Bukkit.load().onDisable();
		assertEquals("Clear Chat Enabled\nClear Chat Enabled\nClear Chat Disabled\n", out.toString());
		assertEquals("A: b\n", Files.readString(file));
	}

	@Test
	public void clearChat() throws Exception{
		assertEquals(" \n".repeat(99) + "\u00a7aChat cleared by Al\n[Bo] \u00a7cNo permission\n", run("Al admin.clearchat.use cc", "Bo - cc"));
	}

	@Test
	public void help() throws Exception{
		assertTrue(run("Al chatclear.help.use clearchathelp", "Ed - clearchathelp").matches("(\\[Al\\] .*\n){12}"));
	}

	@Test
	public void reload() throws Exception{
		// Written after enable, so the reply proves the reload command rereads the file.
		Files.writeString(file, "Reload_Message: '&eEdited'\n");
		assertEquals("[Cy] \u00a7eEdited\n[Di] \u00a7cNo permission\n", run("Cy chatclear.reload.use clearchatreload", "Di - clearchatreload"));
	}
}
