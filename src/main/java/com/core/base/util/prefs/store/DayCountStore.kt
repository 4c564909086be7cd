package com.core.base.util.prefs.store

import app.common.prefs.PreferenceHelper

/** Keeps, by name, a count and the time it was last saved (one record a name): the app's count store, PreferenceHelper. */
object DayCountStore {

    class Record(private val record: PreferenceHelper.Record) {
        fun count(): Int = record.count
        fun time(): Long = record.timeMillis
    }

    fun find(name: String): Record? = PreferenceHelper.getRecord(name)?.let(::Record)

    fun save(name: String, count: Int) = PreferenceHelper.save(name, count)
}
