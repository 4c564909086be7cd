/*
 * Turns UI events into feedback for a fragment. Started and finished events are ignored, and an
 * error with a message is logged under the fragment's class name and shown through showMessage.
 */
package app.base.ui

import androidx.lifecycle.Observer
import app.core.log.Logger

class EventObserver<T>(
    val fragmentHost: BaseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a UiEvent throws ClassCastException.
        when (val event = value as UiEvent) {
            EventStarted -> {
            }
            EventFinished -> {
            }
            is EventError -> {
                event.message?.let { message ->
                    Logger.tag(fragmentHost.javaClass.simpleName).write(message)
                    fragmentHost.showMessage(message)
                }
            }
        }
    }
}
