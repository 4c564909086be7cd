package com.proxy.sdk.core.event

import io.reactivex.rxjava3.subjects.PublishSubject

/** The config watchdog's findings, each with its code, handed to whoever subscribes to [events]. */
object EventSubject {
    enum class Kind { CURRENT_MISSING, SOURCE_MISSING, BACKUP_MISSING, WORK_DONE }

    data class Event(val kind: Kind, val code: Long)

    val events: PublishSubject<Event> = PublishSubject.create()

    fun onCurrentMissing(code: Long) = events.onNext(Event(Kind.CURRENT_MISSING, code))

    fun onSourceMissing(code: Long) = events.onNext(Event(Kind.SOURCE_MISSING, code))

    fun onBackupMissing(code: Long) = events.onNext(Event(Kind.BACKUP_MISSING, code))

    fun onWorkDone(code: Long) = events.onNext(Event(Kind.WORK_DONE, code))
}
