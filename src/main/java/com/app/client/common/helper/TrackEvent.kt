package com.app.client.common.helper

/** Events the lottery pages report. */
enum class TrackEvent {
    /** The user came back to the lucky-draw page. */
    LOTTERY_LUCK_DRAW_RETURN,
}
