/*
 * Checks keymap file round trips, the confirmed system keymap change, key definitions and view
 * fitting, partly by parsing what KeyboardExample prints.
 */
import static org.junit.Assert.*;

import com.apple.yellow.keyboard.*;
import java.io.*;
import java.nio.file.*;
import org.junit.Test;

public class KeyboardTest {
	/**
	 * The first test compares the rewritten file with this exact text, so it must match what
	 * writeToFile produces.
	 */
	static final String KEYMAP = "10 0 0 113 0 0\n10 131072 0 81 0 0\n11 1048576 1 100 1 0\n12 2097152 0 55 0 0\n";

	static String file(String text) throws IOException {
		var file = Files.createTempFile(null, null);
		file.toFile().deleteOnExit();
		return Files.writeString(file, text).toString();
	}

	static String output(Runnable example) {
		var out = new ByteArrayOutputStream();
		var stdout = System.out;
		System.setOut(new PrintStream(out));
		example.run();
		System.setOut(stdout);
		return out.toString();
	}

	final String[] files;
	final String example;

	public KeyboardTest() throws IOException {
		// JUnit makes a new instance for each test, so KeyboardExample runs once per test method
		// with these two files.
		files = new String[] {file("Mine\n10 0 0 30 20\n11 30 0 30 20\n12 0 20 60 25\n"), file(KEYMAP)};
		example = output(() -> KeyboardExample.main(files));
	}

	@Test
	public void keymapFilesReadBackTheSame() throws IOException {
		var copy = new Keymap();
		var written = file("");
		// The last file's line has five fields, one fewer than each KEYMAP line, so readFromFile
		// must report false.
		assertTrue(copy.translateFromKeymap(new Keymap(files[1])) && copy.writeToFile(written) && !copy.readFromFile(file("1 0 0 113 0\n")));
		assertEquals(KEYMAP, Files.readString(Path.of(written)));
	}

	@Test
	public void systemKeymapIsSetFromAFileOnlyOnYes() throws IOException {
		var shipped = Keymap.systemKeymap();
		System.setIn(new ByteArrayInputStream("n\n".getBytes()));
		// With true, the answer is read from System.in, and n refuses the change.
		assertFalse(Keymap.setSystemKeymapFromFile(files[1], true));
		System.setIn(new ByteArrayInputStream("y\n".getBytes()));
		assertTrue(Keymap.setSystemKeymapFromFile(files[1], true) && Keymap.systemKeymap() != shipped && Keymap.setSystemKeymap(shipped));
	}

	@Test
	public void keyDefinitionsGiveTheValuesRead() {
		assertTrue(example.contains("\n10: q Helvetica alpha\n11: d Symbol command dead\n12: 7 Helvetica keypad\n"));
		assertTrue(KeyDefinition.deadKey().isEquivalent(KeyDefinition.deadKey()) && !KeyDefinition.deadKey().isEquivalent("dead"));
	}

	@Test
	public void keyboardViewFitsTheKeysOfItsFile() {
		// Key 12 reaches 60 across and 20 plus 25 down, so the fitted size is 60 by 45, while the
		// frame keeps its origin 5, 6.
		assertTrue(example.startsWith("Mine NSSize[width=60.0, height=45.0] NSRect[x=5.0, y=6.0, width=60.0, height=45.0]\n"));
	}
}
