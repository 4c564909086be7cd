// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.params.codec;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static HashMap<String, String> decodeParams(byte[] bytes, int mask, String arg) { return new HashMap<>(); }
}
