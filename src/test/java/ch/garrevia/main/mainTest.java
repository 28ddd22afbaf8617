/*
 * Runs the plug-in through the stub Bukkit console: each test feeds lines to Bukkit.main, which
 * enables the plug-in, executes the lines and disables it. The test then checks the printed output
 * or, in the first test, the config file on disk. All tests share that file and the stub's static
 * player map, which keeps joined players from one test to the next.
 */
package ch.garrevia.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class mainTest {
	private static final Path CONFIG = Paths.get("plugins/GarreVia/config.yml");

	// Runs the stand-in server on these lines; returns what it shows, less the prefix.
	private static String console(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Input must be in place before Bukkit.main opens its Scanner on System.in.
		System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(out);
		// Decoding with UTF-8, as the PrintStream encoded, keeps the § signs intact for the
		// comparisons.
		return shown.toString("UTF-8").replace("§8[§6GarreVia§8] ", "");
	}

	@Test
	public void enableAddsMissingKeysAndKeepsEditedOnes() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, "Messages:\n  kickMsg: X\n".getBytes(UTF_8));
		assertEquals("[GarreVia] > Aktiviert <\n[GarreVia] > Deaktiviert <\n", console(""));
		String config = new String(Files.readAllBytes(CONFIG), UTF_8);
		// The file is deleted before asserting so that a failure does not leave the edited file
		// for the other tests.
		Files.delete(CONFIG);
		// kickMsg keeps its value X and stays first, and bundled keys such as noPermissions are
		// added after it in the same section.
		assertTrue(config.startsWith("Messages:\n  kickMsg: X\n  noPermissions:") && config.contains("Prefix:\n  Prefix:") && config.contains("  Line8:"));
	}

	@Test
	public void kick() throws Exception {
		// steve finds Steve through the stub's lowercase key, and the second kick of Steve fails
		// because he is offline by then.
		String shown = console("join Alex garrevia.kick\njoin Steve\nAlex /kick steve Griefing\nAlex /kick Steve Griefing\nconsole /kick Alex Spam\n");
		assertTrue(shown.contains("von: §bCONSOLE\n"));
		assertTrue(shown.contains(
				"Steve was kicked:\n§8§m----------\n§6GarreVia\n\n§cDu wurdest vom Server gekickt!\n\n§7Gekickt von: §bAlex\n§7Grund: §bGriefing\n"
						+ "§8§m----------\n[Alex] §2Du hast den Spieler §csteve §2gekickt!\n[Alex] §cDieser Spieler ist nicht online!\n"));
	}

	@Test
	public void kickRefusals() throws Exception {
		String shown = console("join Alex garrevia.kick\njoin Mod garrevia.nokick\njoin Pleb\nAlex /kick Ghost x\nAlex /kick\nAlex /kick Mod\n"
				+ "Alex /kick Mod x\nAlex /kick Mod x y\nPleb /kick Alex x\n").replace("[Alex] §c", "");
		// The messages follow the input order: unknown player, no arguments, one argument,
		// protected target, a three-word reason and a missing permission.
		assertTrue(shown.contains("Dieser Spieler ist nicht online!\nNutze §b/kick [Spieler] [Grund]\nNutze §b/kick [Spieler] [Grund]\n"
				+ "Du kannst §bMod §cnicht kicken.\nNutze §b/kick [Spieler] [Grund]\n[Pleb] §cDazu hast du keine Rechte!\n"));
		// None of these commands may reach kickPlayer, whose output contains "was kicked".
		assertFalse(shown.contains("kicked"));
	}
}
