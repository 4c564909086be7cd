package app.camera.ui.preview.capture

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oO0Oo0Oo.oO000O0O

/** The adapter's item click listener as the photo pages set it (BaseQuickAdapter's set/getOnItemClickListener). */
var BaseQuickAdapter<*, *>.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

/** The adapter's item click listener under its shortened name: each click reaches the listener's o0O0OoOo. */
var BaseQuickAdapter<*, *>.oO000OoO_4: oO000O0O?
    get() = (getOnItemClickListener() as? ShortListener)?.listener
    set(value) = setOnItemClickListener(value?.let { ShortListener(it) })

private class ShortListener(val listener: oO000O0O) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) =
        listener.o0O0OoOo(adapter, view, position)
}
