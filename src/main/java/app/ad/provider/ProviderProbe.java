/*
 * Checks whether the app's own provider, at its package name plus ".ps", answers a query, without
 * reading any rows.
 */
package app.ad.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import adsdk.runtime.core.provider.base.ProviderBase;
import app.cache.strings.LookupTable;
import guard.core.internal.log.AppInitializer;

/** Queries this app's ".ps" content provider once and closes the returned cursor. */
public class ProviderProbe extends ProviderBase {
    public static void probe(Context context) {
        // A null context returns before any query.
        if (context == null) return;

        Cursor cursor;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://" + context.getPackageName() + ".ps");
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null) return;
        } catch (Throwable t) {
            // Any Throwable from resolving or querying is logged and ends the method, so no
            // failure reaches the caller.
            AppInitializer.logError(LookupTable.getLogTag(), t);
            return;
        }
        try {
            // Close failures are swallowed.
            cursor.close();
        } catch (Throwable ignored) {
            // ignore
        }
    }
}
