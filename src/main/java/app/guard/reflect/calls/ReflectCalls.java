// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.reflect.calls;

import java.util.HashMap;

public final class ReflectCalls {
    private ReflectCalls() { }
    public static HashMap<String, String> newMap(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void report(byte[] bytes, int mask, Object arg, Object extra) { }
    public static android.util.DisplayMetrics displayMetrics(byte[] bytes, int mask, Object arg) { return new android.util.DisplayMetrics(); }
}
