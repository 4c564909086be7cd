package app.common.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's file provider (FileProvider under the name its callers use; the SDKs' providers are its empty subclasses):
 * a content uri for a file under [authority].
 */
public class BaseAdSdk extends FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
