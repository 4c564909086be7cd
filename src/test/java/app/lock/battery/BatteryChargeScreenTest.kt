package app.lock.battery

import app.ad.config.model.AppConfig
import app.ad.config.model.RequestSettings
import app.ad.config2.ConfigStore
import app.core.ui.page.common.router.nav.fragment.BatteryInitializer
import app.resolver.fallback.FallbackTypeResolver
import app.router2.Router
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The battery charge screen's route (registered here as TutorialSceneTest does: no file registers a route): the
 * launcher has the router build the item's page, BatteryChargeScreenFragment, whose class set-up decodes a hidden string
 * in place over emptied bytes, so the screen is never made.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryChargeScreenTest {

    @After
    fun clearConfig() {
        ConfigStore.current = null
    }

    @Test
    fun theLauncherBuildsTheChargeScreenUpToItsHiddenSetUp() {
        Router.register("battery") { BatteryInitializer(it) }
        ConfigStore.current = AppConfig().apply {
            errorState = RequestSettings().apply { itemList = listOf(AppConfig.Item().apply { source = "battery" }) }
        }
        val failure = runCatching { FallbackTypeResolver().launch(null) }.exceptionOrNull()
        assertTrue("$failure", failure is ExceptionInInitializerError)
        assertTrue(failure!!.stackTrace.any { it.className == BatteryInitializer::class.java.name && it.methodName == "providePresenter" })
        assertTrue("${failure.cause}", failure.cause is ArrayIndexOutOfBoundsException)
    }
}
