/*
 * Turns a click on a retry view into the same reload the swipe gesture starts. The clicked view is
 * ignored, and onClick checks that the held fragment is non-null before calling startRefresh.
 */
package app.news.hot;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public RetryClickListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNull(this.fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 161));
        this.fragment.startRefresh();
    }
}
