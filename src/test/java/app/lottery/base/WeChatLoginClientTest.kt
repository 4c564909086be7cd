package app.lottery.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.wechat.auth.dto.OAuthToken
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's WeChat sign-in client (app.lottery.base.ApiClient, made for an activity as its callers make it):
 * a new sign-in goes through the social manager to the WeChat SDK, which refuses it here (WeChat is not
 * installed); the client's sign-in callback toasts the refusal's reason and tells the caller -104. A login kept
 * as JSON is handed back with 200, an empty one or a failed load with -105.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginClientTest {

    private val codes = mutableListOf<Int>()
    private val tokens = mutableListOf<OAuthToken?>()
    private val callback = object : ApiClient.ResultCallback {
        override fun onResult(code: Int, token: OAuthToken?) {
            codes += code
            tokens += token
        }
    }

    private fun client(): ApiClient {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return ApiClient(activity, activity)
    }

    @Test
    fun aSignInRefusedByTheSdkReachesTheCallerAsMinus104() {
        val client = client()
        client.callback = callback
        ShadowToast.reset()

        ApiClient.refreshLogin(client)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-104), codes)
        assertNull(tokens.single())
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aKeptLoginIsHandedBackAndAnEmptyOrFailedOneIsNot() {
        val client = client()
        val kept = Gson().toJson(OAuthToken(accessToken = "token", openid = "open-id"))

        JsonResponseHandler<String>(client, false, callback).accept(kept)
        JsonResponseHandler<String>(client, false, callback).accept("")
        AppListUtils<Throwable>(client, false, callback).accept(IllegalStateException("load failed"))

        assertEquals(listOf(200, -105, -105), codes)
        assertEquals("open-id", tokens[0]!!.openid)
        assertEquals("token", tokens[0]!!.accessToken)
    }
}
