/*
 * Decides whether a cleanup popup may appear, describes that popup, and supplies the steps it
 * runs. The display check runs checkUselessApk on the IO dispatcher, while canShow reads the list
 * held in entriesRef. The step group holds three timed steps, and only the second does real work,
 * calling removeUselessApks. findScene returns a new fragment that reports back through the given
 * callback.
 */
package app.news.wifi.tip

import app.catalog.entry.ActionHandler
import app.catalog.entry.AppEntry
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem as PopupConfig
import scenes.popup.manager.PopupScene
import app.scenes.fragment.PreApkScenesFragment
import app.media.model2.PairConsumer
import com.guard.text.codec.lookup.StringLookup
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import core.presenter.PresenterProvider
import lib.text.codec.strings.ResIds
import kotlinx.coroutines.Dispatchers

class ApkUselessPopupScenes : PopupScene() {

    companion object {
        init {
            ResIds.decode(byteArrayOf(), 220)
        }
    }

    /**
     * Starts empty, so canShow stays false until a list is stored here.
     */
    val entriesRef = AtomicReference<List<AppEntry>>()

    override fun getPriorityScene(): AppGroup {
        // Three steps, each held for 700 ms; the second one also runs work on the dispatcher
        val list = ArrayList<ActionHandler>().apply {
            add(
                ActionHandler(
                    label = ResIds.decode(byteArrayOf(), 66),
                    handler = suspend {
                        delay(700L)
                        true
                    }
                )
            )
            add(
                ActionHandler(
                    label = ResIds.decode(byteArrayOf(), 247),
                    handler = suspend {
                        // Runs the removal on the IO dispatcher, off the calling thread; the 700
                        // ms delay starts only after removal returns.
                        withContext(Dispatchers.IO) {
                            removeUselessApks()
                        }
                        delay(700L)
                        true
                    }
                )
            )
            add(
                ActionHandler(
                    label = StringLookup.decode(byteArrayOf(), 217),
                    handler = suspend {
                        delay(700L)
                        true
                    }
                )
            )
        }
        return AppGroup(ResIds.decode(byteArrayOf(), 244), "", list)
    }

    override fun createLazyScene(): PopupConfig {
        return PopupConfig(
            1,
            StringLookup.decode(byteArrayOf(), 174),
            StringLookup.decode(byteArrayOf(), 36),
            "",
            ResIds.decode(byteArrayOf(), 25),
            ResIds.decode(byteArrayOf(), 187),
            StringLookup.decode(byteArrayOf(), 49),
            StringLookup.decode(byteArrayOf(), 145),
            "",
            false,
            512
        ).also { scene ->
            scene.position = 18
        }

    }

    override fun canShow(param: Any?): Boolean {
        // Elvis binds tighter than >=, so the test is (size ?: 0) >= 3: a null list gives 0 and
        // false, two entries give false, three give true.
        return getEntries()?.size ?: 0 >= 3
    }

    override fun findScene(onComplete: PairConsumer<PresenterProvider, Boolean>): PresenterProvider {
        // Creates a new fragment on each call, so every popup gets its own callback.
        return PreApkScenesFragment().also { it.onCompleteCallback = onComplete }
    }

    override suspend fun shouldShow(param: Any?): Boolean {
        return withContext(Dispatchers.IO) { checkUselessApk() }
    }

    /**
     * Returns whatever list was last stored, or null if none has been set yet.
     */
    fun getEntries(): List<AppEntry>? {
        return entriesRef.get()
    }
}
