package app.router2

import app.ad.config.model.AppConfig
import app.ad.config.model.RequestSettings
import app.ad.config2.ConfigStore
import app.core.ui.page.common.router.nav.fragment.LockScreenInitializer
import app.resolver.fallback.FallbackTypeResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user-monitor pop-up's launcher (FallbackTypeResolver) takes the config's items and has the router pick each
 * one's route by its page source: an item with no route shows nothing; the lock-screen route builds its page, whose
 * class set-up stops at its hidden string (an in-place XOR over an emptied array).
 */
@RunWith(RobolectricTestRunner::class)
class SceneLauncherTest {

    private fun config(vararg sources: String) {
        ConfigStore.current = AppConfig().apply {
            errorState = RequestSettings().apply { itemList = sources.map { AppConfig.Item().apply { source = it } } }
        }
    }

    @After
    fun clearConfig() {
        ConfigStore.current = null
    }

    @Test
    fun theRuleRoutesEachItemByItsSourceUpToTheLockPagesHiddenString() {
        config("none")
        assertFalse(FallbackTypeResolver().launch(null))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        Router.register("lock") { LockScreenInitializer(it) }
        config("none", "lock")
        val failure = runCatching { FallbackTypeResolver().launch(null) }.exceptionOrNull()
        // ExceptionInInitializerError (an ArrayIndexOutOfBounds) the first time; NoClassDefFoundError once it has failed in this run.
        assertTrue("$failure", failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
        assertEquals("providePresenter", failure!!.stackTrace.first { it.className.endsWith(".LockScreenInitializer") }.methodName)
    }
}
