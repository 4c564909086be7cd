/*
 * Holds a nullable category list in MainThreadLiveData for observers of this view model.
 */
package app.wallpaper.viewmodel

import oO0O0O00.o0oo0o0O.MainThreadLiveData
import app.base.ui.BaseViewModel

class WallpaperCategoryStore : BaseViewModel() {
    val categories = MainThreadLiveData<List<Any?>?>()
}
