package app.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.util.playAnimation

/** Makes the view beat until [owner] is destroyed ([playAnimation] under the name its callers here use). */
fun View.animate(owner: LifecycleOwner) = playAnimation(owner)
