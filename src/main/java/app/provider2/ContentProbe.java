/*
 * Touches this app's own ".p4" content provider by querying it once and closing any cursor it gets
 * back. A null context, or a null cursor, ends the call quietly.
 */
package app.provider2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sdk.core.base.component.fragment.AudioFragment;

import app.cache.strings.LookupTable;
import guard.core.runtime.init.AppInitializer;

public class ContentProbe extends AudioFragment {
    public static void probeProvider(Context ctx) {
        if (ctx == null) return;
        try {
            // Queries this package's ".p4" provider; the cursor is only closed again
            Uri uri = Uri.parse("content://" + ctx.getPackageName() + ".p4");
            Cursor c = ctx.getContentResolver().query(uri, null, null, null, null);
            if (c == null) return;
            try { c.close(); } catch (Throwable ignored) {}
        } catch (Throwable t) {
            // Any Throwable raised while building the URI or querying is passed to
            // AppInitializer.reportError, not rethrown.
            AppInitializer.reportError(LookupTable.getEntry240(), t);
        }
    }
}
