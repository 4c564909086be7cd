package com.notifyfilter.app.module.notify.apps.filter.main.data

import com.google.gson.Gson

/** The notification filter's Gson, for the choices it keeps as JSON. */
object GsonStore {
    val gAppGson: Gson = Gson()
}
