/*
 * RecyclerView adapter over a list of items of type T, paired with an ItemSource and an ItemHolder
 * for that type. When attached to a RecyclerView whose layout manager is a SpanGridLayoutManager,
 * it installs its own span-size lookup and then sets the span count again. Other layout managers,
 * or no layout manager, are left untouched.
 */
package app.pull.refresh;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lib.widget.SpanGridLayoutManager;

import app.ui.common.widget.list.recycler.refresh.callback.ItemHolder;
import app.ui.common.widget.list.recycler.refresh.callback.ItemSource;

/**
 * 适配器
 */
public class GenericAdapter<T> extends RecyclerView.Adapter {

    /**
     * 具体数据项
     */
    public List<T> items;

    /**
     * Assigned by callers; nothing in this class sets it.
     */
    public ItemSource<T> itemSource;

    /**
     * Assigned by callers, like itemSource; this class only declares it.
     */
    public ItemHolder<T> itemHolder;

    /**
     * 在RecyclerView被附加时
     * 如果是SpanGridLayoutManager，设置占位查询并重新应用列数
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // getLayoutManager can return null when none is set; the instanceof test below is then
        // false and the manager is left alone.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof SpanGridLayoutManager) {
            final SpanGridLayoutManager gridLayoutManager = (SpanGridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new SpanGridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    throw new NullPointerException();
                }
            });
            // Passes the current count back to setSpanCount after the lookup is installed, so the
            // manager is configured again with the new lookup in place; the column count itself
            // does not change.
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new NullPointerException();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder hbHolder) {
        super.onViewAttachedToWindow(hbHolder);
        hbHolder.getLayoutPosition();
        throw new NullPointerException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new NullPointerException();
    }

    @Override
    public int getItemViewType(int position) {
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        // items 为 null 时在此处抛出
        items.size();
        throw new NullPointerException();
    }

}
