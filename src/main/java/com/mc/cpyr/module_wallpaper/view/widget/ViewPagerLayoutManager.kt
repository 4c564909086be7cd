/*
 * A linear layout manager that makes a RecyclerView page one item at a time. A PagerSnapHelper
 * snaps scrolling to whole items. When scrolling comes to rest, the snapped item's position goes
 * to a page-selected listener, with a flag for whether it is the last item. The snap helper is
 * created at construction and attached, along with a child attach listener, once the manager joins
 * a RecyclerView. onScrollStateChanged relies on that helper being non-null. The latest scroll
 * delta is kept for callers.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wallpaper.view.pager.layout.listener.PagerChildAttachListener
import com.wallpaper.view.pager.layout.listener.PagerListener

import androidx.recyclerview.widget.PagerSnapHelper

class ViewPagerLayoutManager constructor(context: Context?) : LinearLayoutManager(context) {
    private var snapHelper : PagerSnapHelper? = null
    @JvmField var pageSelectedListener: PagerListener? = null
    private var recyclerView: RecyclerView? = null
    private val childAttachListener = PagerChildAttachListener(this)
    var scrollDelta: Int = 0

    init {
        initSnapHelper()
    }

    fun initSnapHelper() {
        snapHelper = PagerSnapHelper()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The helper is always created in init, so the !! holds here, and attaching it makes it
        // drive snapping for this view.
        snapHelper!!.attachToRecyclerView(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // This stores the requested delta, not the amount actually consumed.
        this.scrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        this.scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when(state) {
            // idle
            0 -> {
                val view = snapHelper!!.findSnapView(this)
                view?.let {
                    val position = getPosition(it)
                    // A report is sent only when exactly one child is laid out, meaning no
                    // neighbouring page is partly visible. The last-page flag compares against
                    // itemCount - 1: for example, position 4 of 5 items passes true.
                    if (pageSelectedListener != null && childCount == 1) {
                        pageSelectedListener?.onPageSelected(position, position == itemCount - 1)
                    }
                }
            }
            // dragging
            1 -> {
                val view = snapHelper!!.findSnapView(this)
                view?.let {
                    getPosition(it)
                }
            }
            // settling
            2 -> {
                val view = snapHelper!!.findSnapView(this)
                view?.let {
                    getPosition(it)
                }
            }
        }
    }

    fun setPageSelectedListener(listener: PagerListener?) {
        this.pageSelectedListener = listener
    }
}
