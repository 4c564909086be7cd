package ad.common.tools.debug;

/** The ad layer's message builders (as DebugUtils): a builder to start from, and message + value logged under a tag. */
public class DebugUtils extends adsdk.util.text.helper.ByteDecoder {
    public static StringBuilder createBuilder(String start) {
        return newBuilder(start);
    }

    public static void logWithTag(String message, Object value, String tag) {
        log(message, value, tag);
    }
}
