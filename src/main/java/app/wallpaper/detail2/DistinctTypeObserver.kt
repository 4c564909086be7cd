package app.wallpaper.detail2

import androidx.lifecycle.Observer
import app.media.model.WallpaperList
import app.wallpaper.viewmodel.WallpaperIndexComparator

class DistinctTypeObserver<T>(val holder: NativeAdData2) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as WallpaperList
        holder.mainViewModel.tabTitles.update(
            data.imgArr.distinctBy { it.type }.sortedWith(WallpaperIndexComparator())
                .map { it.type })
    }
}
