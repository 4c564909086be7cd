package adsdk.util.text.helper;

import ad.core.AdParam;
import ad.util.AdLog;

/**
 * The ad layer's message builders: join parts into a string or a builder, and log a message built
 * from parts under a tag (the last argument). The other ByteDecoder and LogUtils names of the ad
 * layer are subclasses of this one.
 */
public class ByteDecoder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static StringBuilder joinToBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb;
    }

    public static String concat(Object... parts) {
        return joinToBuilder(parts).toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** Appends the parts to the builder. */
    public static StringBuilder appendPairs(StringBuilder sb, Object... parts) {
        for (Object part : parts) sb.append(part);
        return sb;
    }

    /** Appends every part but the last, then logs the message under the last part, the tag. */
    public static void appendAndLog(StringBuilder sb, Object... partsThenTag) {
        for (int i = 0; i < partsThenTag.length - 1; i++) sb.append(partsThenTag[i]);
        AdLog.d(String.valueOf(partsThenTag[partsThenTag.length - 1]), sb.toString());
    }

    public static void appendLastAndLog(StringBuilder sb, Object last, String tag) {
        AdLog.d(tag, sb.append(last).toString());
    }

    /** Appends the ad's id and logs the message. */
    public static void logWithAd(AdParam ad, StringBuilder sb, String tag) {
        AdLog.d(tag, sb.append(ad != null ? ad.getId() : -1).toString());
    }

    public static void appendIdAndLog(AdParam ad, StringBuilder sb, String tag) {
        logWithAd(ad, sb, tag);
    }

    /** Logs message + value under the tag. */
    public static void log(String message, Object value, String tag) {
        AdLog.d(tag, message + value);
    }

    public static void logConcat(String message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logJoined(String message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logWithValue(String message, Object value, String tag) {
        log(message, value, tag);
    }

    public static StringBuilder createLogBuilder(String start) {
        return newBuilder(start);
    }

    /** A platform's error code as the text the ad layer reports, followed by the suffix. */
    public static String getErrorMessage(int code, String suffix) {
        return code + suffix;
    }

    public static String buildLoadErrorCode(int code, String suffix) {
        return getErrorMessage(code, suffix);
    }

    public static String buildErrorCode(String prefix, int code) {
        return prefix + code;
    }

    public static void logError(String message, Object value, String tag) {
        AdLog.e(tag, message + value);
    }

    public static void logStep(String message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logEvent(AdParam ad, StringBuilder sb, String tag) {
        logWithAd(ad, sb, tag);
    }
}
