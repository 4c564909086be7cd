package core.base.app.common.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that lays its window out (immersive, under the status bar) as it is created. */
abstract class AnimationStep : AppCompatActivity() {

    /** Sets the window's system UI flags; the base leaves the window as it is. */
    protected open fun applyImmersiveWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveWindow()
    }
}
