package app.forceshow

import app.ad.config.model.AppConfig
import app.ad.config.model.RequestSettings
import app.ad.config2.ConfigStore
import app.base.framework.android.core.cache.ObjectHolder
import app.core.ui.page.common.router.nav.fragment.TutorialInitializer
import app.forceshow.ui.TutorialFragment
import app.page.fullscreen.FullscreenContainerActivity
import app.resolver.fallback.FallbackTypeResolver
import app.router2.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The force-show (tutorial) route: the launcher has the router build the item's page, TutorialFragment, and starts the
 * full-screen container, which hosts it; the page inflates its view and stops where it sets up its animation, whose
 * asset name is a hidden string (an in-place XOR over an emptied array).
 */
@RunWith(RobolectricTestRunner::class)
class TutorialSceneTest {

    @After
    fun clearConfig() {
        ConfigStore.current = null
    }

    @Test
    fun theLauncherShowsTheTutorialPageUpToItsHiddenAnimationName() {
        Router.register("tutorial") { TutorialInitializer(it) }
        ConfigStore.current = AppConfig().apply {
            errorState = RequestSettings().apply { itemList = listOf(AppConfig.Item().apply { source = "tutorial" }) }
        }
        assertTrue(FallbackTypeResolver().launch(null))
        val page = ObjectHolder.getCache()["Contain:Fragment"]
        assertTrue("$page", page is TutorialFragment)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FullscreenContainerActivity::class.java.name, started.component!!.className)

        val failure = runCatching { Robolectric.buildActivity(FullscreenContainerActivity::class.java, started).setup() }
            .exceptionOrNull()
        assertTrue("$failure", failure is ArrayIndexOutOfBoundsException)
        assertEquals("setupTutorial", failure!!.stackTrace.first { it.className == TutorialFragment::class.java.name }.methodName)
        assertTrue((page as TutorialFragment).view != null)
    }
}
