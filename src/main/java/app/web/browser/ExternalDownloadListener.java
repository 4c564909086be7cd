/*
 * Hands WebView downloads to another app: onDownloadStart wraps the download URL in an intent and
 * starts it from the application context held by AppContextHolder. Any failure is caught and its
 * stack trace printed instead of being thrown.
 */
package app.web.browser;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.codec.text.cipher.table.StringLookup;
import app.keyboard.files.AppContextHolder;

import support.codec.bytes.table.ByteStrings;

public final class ExternalDownloadListener implements DownloadListener {
    public static final ExternalDownloadListener INSTANCE = new ExternalDownloadListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int stability = WebBrowserState.DEFAULT_FLAG;
        try {
            Intent intent = new Intent(ByteStrings.decode(new byte[0], 204), Uri.parse(str));
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // application context, not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringLookup.decode(new byte[0], 218));
            AppContextHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
