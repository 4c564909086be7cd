package app.framework.android.kit.util.color

import androidx.core.content.ContextCompat
import app.framework.android.kit.arch.component.baseAppComponent

/** The colour value of the colour resource [colorRes], read from the application's resources. */
fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(baseAppComponent.context(), colorRes)
