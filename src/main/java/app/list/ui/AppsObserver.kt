package app.list.ui

import androidx.lifecycle.Observer
import com.notifyfilter.app.module.notify.apps.filter.main.model.NotifyFilterAppItem

/** Shows the loaded apps in the page's list. */
class AppsObserver(private val fragment: NotifyAppFragment) : Observer<List<NotifyFilterAppItem>> {
    override fun onChanged(value: List<NotifyFilterAppItem>) {
        fragment.getAdapter().setList(value)
    }
}
