package app.networktest

import android.os.Looper
import android.view.View
import app.antivirus.scenes.clean.page.task.PermissionCleanPage
import app.cache.prefs.factory.manager.SceneStoreManager
import app.crashreport.FragmentHelper
import app.model.notice.ParcelPayload
import app.scenes.ScenesActivity
import com.eandroiddt.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The network test page as a scene's page adds it to the scenes page (FragmentGuide.showConfirmFragment): its first
 * step passes at once and the second runs the test's tasks. The delay test pings a hidden host (nothing runs: no
 * delay, -1) and brings the progress to 30; the speed test then stops at its server's hidden address, so the progress
 * goes no further. The page itself stops at its title's hidden colour (Color.parseColor("")).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTestPageTest {

    @Test
    fun theDelayTestRunsThenTheSpeedTestStopsAtItsHiddenServer() {
        val app = RuntimeEnvironment.getApplication()
        val page = PermissionCleanPage()
        SceneStoreManager.getInstance().register(page)
        ScenesActivity.startActivity(app, ParcelPayload(page.getState().type, null, null, null, null))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val fragment = NetworkTestFragment()
        FragmentHelper.addFragment(activity.supportFragmentManager, fragment, R.id.scenes_content, "")
        val failure = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertEquals("parseColor", failure!!.stackTrace.first { it.className == "android.graphics.Color" }.methodName)

        val model = fragment.testViewModel
        assertTrue(model.isRunning)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.task_container).visibility)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.progressLiveData.value == 30f) break
            Thread.sleep(50)
        }
        assertEquals(Integer.valueOf(-1), model.errorCodeLiveData.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30f, model.progressLiveData.value!!, 0f)
        assertNotNull(model.connectionState) // the speed test started its timeout, then its download was refused
        assertNull(model.job)
        assertNull(model.speedLiveData.value)
    }
}
