package app.wallpaper.viewmodel

import oO0O0O00.o0oo0o0O.oO0OOooo
import app.base.ui.BaseViewModel

class WallpaperCategoryStore : BaseViewModel() {
    val categories = oO0OOooo<List<Any?>?>()
}
