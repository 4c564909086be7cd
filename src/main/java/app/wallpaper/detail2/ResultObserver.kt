package app.wallpaper.detail2

import androidx.lifecycle.Observer

class ResultObserver<T>(val viewModel: WallpaperTabFragment): Observer<List<String>> {
    override fun onChanged(t: List<String>) {
        val topics = viewModel.adapter.topics!!
        topics.oO000O0O(t)
    }

}
