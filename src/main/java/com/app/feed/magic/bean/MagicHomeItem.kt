package com.app.feed.magic.bean

import com.app.feed.common.MagicType

/** One effect on the magic camera's home page: its kind, icon, title and subtitle. */
data class MagicHomeItem(
    val type: MagicType,
    val icon: Int,
    val title: String,
    val subtitle: String
)
