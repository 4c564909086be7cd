package lib.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid of [spanCount] columns. */
class SpanGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount)
