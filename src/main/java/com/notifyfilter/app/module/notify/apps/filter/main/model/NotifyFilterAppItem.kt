package com.notifyfilter.app.module.notify.apps.filter.main.model

import android.graphics.drawable.Drawable

/** An installed app in the notification filter's list: [selected] when its notifications are filtered. */
class NotifyFilterAppItem(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    var selected: Boolean
)
