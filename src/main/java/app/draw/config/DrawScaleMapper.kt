/*
 * Maps a draw mode to a scale: 1 gives 1.0, 3 gives 1.3, and 2 or any other value gives 1.2.
 */
package app.draw.config

import androidx.arch.core.util.Function

class DrawScaleMapper(private val drawConfig: DrawConfig) : Function<Int, Float> {
    override fun apply(mode: Int): Float {
        var scale = 1.2f
        when (mode) {
            1 -> scale = 1f
            2 -> { }
            3 -> scale = 1.3f
        }
        return scale
    }
}
