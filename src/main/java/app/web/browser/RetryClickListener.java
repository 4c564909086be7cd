package app.web.browser;

import android.view.View;

import app.codec.text.cipher.table.StringLookup;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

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
        oO0OOoo0_2.oO000OoO(newsWebActivity, StringLookup.decode(new byte[0], 64));
        newsWebActivity.goBackOrFinish();
    }
}
