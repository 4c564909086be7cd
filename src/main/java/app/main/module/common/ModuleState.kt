package app.main.module.common

import androidx.lifecycle.MutableLiveData

/** The photo module's analytics reporter. */
val eventReporter: com.framework.base.util.EventReporter
    get() = com.framework.base.util.EventReporter

/** The state of the photo module's current job (an effect being made for a photo). */
class ResultState(private val completed: Boolean) {
    fun isCompleted(): Boolean = completed
}

/** The current job's state: set by the job, read by its loading dialog (which closes once it is completed). */
val resultState = MutableLiveData<ResultState>()
