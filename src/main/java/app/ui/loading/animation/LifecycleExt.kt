package app.ui.loading.animation

import androidx.lifecycle.Lifecycle
import com.core.lifecycle.Disposable

/** Lifecycle.removeObserver under the shortened name the loading animations call it by, for a registration's handle. */
internal fun Lifecycle.oooOoooo(handle: Disposable) = removeObserver(handle.observer)
