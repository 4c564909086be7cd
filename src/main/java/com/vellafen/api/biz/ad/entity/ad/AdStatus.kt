package com.vellafen.api.biz.ad.entity.ad

/** What an ad placement reports while it loads and shows. */
enum class AdStatus {
    SHOW,
    SHOW_SUCCESS,
    CLICK,
    CLOSE,
    ERROR,
    REWARD,
}
