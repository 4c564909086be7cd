package app.guide2

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import shield.text.cipher.core.StringCipher

object GuideHelper {

    init {
        StringCipher.decrypt(byteArrayOf(), 232)
    }

    /**
     * Waits until [lottieView] has a non-zero size, then runs [playGuideAnim].
     * Gives up without running it after 3 seconds.
     */
    @JvmStatic
    fun showGuide(
        activity: CoroutineScope,
        lottieView: View,
        playGuideAnim: () -> Unit,
    ) {
        activity.launch {
            val maxWaitDuration = 3000L // 最长 3 秒
            val checkInterval = 50L    // 每 50ms 检查一次

            val startTime = System.currentTimeMillis()
            var success = false

            while (System.currentTimeMillis() - startTime < maxWaitDuration) {
                if (lottieView.width > 0 || lottieView.height > 0) {
                    success = true
                    break
                }
                delay(checkInterval)
            }

            if (success) {
                playGuideAnim()
            }
        }
    }
}
