// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.codec;

import java.util.HashMap;

public final class ParamsHelper {
    private ParamsHelper() { }
    public static Object findContentView(byte[] bytes, int mask, Object arg, int extra) { return null; }
    public static void applySystemUi(byte[] bytes, int mask, Object arg, int extra) { }
    public static HashMap<String, String> map(byte[] bytes, int mask, String arg) { return new HashMap<>(); }
    public static void sendEvent(byte[] bytes, int mask, Object arg, Object extra) { }
}
