package app.news.multi;

import android.view.View;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class TabClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    public TabClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        oO0OOoo0_2.oO000OoO(this.fragment, app.text.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 20));
        this.fragment.refreshNews();
    }
}
