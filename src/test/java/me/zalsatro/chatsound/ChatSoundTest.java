package me.zalsatro.chatsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class ChatSoundTest {

	private static final Path CONFIG = Paths.get("plugins/ChatSound/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private String enabled;

	@Before
	public void enable() throws Exception{
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = Server.start();
		enabled = play();
	}

	private String play(String... lines) throws Exception{
		for(String line : lines)server.play(line);
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	private String config() throws Exception{
		return new String(Files.readAllBytes(CONFIG), "UTF-8");
	}

	@Test
	public void enableWritesConfigDisableSavesIt() throws Exception{
		assertEquals("§3Chat§6Sound §2Plugin Enabled.\n§3Chat§6Sound §cCommandExecutors & Listeners loaded.\n", enabled);
		assertTrue(config().contains("chat-sound: true"));
		assertTrue(play("join Alice op", "cmd Alice chatsound").contains("Main Command"));
		server.plugin.getConfig().set("Settings.sound", "BLOCK_NOTE_PLING");
		server.plugin.onDisable();
		assertEquals("§3Chat§6Sound §cPlugin Disabled.\n", play());
		assertTrue(config().contains("sound: BLOCK_NOTE_PLING"));
	}
}
