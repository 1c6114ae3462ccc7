package objc;

import com.apple.yellow.foundation.NSRuntime;

/** Stand-in for KeyDefinition's Objective-C side. */
public record KeyDefinition(int keyCode, int keyFlags, short characterSet, short keyValue, int keyType, int keyFlagsEncoding) {
	static final int CommandKeyMask = 1 << 20, NumericPadKeyMask = 1 << 21;
	static final com.apple.yellow.keyboard.KeyDefinition dead = make(0, 0, 0, 0, 1, 0);

	static com.apple.yellow.keyboard.KeyDefinition make(int... v) {
		return NSRuntime.bind(new com.apple.yellow.keyboard.KeyDefinition(), new KeyDefinition(v[0], v[1], (short) v[2], (short) v[3], v[4], v[5]));
	}

	public boolean isAlpha() { return characterSet == 0 && Character.isLetter(keyValue); }

	public boolean isKeypad() { return (keyFlags & NumericPadKeyMask) != 0; }

	public boolean isCommand() { return (keyFlags & CommandKeyMask) != 0; }

	public boolean isEquivalent(Object equiv) {
		return equiv instanceof com.apple.yellow.keyboard.KeyDefinition d && d.characterSet() == characterSet && d.keyValue() == keyValue;
	}

	public static com.apple.yellow.keyboard.KeyDefinition deadKey() { return dead; }
}
