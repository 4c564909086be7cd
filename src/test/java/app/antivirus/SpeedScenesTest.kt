package app.antivirus

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.antivirus.scenes.task.OneKeySpeedScenes
import app.antivirus.scenes.task.ShortVideoCleanScenes
import app.antivirus.scenes.task.SingleSpeedScenes
import app.antivirus.scenes.task.WechatCacheCleanScene
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.model.notice.GuideHost
import org.robolectric.Robolectric
import app.cache.prefs.factory.manager.SceneStoreManager
import app.model.notice.ParcelPayload
import app.scenes.ScenesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

/**
 * Two registered scenes, the short-video clean (type 24) and the single speed-up (type 26): a scene not run in the
 * last five minutes is among the others' targets. Starting the speed-up (no confirm step) opens the scenes page with
 * its type and targets, and records the run, so it is no longer a target. The one-key speed-up's first step (read the
 * memory, stop the user apps' background processes) asks for the activity manager by a hidden service name and gets
 * none, so it stops there; its other two steps wait and pass. The WeChat clean scene, registered, keeps its caller's
 * callback in its card state; its result page runs it and closes the scenes page.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedScenesTest {

    @Test
    fun startingASceneOpensTheScenesPageAndTakesItOutOfTheTargets() {
        val app = RuntimeEnvironment.getApplication()
        val shortVideo = ShortVideoCleanScenes()
        val speed = SingleSpeedScenes()
        SceneStoreManager.getInstance().register(shortVideo)
        SceneStoreManager.getInstance().register(speed)
        assertTrue(shortVideo.getStaleIds().contains(26))

        assertTrue(speed.startCleanup(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        val payload = started.getParcelableExtra<ParcelPayload>(ScenesActivity.EXTRA_SCENE)!!
        assertEquals(26, payload.type)
        assertTrue(payload.ids!!.contains(24))
        assertFalse(shortVideo.getStaleIds().contains(26))
    }

    @Test
    fun oneKeySpeedUpStopsAtTheHiddenServiceName() {
        val steps = OneKeySpeedScenes().getFooterConfig()!!.entries!!
        assertEquals(3, steps.size)
        assertThrows(NullPointerException::class.java) { runBlocking { steps[0].action() } }
        assertTrue(runBlocking { steps[1].action() && steps[2].action() })
    }

    @Test
    fun weChatCleanResultHandsBackToItsCallerAndCloses() {
        var handedBack = 0
        val scene = WechatCacheCleanScene { handedBack++ }
        SceneStoreManager.getInstance().register(scene)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        scene.showFragment(activity, FrameLayout(activity), GuideHost.values()[0])
        assertEquals(1, handedBack)
        assertTrue(activity.isFinishing)
    }
}
