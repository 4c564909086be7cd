// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.events.params;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static HashMap<String, String> paramsOf(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void dispatch(byte[] bytes, int mask, Object arg, Object extra) { }
}
