package app.pages.list

import app.media.model2.PairConsumer
import app.media.model2.TrackBundle
import kotlinx.coroutines.CoroutineScope

/** The scan page's load step, run once storage access is granted: it asks [callback] to scan (code 2), handing on [extra]. */
@Suppress("FunctionName")
fun ScanTask(callback: PairConsumer<Int?, TrackBundle?>, extra: TrackBundle?): suspend CoroutineScope.() -> Unit = {
    callback.accept(2, extra)
}
