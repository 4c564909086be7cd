package sdk.base.lang.strings;

import android.util.Log;

/** The SDK's log-line builders, under the name the WeChat platform uses; [logPath] logs where a file came from. */
public class ByteDecoder extends adsdk.util.text.helper.ByteDecoder {
    public static void logPath(String source, String path, String tag) {
        Log.i(tag, source + path);
    }
}
