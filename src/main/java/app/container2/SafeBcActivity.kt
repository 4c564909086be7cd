/*
 * Logs an analytics event when the screen is created, another once the lifecycle reaches the
 * created state, and a third on destroy that carries how long the screen stayed open, rounded up
 * into a fixed bucket. The start time stored in onCreate is what onDestroy reads to compute that
 * duration.
 */
package app.container2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.cache.throttle.Analytics
import app.common.text.codec.strings.StringDecoder
import app.session.PopupActivity
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class SafeBcActivity : PopupActivity() {
    private var startTimeMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventName = o0O0OoOo.oOO0oo0O(byteArrayOf(), 59)
        Analytics.log(eventName)

        val scope = lifecycleScope
        scope.launchWhenCreated {
            Analytics.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 138))
        }

        startTimeMillis = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // Whole seconds since onCreate. The abs call keeps the value non-negative if the wall
        // clock moved backwards.
        val millisDifference = Math.abs(System.currentTimeMillis() - startTimeMillis) / 1000

        // Time on screen in seconds, reported as a bucket
        val duration = when {
            // Each range maps to its upper edge. For example, 45 seconds reports 60, and 200
            // seconds reports 300.
            millisDifference < 10 -> 10
            millisDifference >= 10 && millisDifference <= 29 -> 30
            millisDifference >= 30 && millisDifference <= 59 -> 60
            millisDifference >= 60 && millisDifference <= 179 -> 180
            else -> 300
        }

        val eventName = o0O0OoOo.oOO0oo0O(byteArrayOf(), 174)
        val extras = StringDecoder.decode(byteArrayOf(), 63) to duration.toString()
        Analytics.logWithParams(eventName, mapOf(extras))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
