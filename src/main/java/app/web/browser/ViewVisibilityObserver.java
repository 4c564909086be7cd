/*
 * LiveData observer that toggles the error view inside the news web screen's error layout from
 * each emitted Boolean value.
 */
package app.web.browser;

import android.view.View;
import app.codec.flag.check.ByteDecoder;
import app.ui.base2.BaseBindingActivity;
import app.news.binding2.DetailViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import support.codec.bytes.table.ByteStrings;

import app.news.web.NewsWebActivity;

public final class ViewVisibilityObserver implements Observer {
    public final NewsWebActivity viewModel;

    public ViewVisibilityObserver(NewsWebActivity newsWebActivity) {
        this.viewModel = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity newsWebActivity = this.viewModel;
        Boolean bool = (Boolean) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNull(newsWebActivity, ByteStrings.decode(new byte[0], 152));
        // This works the opposite way to the progress bar: when ByteDecoder.decodeBooleanFlag
        // returns true the error view is GONE, and when it returns false the error view is
        // VISIBLE.
        if (ByteDecoder.decodeBooleanFlag(new byte[0], 44, bool)) {
            ((DetailViewHolder) newsWebActivity.getBinding()).errorLayout.errorView.setVisibility(View.GONE);
        } else {
            ((DetailViewHolder) newsWebActivity.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
        }
    }
}
