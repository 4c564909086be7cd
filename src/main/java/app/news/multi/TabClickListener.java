/*
 * Turns a tab-area click into a news reload in the multi-tab news fragment. The handler ignores
 * which view was clicked, checks that the fragment is non-null and calls refreshNews.
 */
package app.news.multi;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    public TabClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNull(this.fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 20));
        this.fragment.refreshNews();
    }
}
