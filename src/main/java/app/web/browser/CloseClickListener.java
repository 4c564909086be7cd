package app.web.browser;

import android.app.Activity;
import android.view.View;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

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
        oO0OOoo0_2.oO000OoO(newsWebActivity, ByteStrings.decode(new byte[0], 125));
        newsWebActivity.finish();
    }
}
