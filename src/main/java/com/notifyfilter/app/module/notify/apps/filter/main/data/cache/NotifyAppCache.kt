package com.notifyfilter.app.module.notify.apps.filter.main.data.cache

/** The notification filter's choices, by package name: the apps filtered and the apps left out. */
object NotifyAppCache {
    val gNotifyAppListSelected: MutableMap<String, String> = HashMap()
    val gNotifyAppListNoSelected: MutableMap<String, String> = HashMap()
}
