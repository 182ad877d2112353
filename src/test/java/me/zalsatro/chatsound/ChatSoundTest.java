/*
 * Drives the plugin through the stub Server with text lines such as join, cmd, chat and click, and
 * checks what is printed and what lands in config.yml. Before each test the config file is deleted
 * and System.out is redirected into a buffer, so enabling starts from no file and its messages are
 * kept in enabled. play runs lines and then drains the buffer, so each assertion sees only the
 * output of its own lines.
 */
package me.zalsatro.chatsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Before;
import org.junit.Test;

public class ChatSoundTest {

	private static final Path CONFIG = Paths.get("plugins/ChatSound/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private String enabled;

	@Before
	public void enable() throws Exception{
		// saveDefaultConfig only writes when the file is missing, so a config left by another
		// test, such as chat-sound: false, would otherwise carry over.
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = Server.start();
		enabled = play();
	}

	/**
	 * With no lines it only collects output already pending, as for the disable message after
	 * onDisable.
	 */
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

	@Test
	public void chatSoundsWhileOn() throws Exception{
		// One chat line sounds for every online player in join order, at volume and pitch 8.0.
		assertEquals("[Alice] sound ENTITY_EXPERIENCE_ORB_PICKUP 8.0 8.0\n[Bob] sound ENTITY_EXPERIENCE_ORB_PICKUP 8.0 8.0\n", play("join Alice op", "join Bob", "chat Bob hi"));
		server.plugin.getConfig().set("Settings.chat-sound", false);
		assertEquals("", play("chat Bob hi"));
	}

	@Test
	public void guiOpens() throws Exception{
		// The hopper has five slots but only slots 1 and 3 hold items, so only those two are
		// listed.
		assertEquals("[Alice] sound BLOCK_NOTE_PLING 8.0 0.0\n[Alice] opens §3Chat§6Sound\n[Alice] slot 1: §2§lTRUE\n[Alice] slot 3: §c§lFALSE\n", play("join Alice op", "cmd Alice chatsound gui"));
	}

	@Test
	public void guiClicksToggle() throws Exception{
		play("join Alice op", "cmd Alice chatsound gui");
		assertTrue(play("click Alice 1").endsWith("already true.\n"));
		assertEquals("", play("click Alice 0"));
		// A negative slot gives no clicked inventory, yet the listener must still cancel the
		// event.
		InventoryClickEvent outside = new InventoryClickEvent(server.players.get("Alice"), -999);
		server.getPluginManager().callEvent(outside);
		assertTrue(outside.isCancelled());
		assertTrue(play("click Alice 3").endsWith("now false.\n"));
		assertTrue(config().contains("chat-sound: false"));
		assertNull(server.players.get("Alice").getOpenInventory());
		// Reopened first, because click events read the player's open inventory.
		play("cmd Alice chatsound gui");
		assertTrue(play("click Alice 3").endsWith("already false.\n"));
		assertTrue(play("click Alice 1").endsWith("now true.\n"));
	}

	@Test
	public void about() throws Exception{
		assertTrue(play("join Alice op", "cmd Alice chatsound about").contains("§bChatSound\n[Alice] §6Version§7: §b1.0\n[Alice] §6Author§7: §bZalsatro\n"));
	}

	@Test
	public void reloadReadsEdits() throws Exception{
		// The prefix in the reply shows ]>, so reload read the edited file; &8 in the file comes
		// back as §8 in the message.
		Files.write(CONFIG, config().replace("&8] ", "&8]> ").getBytes("UTF-8"));
		assertEquals("[Alice] §8[§3Chat§6Sound§8]> §aConfig reloaded.\n", play("join Alice op", "cmd Alice chatsound reload"));
		assertTrue(config().contains("&8]> "));
	}

	@Test
	public void usageAndRefusals() throws Exception{
		String usage = play("join Alice op", "cmd Alice chatsound");
		assertEquals(usage, play("cmd Alice chatsound foo"));
		assertEquals("Only players can do that.\n", play("cmd console chatsound gui"));
		assertEquals("[Bob] §8[§3Chat§6Sound§8] §cNo permission.\n", play("join Bob", "cmd Bob chatsound gui"));
	}
}
