/*
 * LottieFragment hands this to awaitThirdBoolean; accept resumes the third step's continuation
 * with the reported Boolean.
 */
package com.vellafen.sceneslib.ui

import com.common.util.callback.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallbackTwo(private val continuation: Continuation<Boolean>) : Callback<Boolean> {
    override fun accept(t: Boolean) {
       continuation.resume(t)
    }
}
