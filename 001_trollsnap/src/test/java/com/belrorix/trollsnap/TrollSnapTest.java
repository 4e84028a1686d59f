/*
 * Runs the plug-in on the stub server and checks its exact printed output. start() sends
 * System.out to a buffer before Bukkit.start enables the plug-in, so every packet, message, log
 * line and vanilla-command fallback becomes text in that buffer. printed() empties the buffer, so
 * each assertion sees only what the calls since the last check produced. Each test joins players
 * with Bukkit.join and then runs commands through Player.chat or Bukkit.dispatchCommand.
 */
package com.belrorix.trollsnap;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in as the stand-in server does, and reads what players and the console receive. */
public class TrollSnapTest {

	/**
	 * Connections, players and the plug-in logger all print to System.out, so this one buffer
	 * captures them all.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so stop() can restore the real stream; otherwise output from later tests and the runner
	 * would go into this buffer.
	 */
	private final PrintStream stdout = System.out;
	private JavaPlugin plugin;
	/**
	 * The enable log line, taken in start() because printed() empties the buffer before any test
	 * body runs.
	 */
	private String enabled;

	@Before
	public void start() throws Exception {
		// Autoflush and UTF-8 match the decoding in printed(), so the § colour signs survive the
		// round trip; the redirect has to come before start so the enable line is caught.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Each call builds a new Server, so players and commands from an earlier test are gone.
		plugin = Bukkit.start(getClass().getClassLoader());
		enabled = printed();
	}

	@After
	public void stop() {
		System.setOut(stdout);
		// Clears what sampleMakerIsGreetedInOnlineModeAlone sets; otherwise later tests would run
		// in offline mode.
		System.clearProperty("online-mode");
	}

