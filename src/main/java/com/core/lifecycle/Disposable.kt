package com.core.lifecycle

import androidx.lifecycle.LifecycleObserver

/** The handle of an observer's registration on a lifecycle: removing the handle removes that observer. */
class Disposable(val observer: LifecycleObserver)
