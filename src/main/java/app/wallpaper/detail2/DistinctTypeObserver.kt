/*
 * Republishes each observed wallpaper list as the main view model's tab titles, with one title per
 * item type.
 */
package app.wallpaper.detail2

import androidx.lifecycle.Observer
import app.media.model.WallpaperList
import app.wallpaper.viewmodel.WallpaperIndexComparator

class DistinctTypeObserver<T>(val holder: WallpaperMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as WallpaperList
        // A null imgArr gives an empty title list. distinctBy keeps the first item of each type
        // before the list is sorted.
        holder.mainViewModel.tabTitles.setValue(
            data.imgArr.orEmpty().filterNotNull().distinctBy { it.type }.sortedWith(WallpaperIndexComparator())
                .mapNotNull { it.type })
    }
}
