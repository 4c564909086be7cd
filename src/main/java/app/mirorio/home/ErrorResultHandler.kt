/*
 * Handles a ContentType result by ordinal: 6 selects the given Scratcher, 7 shows an award error
 * toast, and other values are ignored.
 */
package app.mirorio.home

import app.animation.ToastHelper
import app.scratch.R
import app.scratch.databinding.Scratcher
import app.state.entry.ContentType
import kotlin.jvm.internal.Lambda

class ErrorResultHandler(val outer: MirorioHomeFragment, val presenter: Scratcher) :
    Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(result: Any?): Any {
        // A null or non-ContentType result makes this cast throw.
        when ((result as ContentType).ordinal) {
            6 -> {
                MirorioHomeFragment.zero
                outer.getMirorioViewModel().selectScratcher(presenter)
            }
            7 -> ToastHelper.showToast(outer.getString(R.string.get_award_err))
        }
        return Unit
    }
}
