package com.app.feed.common

/** The effect last chosen on the magic camera's home page, kept for the pages it opens. */
object MagicTypeHolder {
    var selected: MagicType? = null
        private set

    fun select(type: MagicType) {
        selected = type
    }
}
