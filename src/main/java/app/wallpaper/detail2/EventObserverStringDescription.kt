package app.wallpaper.detail2

import androidx.lifecycle.Observer
import com.project.app.common.log.Logger

/** Logs the description of each wallpaper list that reaches the wallpaper page. */
class EventObserverStringDescription<T>(private val page: WallpaperMainFragment) : Observer<T> {
    override fun onChanged(value: T) {
        Logger.log("${page.javaClass.simpleName}: $value")
    }
}
