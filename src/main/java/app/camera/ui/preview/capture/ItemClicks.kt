package app.camera.ui.preview.capture

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The adapter's item click listener as the photo pages set it (BaseQuickAdapter's set/getOnItemClickListener). */
var BaseQuickAdapter<*, *>.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)
