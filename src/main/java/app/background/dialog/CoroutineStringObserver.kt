package app.background.dialog

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CoroutineStringObserver(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(path: String?) {
        MainScope().launch()
        { ChangeBgImageLoadFallbackTask(this@CoroutineStringObserver, path).invoke(this) }
    }
}
