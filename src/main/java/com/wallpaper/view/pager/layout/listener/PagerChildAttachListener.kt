package com.wallpaper.view.pager.layout.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

/**
 * Watches the pages of a [ViewPagerLayoutManager]: the first page attached means the list is laid out;
 * a page detached is released, forward when the last scroll went forward.
 */
class PagerChildAttachListener(private val manager: ViewPagerLayoutManager) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        if (manager.childCount == 1) {
            manager.pageSelectedListener?.onInitComplete()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        manager.pageSelectedListener?.onPageRelease(manager.scrollDelta >= 0, manager.getPosition(view))
    }
}
