/*
 * Replaces the tab adapter's items with the emitted list minus nulls, treating a null list as
 * empty, then refreshes every row.
 */
package app.wallpaper.detail2

import androidx.lifecycle.Observer

class ResultObserver(val viewModel: WallpaperTabFragment): Observer<List<Any?>?> {
    override fun onChanged(t: List<Any?>?) {
        viewModel.adapter.items = t.orEmpty().filterNotNull()
        viewModel.adapter.notifyDataSetChanged()
    }

}
