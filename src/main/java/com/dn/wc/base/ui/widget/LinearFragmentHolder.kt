/*
 * A LinearLayout built in code that always stacks its children vertically.
 */
package com.dn.wc.base.ui.widget

import android.content.Context
import android.widget.LinearLayout

class LinearFragmentHolder(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
