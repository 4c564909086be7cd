/*
 * LiveData observer that copies each emitted String into the title view of the news web screen's
 * binding.
 */
package app.web.browser;

import app.ui.base2.BaseBindingActivity;
import app.news.binding2.DetailViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import support.codec.bytes.table.ByteStrings;

import app.news.web.NewsWebActivity;

public final class TitleObserver implements Observer {
    public final NewsWebActivity viewModel;

    public TitleObserver(NewsWebActivity newsWebActivity) {
        this.viewModel = newsWebActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity newsWebActivity = this.viewModel;
        String str = (String) obj;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNull(newsWebActivity, ByteStrings.decode(new byte[0], 150));
        // Null emissions are skipped, so the title keeps its previous text instead of being
        // cleared.
        if (str != null) {
            ((DetailViewHolder) newsWebActivity.getBinding()).titleView.setText(str);
        }
    }
}
