package app.ui.widget.view.progress.drawable

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.util.context.AppContexts

/** A progress bar's spinning loading arc (its indeterminate drawable): the support library's circular one, white. */
class LoadingProgressDrawable : CircularProgressDrawable(AppContexts.get()) {
    init {
        setColorSchemeColors(0xFFFFFFFF.toInt())
        strokeWidth = 6f
    }
}
