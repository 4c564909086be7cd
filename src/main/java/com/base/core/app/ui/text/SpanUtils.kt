package com.base.core.app.ui.text

import com.base.ui.text.span.ext.highlight

/** Highlighting a text's figures (the tree's String.highlight) under the name the useless-apk check calls. */
object SpanUtils {
    fun highlight(string: String, objs: Array<String>, color: Int): CharSequence = string.highlight(objs, color)
}
