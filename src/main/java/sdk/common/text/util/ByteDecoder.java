package sdk.common.text.util;

import android.util.Log;

/** Log-line helpers of the SDK (plain text in, plain text out). */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    /** Logs first + second under tag. */
    public static void logConcat(String first, String second, String tag) {
        Log.d(tag, first + second);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
