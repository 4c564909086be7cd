/*
 * Click listener that closes the news web screen: each click checks that the held NewsWebActivity
 * is non-null and then calls finish on it.
 */
package app.web.browser;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import support.codec.bytes.table.ByteStrings;

import app.news.web.NewsWebActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsWebActivity host;

    public CloseClickListener(NewsWebActivity newsWebActivity) {
        this.host = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity newsWebActivity = this.host;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        // Intrinsics.checkNotNull throws a NullPointerException when the activity reference is
        // null, so finish never runs on null.
        Intrinsics.checkNotNull(newsWebActivity, ByteStrings.decode(new byte[0], 125));
        newsWebActivity.finish();
    }
}
