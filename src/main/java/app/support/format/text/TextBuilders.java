// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.format.text;

import java.util.HashMap;

public final class TextBuilders {
    private TextBuilders() { }
    public static HashMap<String, String> paramsOf(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static String buildWith(byte[] bytes, int mask, Object arg) { return ""; }
    public static String appendWith(byte[] bytes, int mask, Object arg, Object extra) { return ""; }
    public static String buildText(byte[] bytes, int mask, Object arg) { return ""; }
    /** Not a hidden string: a builder that starts with [text] (its callers append to it). */
    public static StringBuilder builderOf(CharSequence text) { return new StringBuilder(text); }
}
