package com.mc.cpyr.wxsdk

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.account.wechat.core.model.entity.WxUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The wxsdk module's WeChat manager, made for an activity: asked for the kept login with a new sign-in wanted and none
 * kept, it signs in through the social manager to the WeChat SDK, which refuses here (WeChat is not installed): the
 * refusal's reason is toasted and the caller told -104. A share asks the SDK whether WeChat can take it; it cannot
 * here, so the share is refused with a toast.
 */
@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    private val codes = mutableListOf<Int>()
    private val callback = object : WXManager.ResultCallback {
        override fun onResult(code: Int, result: WxUserInfo?) {
            codes += code
        }
    }

    private fun manager(): WXManager {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return WXManager(activity, activity)
    }

    @Test
    fun aSignInWithNoLoginKeptIsRefusedByTheSdkAndReachesTheCallerAsMinus104() {
        val manager = manager()
        ShadowToast.reset()

        manager.loadRemoteInfo(callback, true)
        for (i in 0 until 100) {
            if (codes.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf(-104), codes)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aShareIsRefusedWhenTheSdkFindsNoWeChat() {
        val manager = manager()
        ShadowToast.reset()

        assertFalse(manager.shareContent(0, hashMapOf("title" to "t")))
        assertNotNull(ShadowToast.getLatestToast())
    }
}
