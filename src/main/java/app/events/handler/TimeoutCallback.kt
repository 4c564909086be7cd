/*
 * Runs a single cancellable countdown that calls the subclass's onTimeout on the main thread.
 * startTimer and cancel share the job field: each new start cancels the previous job first, and
 * cancel clears it.
 */
package app.events.handler

import app.mediation.loader.LogCategory
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.codec.ByteStrings2

abstract class TimeoutCallback {
    var job: kotlinx.coroutines.Job? = null

    abstract fun onTimeout()

    fun startTimer(timeout: Long) {
        LogCategory.DEFAULT.info(ByteStrings2.decode(byteArrayOf(), 160), ByteStrings2.decode(byteArrayOf(), 106) + timeout)
        // Cancelling before the check means startTimer(0) still stops a pending countdown.
        job?.cancel()
        if (timeout<=0)
            return
        // Fires onTimeout on the main thread once the delay has passed
        job = GlobalScope.launch(Dispatchers.Main) {
            // delay is cancellable, so cancelling the job before it ends skips onTimeout.
            delay(timeout)
            LogCategory.DEFAULT.info(ByteStrings2.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 131))
            onTimeout()
        }
    }

    fun cancel() {
        if (job == null)
            return
        LogCategory.DEFAULT.info(StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 29))
        job?.cancel()
        job = null
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            ByteStrings2.decode(byteArrayOf(), 111)
        }
    }
}
