// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.codec.bytes;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static HashMap<String, String> dispatchForResult(byte[] bytes, int mask, String arg) { return new HashMap<>(); }
    public static void dispatch(byte[] bytes, int mask, Object arg, Object extra) { }
}
