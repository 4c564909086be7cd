package com.studio.app.common.model

import app.bgchange.model.UploadConfig

/**
 * One background picture of a kind's list, as the list's adapter shows it ([UploadConfig]: its title, users,
 * likes, picture address and size), with its [id], its [type] (0 for a plain list item) and whether it is liked.
 */
class BackgroundItem(
    val id: Int,
    val type: Int,
    var isLike: Boolean,
    title: String,
    users: String,
    likes: String,
    imageUrl: String,
    width: Int,
    height: Int
) : UploadConfig("", "", imageUrl, title, users, likes, width, height)
