package app.news.hot;

import android.view.View;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public RetryClickListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        oO0OOoo0_2.oO000OoO(this.fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 161));
        this.fragment.startRefresh();
    }
}
