package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wallpaper.view.pager.layout.listener.PagerChildAttachListener
import com.wallpaper.view.pager.layout.listener.PagerListener

import ooOOOoo0.O00O0000.ooO0o0o0.oOOOoOoO

class ViewPagerLayoutManager constructor(context: Context?) : LinearLayoutManager(context) {
    private var snapHelper : oOOOoOoO? = null
    private var pageSelectedListener: PagerListener? = null
    private var recyclerView: RecyclerView? = null
    private val childAttachListener = PagerChildAttachListener(this)
    private var scrollDelta: Int = 0

    init {
        initSnapHelper()
    }

    fun initSnapHelper() {
        snapHelper = oOOOoOoO()
    }

    override fun o0ooO0o0(view: RecyclerView) {
        super.o0ooO0o0(view)
        snapHelper!!.oo000OOO(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun o00Ooo0(recycler: RecyclerView.oOOOoOoO, state: RecyclerView.oooO0OO) {
        super.o00Ooo0(recycler, state)
    }

    override fun oOO000oO(dy: Int, recycler: RecyclerView.oOOOoOoO, state: RecyclerView.oooO0OO): Int {
        this.scrollDelta = dy
        return super.oOO000oO(dy, recycler, state)
    }

    override fun oOoo0o(dx: Int, recycler: RecyclerView.oOOOoOoO, state: RecyclerView.oooO0OO): Int {
        this.scrollDelta = dx
        return super.oOoo0o(dx, recycler, state)
    }

    override fun oOOooo(state: Int) {
        when(state) {
            // idle
            0 -> {
                val view = snapHelper!!.oOOo0o(this)
                view?.let {
                    val position = o0OOOOo(it)
                    if (pageSelectedListener != null && ooO0oOo()  == 1) {
                        pageSelectedListener?.onPageSelected(position, position == oo0o0oo() - 1)
                    }
                }
            }
            // dragging
            1 -> {
                val view = snapHelper!!.oOOo0o(this)
                view?.let {
                    o0OOOOo(it)
                }
            }
            // settling
            2 -> {
                val view = snapHelper!!.oOOo0o(this)
                view?.let {
                    o0OOOOo(it)
                }
            }
        }
    }

    fun setPageSelectedListener(listener: PagerListener?) {
        this.pageSelectedListener = listener
    }
}
