/*
 * Handles a click on a feed ad item: it marks the item at the holder's current position as
 * verified and asks the adapter to redraw that row.
 */
package app.ad.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.holder.AdapterHolder;
import app.share.model.SessionInfo;

/**
 * 信息流广告item点击
 */
public final class ItemClickListener implements View.OnClickListener {
    public final NewsAdDelegate.NewsAdViewHolder adHolder;
    public final NewsAdDelegate adapterHolder;

    public ItemClickListener(NewsAdDelegate.NewsAdViewHolder adHolder, NewsAdDelegate adapterHolder) {
        this.adHolder = adHolder;
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void onClick(View v) {
        RecyclerView.ViewHolder holder = adHolder;
        AdapterHolder holder1 = adapterHolder;
        // The position is read at click time, so it reflects moves made since binding; a holder
        // that is no longer laid out reports -1, which the list lookup rejects.
        int pos = holder.getLayoutPosition();
        //noinspection unchecked,rawtypes
        ((SessionInfo) holder1.getAdapter().getItems().get(pos)).verified = true;
        holder1.getAdapter().notifyItemChanged(pos);
    }
}
