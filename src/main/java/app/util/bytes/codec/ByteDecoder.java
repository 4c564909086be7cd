// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.bytes.codec;

import java.util.HashMap;

public final class ByteDecoder {
    private ByteDecoder() { }
    public static String decodeTo(byte[] bytes, int mask, StringBuilder builder) { return ""; }
    public static HashMap<String, String> createParams(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static void dispatchEvent(byte[] bytes, int mask, Object arg, Object extra) { }
    public static String appendDecoded(byte[] bytes, int mask, StringBuilder builder, int arg) { return ""; }
    public static String decodeInto(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String decodeMessage(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String decodeName(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String finish(byte[] bytes, int mask, StringBuilder builder) { return ""; }
    /** Not a decoder: ends a built message with its last value and closing character. */
    public static String finish(StringBuilder builder, Object value, char end) { return builder.append(value).append(end).toString(); }
    public static String decodeWith(byte[] bytes, int mask, Object arg) { return ""; }
}
