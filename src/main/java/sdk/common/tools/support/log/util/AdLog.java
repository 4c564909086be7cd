package sdk.common.tools.support.log.util;

import android.content.Context;

import java.io.File;

/** The SDK's log, under the name the WeChat platform uses, with its path checks. */
public class AdLog extends ad.util.AdLog {

    /** Whether [path] names a file that exists on this device. */
    public static boolean isLocalFile(String path, Context context) {
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    /** Whether [path] is a content:// uri. */
    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }
}
