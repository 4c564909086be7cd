package app.ui.state

import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner that a client's work is bound to (the WeChat sign-in client makes one for its owner). */
class ComponentState(val owner: LifecycleOwner)
