// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.builder;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static HashMap<String, String> createMap(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static String decode(byte[] bytes, int mask, Object arg) { return ""; }
    public static String appendDecoded(byte[] bytes, int mask, StringBuilder builder) { return ""; }
}
