package app.scenes.cooldown

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.antivirus.scenes.clean.page.task.PermissionCleanPage
import app.cache.prefs.factory.manager.SceneStoreManager
import app.crashreport.FragmentHelper
import app.model.notice.ParcelPayload
import app.scenes.ScenesActivity
import com.eandroiddt.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cool-down page as a scene's page adds it to the scenes page (BannerPromoItem.showConfirmFragment): its steps
 * start as its view is made (the first hides the temperature and plays the opening frames, which wait for the scene's
 * animation, whose name is hidden), then the page stops at its title's colour, a hidden string (Color.parseColor("")),
 * before its view is started (so the temperature is never shown).
 */
@RunWith(RobolectricTestRunner::class)
class CoolDownPageTest {

    @Test
    fun theFirstStepRunsThenThePageStopsAtItsHiddenTitleColour() {
        val app = RuntimeEnvironment.getApplication()
        val page = PermissionCleanPage()
        SceneStoreManager.getInstance().register(page)
        ScenesActivity.startActivity(app, ParcelPayload(page.getState().type, null, null, null, null))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val fragment = CoolDownFragment()
        FragmentHelper.addFragment(activity.supportFragmentManager, fragment, R.id.scenes_content, "")
        val failure = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue("$failure", failure is StringIndexOutOfBoundsException)
        assertEquals("parseColor", failure!!.stackTrace.first { it.className == "android.graphics.Color" }.methodName)

        val text = fragment.requireView().findViewById<TextView>(R.id.cool_down_text)
        assertEquals(View.GONE, text.visibility)
    }
}
