/*
 * Loads a keyboard layout and a keymap into a KeyboardView, prints its name, fitted size and
 * frame, then prints one line per key code from the view's keycaps map.
 */
import com.apple.yellow.foundation.*;
import com.apple.yellow.keyboard.*;

/** Usage: KeyboardExample [keyboard-file keymap-file]; with none, the system keyboard and keymap. */
public class KeyboardExample {
	public static void main(String[] args) {
		var view = new KeyboardView(new NSRect(5, 6, 1, 1));
		if (args.length < 2)
			view.readSystemKeyboard();
		else if (view.readFromFile(args[0]))
			view.setKeymap(new Keymap(args[1]));
		System.out.println(view.keyboardName() + " " + view.sizeToFitKeymap() + " " + view.frame());
		objc.KeyboardView keys = NSRuntime.objc(view);
		// A code with no definition prints none, and a key counts as dead when its keyType equals
		// the keyType of the shared deadKey.
		keys.keycaps.forEach((code, d) -> System.out.println(code + ": " + (d == null ? "none" : (char) d.keyValue() + " " + keys.keycapFont(code).name() + (d.isAlpha() ? " alpha" : "")
				+ (d.isKeypad() ? " keypad" : "") + (d.isCommand() ? " command" : "") + (d.keyType() == KeyDefinition.deadKey().keyType() ? " dead" : ""))));
	}
}
