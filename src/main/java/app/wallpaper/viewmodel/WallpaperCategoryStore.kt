package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class WallpaperCategoryStore : BaseViewModel() {
    val categories = MutableLiveData<List<Any?>?>()
}
