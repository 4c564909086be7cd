package app.news.wifi.tip

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.media.model2.PairConsumer
import com.eandroiddt.app.R
import common.ui.provider.PresenterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import scenes.popup.manager.PopupScene

/**
 * The useless-apk pop-up's page (ApkUselessPopupScenes.findScene: PreApkScenesFragment, filed under 18): shown for
 * another scene it answers its caller "not shown" at once; shown for its scene it lays out the record and, tapped,
 * logs its event, whose name is decoded in place from an emptied array, so the tap stops there unanswered.
 */
@RunWith(RobolectricTestRunner::class)
class ApkUselessPageTest {

    private val answers = mutableListOf<Pair<PresenterProvider, Boolean>>()

    private fun open(shown: PopupScene): PresenterProvider {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).show(shown)
        val page = ApkUselessPopupScenes().findScene(PairConsumer { p, ok -> answers.add(p to ok) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun shownForAnotherSceneThePageAnswersNotShown() {
        val page = open(PhoneSpeedPopupScenes())
        assertEquals(1, answers.size)
        assertSame(page, answers[0].first)
        assertFalse(answers[0].second)
    }

    @Test
    fun shownForItsSceneATapStopsAtTheHiddenEventName() {
        val scene = ApkUselessPopupScenes()
        assertEquals(18, scene.lazyScene.position)
        val page = open(scene)
        assertTrue(answers.isEmpty())
        val failure = runCatching { page.requireView().findViewById<TextView>(R.id.button).performClick() }.exceptionOrNull()
        assertTrue("$failure", failure is ArrayIndexOutOfBoundsException)
        assertTrue(answers.isEmpty())
    }

    /**
     * An apk file on the storage, downloaded now, of an app that is installed and enabled is useless: the scan looks
     * the app up by the package name the scanner read from the archive (its label is another field of the entry).
     * The check then stops at the hidden colour of its text, after it has kept the entries.
     */
    @Test
    fun anApkOfAnInstalledAppIsUselessThoughNew() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val apk = File(Environment.getExternalStorageDirectory().apply { mkdirs() }, "tool.apk").apply { writeText("apk") }
        fun info() = PackageInfo().apply {
            packageName = "com.example.tool"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.tool"
                nonLocalizedLabel = "Tool"
                enabled = true
            }
        }
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(info())
        pm.setPackageArchiveInfo(apk.path, info())

        val scene = ApkUselessPopupScenes()
        runCatching { runBlocking { scene.shouldShow(null) } }

        assertEquals(listOf(apk.path), scene.getEntries()?.map { it.versionName })
    }
}
