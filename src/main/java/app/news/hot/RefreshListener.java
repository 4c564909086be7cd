package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment fragment;

    public RefreshListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        oO0OOoo0_2.oO000OoO(this.fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 71));
        this.fragment.startRefresh();
    }
}
