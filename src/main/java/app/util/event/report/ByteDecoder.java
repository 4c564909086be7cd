// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.event.report;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static HashMap<String, String> decodeMap(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void register(byte[] bytes, int mask, Object arg, Object extra) { }
}
