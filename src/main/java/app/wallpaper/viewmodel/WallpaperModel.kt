package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class WallpaperModel : BaseViewModel() {
    // 使用 LiveData 来存储和观察 Bitmap 的变化
    var bitmap = MutableLiveData<Bitmap>()
}
