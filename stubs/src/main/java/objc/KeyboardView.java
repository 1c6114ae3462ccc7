package objc;

import com.apple.yellow.application.*;
import com.apple.yellow.foundation.*;
import com.apple.yellow.keyboard.KeyDefinition;
import com.apple.yellow.keyboard.Keymap;
import java.nio.file.*;
import java.util.*;

/** Stand-in for KeyboardView's Objective-C side; keycaps is what the absent renderer would draw. */
public class KeyboardView {
	final com.apple.yellow.keyboard.KeyboardView view;
	String keyboardName, filename;
	Map<Integer, NSRect> keys = new TreeMap<>();
	public final Map<Integer, KeyDefinition> keycaps = new TreeMap<>();
	Keymap keymap;
	NSFont asciiFont = new NSFont("Helvetica"), symbolFont = new NSFont("Symbol");

	public KeyboardView(com.apple.yellow.keyboard.KeyboardView view) { this.view = view; }

	public void initWithFrame(NSRect frameRect) { view.setFrame(frameRect); }

	public NSFont keycapFont(int keyCode) { return keycaps.get(keyCode).characterSet() == 0 ? asciiFont : symbolFont; }

	void read(List<String> lines) {
		var keys = new TreeMap<Integer, NSRect>();
		for (String line : lines.subList(1, lines.size())) {
			var s = new Scanner(line).useLocale(Locale.ROOT);
			keys.put(s.nextInt(), new NSRect(s.nextFloat(), s.nextFloat(), s.nextFloat(), s.nextFloat()));
		}
		keyboardName = lines.get(0);
		this.keys = keys;
		keycaps.clear();
		view.updateKeycaps();
	}

	public boolean readFromFile(String filename) {
		try {
			read(Files.readAllLines(Path.of(filename)));
			this.filename = filename;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void readSystemKeyboard() {
		read(objc.Keymap.resource(filename = "/System.keyboard"));
		view.setKeymap((Keymap) Keymap.systemKeymap());
	}

	public String keyboardName() { return keyboardName; }

	public String filename() { return filename; }

	public void setKeymap(Keymap keymap) {
		this.keymap = keymap;
		view.updateKeycaps();
	}

	public void setAsciiFont(NSFont font) { asciiFont = font; }

	public void setSymbolFont(NSFont font) { symbolFont = font; }

	public void updateKeycaps() {
		for (int code : keys.keySet())
			keycaps.put(code, keymap == null ? null : NSRuntime.<objc.Keymap>objc(keymap).definition(code));
	}

	public NSSize sizeToFitKeymap() {
		var size = new NSSize(0, 0);
		for (var r : keys.values())
			size = new NSSize(Math.max(size.width(), r.maxX()), Math.max(size.height(), r.maxY()));
		view.setFrame(new NSRect(view.frame().x(), view.frame().y(), size.width(), size.height()));
		return size;
	}
}
