package app.main.module.common

import androidx.lifecycle.MutableLiveData

/** The photo module's analytics reporter. */
val eventReporter: com.framework.base.util.EventReporter
    get() = com.framework.base.util.EventReporter

/** The state of the photo module's current job (an effect being made for a photo). */
class ResultState(private val completed: Boolean) {
    fun isCompleted(): Boolean = completed
}

/**
 * The current job's state, read by its loading dialog (which closes once it is completed). Nothing in the tree sets it:
 * the job's page (app.photo.scan.PhotoScanActivity, which the dialog's ExitAction finishes) is declared by no file, and
 * no page in the tree opens this dialog.
 */
val resultState = MutableLiveData<ResultState>()
