/*
 * LiveData observer that writes each emitted Integer into the progress bar of the news web
 * screen's binding.
 */
package app.web.browser;

import android.widget.ProgressBar;

import app.codec.text.cipher.table.StringLookup;
import app.ui.base2.BaseBindingActivity;
import app.news.binding2.DetailViewHolder;

import kotlin.jvm.internal.Intrinsics;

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
        // The cast assumes the observed LiveData emits Integer values; any other type throws
        // ClassCastException here.
        Integer num = (Integer) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNull(newsWebActivity, StringLookup.decode(new byte[0], 64));
        ProgressBar progressBar = ((DetailViewHolder) newsWebActivity.getBinding()).progressBar;
        // A null value fails this check before intValue would unbox it.
        Intrinsics.checkNotNullExpressionValue(num, ByteStrings.decode(new byte[]{(byte) -93, (byte) -41}, 202));
        progressBar.setProgress(num.intValue());
    }
}
