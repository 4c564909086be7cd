package app.antivirus

import app.antivirus.scenes.task.AntivirusScenes
import app.cache.prefs.factory.manager.SceneStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The antivirus scene (type 23): its check is three steps that each wait 700 ms and report success (its code flags
 * nothing). Registering it with the scenes page's registry makes its card state, whose highlight colour is a hidden
 * string: Color.parseColor("") refuses it, so the scene is not registered and the scenes page cannot find it.
 */
@RunWith(RobolectricTestRunner::class)
class AntivirusScenesTest {

    @Test
    fun checkStepsPassThenRegistrationStopsAtTheHiddenColour() {
        val page = AntivirusScenes()
        val steps = page.getFooterConfig().entries!!
        assertEquals(3, steps.size)
        val started = System.currentTimeMillis()
        assertTrue(runBlocking { steps.all { it.action() } })
        assertTrue(System.currentTimeMillis() - started >= 2100)

        val stop = assertThrows(RuntimeException::class.java) { SceneStoreManager.getInstance().register(page) }
        assertTrue(stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
        assertNull(SceneStoreManager.getInstance().getStore(23))
    }
}
