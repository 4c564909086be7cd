/*
 * Starts a main-thread coroutine for each path string that the observed LiveData emits.
 */
package app.background.dialog

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CoroutineStringObserver(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(path: String) {
        // The cast lets NativeAdData2, built from this observer and the path, run as the coroutine
        // body.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = NativeAdData2(this, path, null) as suspend CoroutineScope.() -> Unit)
    }
}
