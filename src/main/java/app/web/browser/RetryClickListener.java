/*
 * Click listener whose click calls goBackOrFinish on the held NewsWebActivity after checking that
 * the reference is non-null.
 */
package app.web.browser;

import android.view.View;

import app.codec.text.cipher.table.StringLookup;

import kotlin.jvm.internal.Intrinsics;

import app.news.web.NewsWebActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsWebActivity viewModel;

    public RetryClickListener(NewsWebActivity newsWebActivity) {
        this.viewModel = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.viewModel;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNull(newsWebActivity, StringLookup.decode(new byte[0], 64));
        // Whether this goes back or finishes is decided inside the activity, not here.
        newsWebActivity.goBackOrFinish();
    }
}
