// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.helpers;

import java.util.HashMap;

public final class ObjectUtils {
    private ObjectUtils() { }
    public static HashMap<String, String> getInfo(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void sendEvent(byte[] bytes, int mask, Object arg, Object extra) { }
    public static HashMap<String, String> getInfo2(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
}
