package app.phrase.create

import app.animation.ActionStateTracker
import app.animation.ToastHelper
import app.phrase.R
import app.state.entry.ContentType

class PromptActionHandler(
    private val observer: PromptObserver<*>
) : Function1<ContentType, Unit> {

    override fun invoke(it: ContentType) {
        val fragment = observer.fragment
        when (it.ordinal) {
            3 -> ActionStateTracker.currentStep()

            7 -> ToastHelper.showToast(
                fragment.getString(R.string.get_award_err)
            )
        }
    }

}
