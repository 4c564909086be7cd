package app.core.util.android.ktx.ext

import android.view.View
import app.shared.runtime.core.util.log.LogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Helpers the splash ad page calls under this name: the log level check, a coroutine launch in Kotlin's compiled default-argument form, and showing a view. */
object AdLog {
    fun isLoggable(level: Int): Boolean = LogConfig.isLoggable(level)

    /** [CoroutineScope.launch] with its defaults: bit 1 of [mask] takes the default context, bit 2 the default start. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        mask: Int,
        marker: Any?,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    ) { block(this) }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
