/*
 * Encodes bytes as padded Base64 text using a table built at class load, and renders bytes as hex
 * through a separately decoded ALPHABET.
 */
package app.binder.encoding;

import com.util.text.codec.lookup.StringLookup;

public class Base642 {
    public static final char[] encodeTable = new char[64];

    public static final char[] ALPHABET = StringLookup.decode(new byte[]{}, 47).toCharArray();

    // Base64 alphabet: A-Z, a-z, 0-9, '+', '/'
    static {
        // Fills the 64 slots in order: 0-25 'A'-'Z', 26-51 'a'-'z', 52-61 '0'-'9', 62 '+', 63 '/'.
        int i = 0;
        int j = 0;

        while (j < 26) {
            encodeTable[i++] = (char) (('A' + (char) j++));
        }
        j = 0;
        while (j < 26) {
            encodeTable[i++] = (char) (('a' + (char) j++));
        }
        j = 0;
        while (j < 10) {
            encodeTable[i++] = (char) (('0' + (char) j++));
        }

        encodeTable[i++] = '+';
        encodeTable[i++] = '/';
    }

    public static char encodeIndex(int i) {
        // Masking to the low six bits corrects sign-extended shifts of negative bytes, e.g. byte
        // -1 >> 2 is -1, masked to 63, giving '/'.
        return encodeTable[i & 0x3F];
    }

    public static String encode(byte[] data) {
        // Four chars per started group of three bytes, e.g. 4 bytes give 8 chars; empty input
        // gives an empty string.
        char[] buffer = new char[((data.length + 2) / 3) * 4];
        int rem = data.length;
        int i;
        int index = 0;
        // Full groups, e.g. "Man" (77, 97, 110) gives indices 19, 22, 5, 46, which is "TWFu".
        for (i = 0; i + 3 <= data.length; i += 3, rem -= 3) {
            buffer[index++] = encodeIndex((data[i]) >> 2);
            buffer[index++] = encodeIndex(((data[i] & 0x3) << 4) | ((data[i + 1] >> 4) & 0xF));

            buffer[index++] = encodeIndex(((data[i + 1] & 0xF) << 2) | ((data[i + 2] >> 6) & 0x3));

            buffer[index++] = encodeIndex(data[i + 2] & 0x3F);

        }

        // One leftover byte gives two chars plus "=="; two give three chars plus "=".
        switch (rem) {
            case 1:
                buffer[index++] = encodeIndex((data[i]) >> 2);
                buffer[index++] = encodeIndex(((data[i] & 0x3) << 4));
                buffer[index++] = '=';
                buffer[index++] = '=';
                break;
            case 2:
                buffer[index++] = encodeIndex((data[i]) >> 2);
                buffer[index++] = encodeIndex(((data[i] & 0x3) << 4) | ((data[i + 1] >> 4) & 0xF));
                buffer[index++] = encodeIndex(((data[i + 1] & 0xF) << 2));
                buffer[index++] = '=';
        }
        return new String(buffer);
    }

    public static String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            // Nibbles index ALPHABET high first, so it must hold at least 16 characters.
            result.append(ALPHABET[(b >> 4) & 0x0f]);
            result.append(ALPHABET[b & 0x0f]);
        }
        return result.toString();
    }
}
