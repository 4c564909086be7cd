/*
 * Receives a Boolean result, logs it and passes it through ByteDecoder.callForBoolean. It then
 * either resumes the waiting continuation at once or, while adLoaded is true, stores the value on
 * the activity through canNavigate and active.
 */
package app.scenes.container.ads

import app.device.util.LogHelper
import app.media.model2.ValueConsumer
import app.scenes.ScenesActivity
import app.support.calls.codec.impl.ByteDecoder
import app.support.strings.codec.impl.StringDecoder
import kotlin.coroutines.Continuation
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ContinuationResumer<T>(private val activity: ScenesActivity, private val continuation: Continuation<Boolean>) :
    ValueConsumer {
    override fun accept(`object`: Any?) {
        val result = `object` as Boolean?
        LogHelper.info(o0O0OoOo.oOO0oo0O(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 144) + result)
        val value = ByteDecoder.callForBoolean(byteArrayOf(), 73, result)
        // A null or false adLoaded counts as not loading, so the continuation resumes immediately.
        if ((activity.viewModel as ScenesViewModel).adLoaded.value == true) {
            // Keep the result; the bindViews callback delivers it later
            activity.canNavigate = true
            activity.active = value
        } else {
            continuation.resumeWith(Result.success(value))
        }
    }
}
