package base.scenes.widget.listener

import com.vellafen.sceneslib.widget.ScrollMode

/** Hears a [com.vellafen.sceneslib.widget.CoverScrollView]: each scroll position and each change of its mode. */
interface OnScrollEventListener {
    fun onScroll(left: Int, top: Int)

    fun onScrollModeChanged(mode: ScrollMode)
}
