package app.data

import app.common.base.util.prefs.store.PreferenceHelper
import io.reactivex.rxjava3.core.Single

/**
 * The download tasks started so far: the download id saved under each file's name (DownloadAction saves it
 * when it enqueues the file).
 */
class TaskRepository private constructor() {

    /** The download id saved for [name], or "" when that file has not been downloaded yet. */
    fun findTaskId(name: String): Single<String> =
        Single.fromCallable { PreferenceHelper.get(name) ?: "" }

    companion object {
        private val instance = TaskRepository()

        @JvmStatic
        fun getInstance(): TaskRepository = instance
    }
}
