/*
 * LiveData observer that shows or hides the news web screen's progress bar from each emitted
 * Boolean value.
 */
package app.web.browser;

import android.view.View;
import app.codec.flag.check.ByteDecoder;
import app.codec.text.cipher.table.StringLookup;
import app.ui.base2.BaseBindingActivity;
import app.news.binding2.DetailViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.news.web.NewsWebActivity;

public final class ProgressVisibilityObserver implements Observer {
    public final NewsWebActivity viewModel;

    public ProgressVisibilityObserver(NewsWebActivity newsWebActivity) {
        this.viewModel = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity newsWebActivity = this.viewModel;
        // The cast assumes the observed LiveData emits Boolean values; another type throws
        // ClassCastException.
        Boolean bool = (Boolean) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNull(newsWebActivity, StringLookup.decode(new byte[0], 66));
        // The Boolean is passed through ByteDecoder.decodeBoolean; a true result makes the bar
        // VISIBLE, and false makes it GONE so it takes no layout space.
        if (ByteDecoder.decodeBoolean(new byte[]{(byte) 3, (byte) 119}, 106, bool)) {
            ((DetailViewHolder) newsWebActivity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((DetailViewHolder) newsWebActivity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }
}
