package com.feed.ui.actions.presets

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A blur of [source] (the preview shown while an effect is made): the caller splits the picture's pixels into
 * [THREAD_COUNT] stripes and runs a [BlurProcess.BlurTask] for each stripe and round on [EXECUTOR]; [result] is the
 * blurred picture.
 */
class BlurRequest(val source: Bitmap) {

    var result: Bitmap? = null

    class BlurProcess {
        /**
         * Blurs one stripe of [pixels] (ARGB, [width] x [height]) with a box of [radius]: round 1 blurs the rows of stripe
         * [index] of [cores] along x, round 2 its columns along y (so every row is done before the columns start).
         */
        class BlurTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val radius: Int,
            private val cores: Int,
            private val index: Int,
            private val round: Int
        ) : Callable<Unit> {

            override fun call() {
                if (round == 1) {
                    val line = IntArray(width)
                    for (y in height * index / cores until height * (index + 1) / cores) {
                        blurLine(y * width, 1, width, line)
                    }
                } else {
                    val line = IntArray(height)
                    for (x in width * index / cores until width * (index + 1) / cores) {
                        blurLine(x, width, height, line)
                    }
                }
            }

            // Box blur of the count pixels starting at start, step apart; each channel is the mean of the box around it.
            private fun blurLine(start: Int, step: Int, count: Int, line: IntArray) {
                for (i in 0 until count) line[i] = pixels[start + i * step]
                for (i in 0 until count) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    for (j in maxOf(0, i - radius)..minOf(count - 1, i + radius)) {
                        val c = line[j]
                        a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                    }
                    pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }
    }

    companion object {
        @JvmField
        val THREAD_COUNT: Int = Runtime.getRuntime().availableProcessors()

        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }
}
