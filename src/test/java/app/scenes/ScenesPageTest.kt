package app.scenes

import android.os.Looper
import app.antivirus.scenes.clean.page.task.PermissionCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.cache.prefs.factory.manager.SceneStoreManager
import app.feature.onekeyclean.landing.LandingNewsFragment
import app.landing.header.LandingHeaderCleanFragment
import app.model.notice.ParcelPayload
import app.scenes.task.SceneTaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The scenes page as a clean page opens it (AbstractCleanPage.launchResult): the page of the scene's type is found,
 * its ad unit is a hidden (empty) string so no ad is loaded or shown, the scene's tasks (none) take two seconds under
 * the task list, then the landing shows in its place: the header the guide switch picks and the news content (whose
 * news page stops at the session's hidden request name).
 */
@RunWith(RobolectricTestRunner::class)
class ScenesPageTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun switchTheGuideOff() {
        GuideFeatureFlags.current().enabled = false
    }

    @Test
    fun aCleanPagesResultRunsTheSceneThenShowsItsLanding() {
        GuideFeatureFlags.current().enabled = true
        val page = PermissionCleanPage()
        SceneStoreManager.getInstance().register(page)
        page.launchResult(app)
        assertTrue("the clean is recorded", page.getState().timestamp > 0)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        assertSame(page, activity.viewModel.sceneStore)
        assertEquals(false, activity.viewModel.adLoaded.value)
        assertTrue("the task list shows while the tasks run", activity.supportFragmentManager.fragments.single() is SceneTaskFragment)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val fragments = activity.supportFragmentManager.fragments
        assertFalse("$fragments", fragments.any { it is SceneTaskFragment })
        assertTrue("$fragments", fragments.any { it is LandingHeaderCleanFragment })
        assertTrue("$fragments", fragments.any { it is LandingNewsFragment })
        assertEquals(0xCA, page.resultCode)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSceneWhosePageIsNotRegisteredClosesThePage() {
        ScenesActivity.startActivity(app, ParcelPayload(99, null, null, null, null))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(activity.isFinishing)
    }
}