	/** The lines printed since the last call. */
	private String printed() throws Exception {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	@Test
	public void enableAndDisableNameTheVersion() throws Exception {
		assertEquals("[TrollSnap] §bTrollSnap Version §60.0.1§a enabled!\n", enabled);
		plugin.onDisable();
		assertEquals("[TrollSnap] §bTrollSnap Version §60.0.1§c disabled!\n", printed());
	}

	@Test
	public void fakeOpTellsTheTargetAndRepliesForAnyName() throws Exception {
		Bukkit.join("Alice", false);
		Player bob = Bukkit.join("Bob", false);
		bob.chat("/op Alice");
		assertEquals("Alice <- PacketPlayOutEntityStatus[Alice, 28]\nAlice <- §7§o[Bob: Opped Alice]\n"
				+ "Bob <- Opped Alice\n", printed());
		// Carl is not online, so only the sender's reply is printed.
		bob.chat("/op Carl");
		assertEquals("Bob <- Opped Carl\n", printed());
	}

	@Test
	public void fakeDeopTellsTheTargetOrShowsTheUsage() throws Exception {
		Bukkit.join("Alice", false);
		Player bob = Bukkit.join("Bob", false);
		bob.chat("/deop Alice");
		assertEquals("Alice <- PacketPlayOutEntityStatus[Alice, 24]\nBob <- Deopped Alice\n", printed());
		// With no name the executor returns false, so PluginCommand sends the usage line instead.
		bob.chat("/deop");
		assertEquals("Bob <- /deop <player>\n", printed());
	}

	@Test
	public void fakeBanRemovesTheTargetFromTheSendersListAlone() throws Exception {
		Bukkit.join("Alice", false);
		Player bob = Bukkit.join("Bob", false);
		// The leave message and the removal packet go only to Bob; Alice receives nothing.
		bob.chat("/ban Alice");
		assertEquals("Bob <- §eAlice left the game\nBob <- PacketPlayOutPlayerInfo[REMOVE_PLAYER, [Alice]]\n"
				+ "Bob <- Banned Alice\n", printed());
		bob.chat("/ban Carl");
		assertEquals("Bob <- Banned Carl\n", printed());
	}

	@Test
	public void fakeUnbanReplies() throws Exception {
		Bukkit.join("Bob", false).chat("/unban Alice");
		assertEquals("Bob <- Unbanned Alice\n", printed());
	}

	@Test
	public void fakeGamemodeTakesANameOrANumberUpToThree() throws Exception {
		Player bob = Bukkit.join("Bob", false);
		bob.chat("/gamemode creative");
		assertEquals("Bob <- Your gamemode has been updated\nBob <- PacketPlayOutGameStateChange[3, 1.0]\n"
				+ "Bob <- flying false\n", printed());
		bob.chat("/gamemode 2");
		assertEquals("Bob <- Your gamemode has been updated\nBob <- PacketPlayOutGameStateChange[3, 2.0]\n"
				+ "Bob <- flying false\n", printed());
		bob.chat("/gamemode fly");
		assertEquals("Bob <- §c'fly' is not a valid number\n", printed());
		// Values above 3 are rejected, as are words that are not mode names.
		bob.chat("/gamemode 4");
		assertEquals("Bob <- §cThe number you have entered (4) is too big, it must be at most 3\n", printed());
	}

	@Test
	public void fakeGiveSetsTheFirstHotbarSlot() throws Exception {
		Player bob = Bukkit.join("Bob", false);
		bob.chat("/give 1 64");
		assertEquals("Bob <- PacketPlayOutSetSlot[0, 36, 64 of item 1]\n", printed());
		// An amount that is not a number falls back to 1.
		bob.chat("/give 276 lots");
		assertEquals("Bob <- PacketPlayOutSetSlot[0, 36, 1 of item 276]\n", printed());
		bob.chat("/give stone 1");
		assertEquals("Bob <- §cError: §4Unknown item name: stone\n", printed());
		bob.chat("/give 1");
		assertEquals("Bob <- /give <item id> <amount>\n", printed());
	}

	@Test
	public void consoleAndOpsRunTheRealCommandAndOpsHearOfFakes() throws Exception {
		Player alice = Bukkit.join("Alice", true);
		Player bob = Bukkit.join("Bob", false);
		Bukkit.join("Carl", false);
		Bukkit.join("Dave", true);
		// The console is op, so the real command is passed through and the stub prints it as a
		// vanilla command.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "op Bob");
		assertEquals("CONSOLE ran vanilla command: minecraft:op Bob\n", printed());
		alice.chat("/op Bob");
		assertEquals("Alice ran vanilla command: minecraft:op Bob\n", printed());
		// An op sender with any name, not only a player or the console, also gets the real
		// command.
		Bukkit.dispatchCommand(new CommandSender() {
			public String getName() {
				return "@";
			}

			public void sendMessage(String message) {
			}

			public boolean isOp() {
				return true;
			}
		}, "op Bob");
		assertEquals("@ ran vanilla command: minecraft:op Bob\n", printed());
		// Only online ops (Alice and Dave, in join order) hear of a non-op's fake command.
		bob.chat("/unban Carl");
		assertEquals("Alice <- §c[Troll] §6Bob ran /unban Carl\nDave <- §c[Troll] §6Bob ran /unban Carl\n"
				+ "Bob <- Unbanned Carl\n", printed());
	}

	@Test
	public void sampleMakerIsGreetedInOnlineModeAlone() throws Exception {
		String welcome = " <- §aWelcome §6SampleMaker§a the developer of TrollSnap!\n";
		Bukkit.join("Alice", false);
		Bukkit.join("Bob", false);
		assertEquals("", printed());
		// The greeting goes to every online player, SampleMaker included.
		Bukkit.join("SampleMaker", false);
		assertEquals("Alice" + welcome + "Bob" + welcome + "SampleMaker" + welcome, printed());
		System.setProperty("online-mode", "false");
		// A restart gives a new server with no players and picks up offline mode; the next line
		// drains its enable line.
		Bukkit.start(getClass().getClassLoader());
		printed();
		Bukkit.join("Alice", false);
		Bukkit.join("SampleMaker", false);
		assertEquals("", printed());
	}
}
