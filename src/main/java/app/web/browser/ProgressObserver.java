package app.web.browser;

import android.widget.ProgressBar;

import app.codec.text.cipher.table.StringLookup;
import app.ui.base2.BaseBindingActivity;
import app.news.binding2.DetailViewHolder;

import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

import androidx.lifecycle.Observer;

import support.codec.bytes.table.ByteStrings;

import app.news.web.NewsWebActivity;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity viewModel;

    public ProgressObserver(NewsWebActivity newsWebActivity) {
        this.viewModel = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity newsWebActivity = this.viewModel;
        Integer num = (Integer) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        oO0OOoo0_2.oO000OoO(newsWebActivity, StringLookup.decode(new byte[0], 64));
        ProgressBar progressBar = ((DetailViewHolder) newsWebActivity.getBinding()).progressBar;
        oO0OOoo0_2.oO0Oo0Oo(num, ByteStrings.decode(new byte[]{(byte) -93, (byte) -41}, 202));
        progressBar.setProgress(num.intValue());
    }
}
