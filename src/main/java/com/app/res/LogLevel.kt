package com.app.res

import com.eandroiddt.app.R

/** The focus view's attributes (R.styleable.FocusImageView under the name its callers import). */
object LogLevel {
    @JvmField val FocusImageView: IntArray = R.styleable.FocusImageView
    @JvmField val FocusImageView_focus_focusing_id = R.styleable.FocusImageView_focus_focusing_id
    @JvmField val FocusImageView_focus_success_id = R.styleable.FocusImageView_focus_success_id
    @JvmField val FocusImageView_focus_fail_id = R.styleable.FocusImageView_focus_fail_id
}
