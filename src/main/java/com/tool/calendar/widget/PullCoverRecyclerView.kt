/*
 * Adds to a RecyclerView the PullCover check of whether its last item is visible. All three
 * constructors chain down to the super constructor, with null attributes and a default style of 0
 * when these are not given.
 */
package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.calendar.ui.widget.PullCover

open class PullCoverRecyclerView : RecyclerView, PullCover {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only a LinearLayoutManager or a subclass is checked, and anything else gives false. With 20
     * items and last visible position 19, the result is true. An empty list compares -1 with -1
     * and is also true.
     */
    override fun isAtBottom(): Boolean {
        (layoutManager as? LinearLayoutManager)?.let {
            return it.findLastVisibleItemPosition() == it.itemCount - 1
        }
        return false
    }

}
