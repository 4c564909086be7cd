package app.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.util.playAnimation

/** [playAnimation] under the name its callers here use. */
fun View.startScaleAnimation(owner: LifecycleOwner) = playAnimation(owner)
