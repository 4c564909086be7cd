package com.app.feed.common

/**
 * The magic camera's four effects, in the order the home page offers them (the order its item adapter picks
 * each item's animation by). [title] is the name the home page shows for the effect.
 */
enum class MagicType {
    CHILDHOOD,
    GENDER,
    CARTOON,
    AGEING;

    val title: String get() = name
}
