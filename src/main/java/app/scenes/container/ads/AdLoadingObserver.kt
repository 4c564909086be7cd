/*
 * Starts AdLoadingCoroutine once adLoaded turns true, after detaching the activity's stepState
 * observer from adLoaded; false values do nothing.
 */
package app.scenes.container.ads

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

class AdLoadingObserver(val activity: ScenesActivity, val continuation: Continuation<Boolean>) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            activity.stepState?.let { ScenesActivity.viewModelOf(activity).adLoaded.removeObserver(it) }
            // lifecycleScope cancels the coroutine, including its delay, if the activity is
            // destroyed.
            activity.lifecycleScope.launch { AdLoadingCoroutine(this@AdLoadingObserver).run() }
        }
    }
}
