package objc;

import com.apple.yellow.foundation.NSRuntime;
import com.apple.yellow.keyboard.KeyDefinition;
import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Stand-in for Keymap's Objective-C side. */
public class Keymap {
	static Object system;
	List<KeyDefinition> definitions = new ArrayList<>();

	static List<String> resource(String name) {
		return new BufferedReader(new InputStreamReader(Keymap.class.getResourceAsStream(name))).lines().toList();
	}

	static List<KeyDefinition> parse(List<String> lines) {
		List<KeyDefinition> definitions = new ArrayList<>();
		for (String line : lines) {
			var s = new Scanner(line);
			definitions.add(objc.KeyDefinition.make(s.nextInt(), s.nextInt(), s.nextInt(), s.nextInt(), s.nextInt(), s.nextInt()));
			if (s.hasNext())
				throw new IllegalArgumentException(line);
		}
		return definitions;
	}

	KeyDefinition definition(int keyCode) {
		KeyDefinition found = null;
		for (var d : definitions)
			if (d.keyCode() == keyCode && (found == null || d.keyFlags() == 0))
				found = d;
		return found;
	}

	public void initWithContentsOfFile(String filename) { readFromFile(filename); }

	public boolean readFromFile(String filename) {
		try {
			definitions = parse(Files.readAllLines(Path.of(filename)));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean writeToFile(String filename) {
		try {
			Files.write(Path.of(filename), definitions.stream().map(d -> d.keyCode() + " " + d.keyFlags() + " " + d.characterSet() + " " + d.keyValue() + " " + d.keyType() + " " + d.keyFlagsEncoding()).toList());
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean translateFromKeymap(Object oldMap) {
		if (oldMap instanceof com.apple.yellow.keyboard.Keymap)
			definitions = NSRuntime.<Keymap>objc(oldMap).definitions;
		return oldMap instanceof com.apple.yellow.keyboard.Keymap;
	}

	public static synchronized Object systemKeymap() {
		if (system == null) {
			system = new com.apple.yellow.keyboard.Keymap();
			NSRuntime.<Keymap>objc(system).definitions = parse(resource("/System.keymap"));
		}
		return system;
	}

	public static synchronized boolean setSystemKeymap(Object newSystem) {
		if (newSystem instanceof com.apple.yellow.keyboard.Keymap)
			system = newSystem;
		return newSystem instanceof com.apple.yellow.keyboard.Keymap;
	}

	public static boolean setSystemKeymapFromFile(String filename, boolean ask) throws IOException {
		var keymap = new com.apple.yellow.keyboard.Keymap();
		if (!keymap.readFromFile(filename))
			return false;
		if (ask)
			System.out.print("Make " + filename + " the system keymap? (y/n) ");
		return (!ask || "y".equals(new BufferedReader(new InputStreamReader(System.in)).readLine())) && com.apple.yellow.keyboard.Keymap.setSystemKeymap(keymap);
	}
}
