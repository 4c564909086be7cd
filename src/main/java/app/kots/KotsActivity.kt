package app.kots

import androidx.appcompat.app.AppCompatActivity

/** An activity that an ad can hold locked while it shows; the ad layer releases it with setLocked(false). */
open class KotsActivity : AppCompatActivity() {
    private var lockedState = false

    fun setLocked(locked: Boolean) {
        lockedState = locked
    }

    fun isLocked(): Boolean = lockedState
}
