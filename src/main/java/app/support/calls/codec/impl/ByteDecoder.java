// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.calls.codec.impl;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static HashMap<String, String> callForMap(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void callWithMap(byte[] bytes, int mask, Object arg, Object extra) { }
    public static boolean callForBoolean(byte[] bytes, int mask, Object arg) { return false; }
}
