// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.events.support;

import java.util.HashMap;

public final class EventHelpers {
    private EventHelpers() { }
    public static HashMap<String, String> paramsOf(byte[] bytes, int mask, String arg) { return new HashMap<>(); }
    public static void dispatchWith(byte[] bytes, int mask, Object arg, Object extra) { }
    public static HashMap<String, String> paramsFor(byte[] bytes, int mask, String arg) { return new HashMap<>(); }
}
