/*
 * Forwards the pull-to-refresh gesture to the hot news fragment. Each callback checks that the
 * held fragment is non-null and then asks it to start reloading.
 */
package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment fragment;

    public RefreshListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNull(this.fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 71));
        this.fragment.startRefresh();
    }
}
