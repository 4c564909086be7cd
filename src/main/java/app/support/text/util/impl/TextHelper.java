// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.text.util.impl;

import java.util.HashMap;

public final class TextHelper {
    private TextHelper() { }
    public static HashMap<String, String> paramsOf(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void trackEvent(byte[] bytes, int mask, Object arg, Object extra) { }
}
