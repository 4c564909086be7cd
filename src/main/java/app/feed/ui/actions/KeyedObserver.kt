package app.feed.ui.actions

import androidx.lifecycle.Observer
import app.media.model.ImageList

class KeyedObserver<T>(private val viewModel: RbFragment, private val key: String) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.getFragmentViewModel().loadItemsByType(t as ImageList, key)
    }
}
