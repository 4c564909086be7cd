package com.vellafen.sceneslib.widget

/** A [CoverScrollView]'s mode: scrolling its content ([DEFAULT]) or scrolled over to its cover ([COVER]). */
enum class ScrollMode {
    DEFAULT,
    COVER
}
