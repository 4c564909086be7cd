package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import lib.calendar.ui.widget.PullCover

/**
 * Holds the calendar list under a news cover: pulling the list down past a third of the height (once the
 * list is at its end, see [PullCover]) switches to [Mode.COVER]; [setMode] switches back.
 */
class PullCoverLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Mode { NORMAL, COVER }

    interface Listener {
        fun onProgress(distance: Int, offset: Int)
        fun onPullCover(mode: Mode)
    }

    private var enableScroll = false
    private var listener: Listener? = null
    private var mode = Mode.NORMAL
    private var downY = 0f

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    fun setOnPullCoverListener(listener: Listener) {
        this.listener = listener
    }

    fun setMode(mode: Mode) {
        if (this.mode == mode) return
        this.mode = mode
        listener?.onPullCover(mode)
    }

    fun getMode(): Mode = mode

    private fun contentAtEnd(): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is PullCover) return child.isAtBottom()
        }
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableScroll || mode == Mode.COVER) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> return ev.y - downY > 0 && contentAtEnd()
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableScroll) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> listener?.onProgress((event.y - downY).toInt(), height / 3)
            MotionEvent.ACTION_UP -> if (event.y - downY > height / 3f) setMode(Mode.COVER)
        }
        return true
    }
}
