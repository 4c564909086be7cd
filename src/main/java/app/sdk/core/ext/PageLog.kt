package app.sdk.core.ext

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher

/** Reports a page's [event] to the app's analytics. */
fun Fragment.log(event: String) = EventDispatcher.onEvent(event)
