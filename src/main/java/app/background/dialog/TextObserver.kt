/*
 * Copies each title string that the observed LiveData emits into the activity's title view.
 */
package app.background.dialog

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TextObserver(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(title: String) {
        activity.binding.title.text = title
    }
}
