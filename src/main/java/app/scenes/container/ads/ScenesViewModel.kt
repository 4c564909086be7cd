/*
 * Drives a scene screen: initScene resolves a per-type store from the payload, and loadAd and
 * waitAdLoadEnd track whether an ad for the scene's head is ready. runTask steps through the
 * footer task group while publishing progress, and the animation methods play frame ranges from
 * the current scene data on a Lottie view. initScene must run first, since scene and sceneStore
 * are lateinit and the ad and animation methods read them. adLoaded is shared: loadAd fills it
 * from the loader callback, waitAdLoadEnd polls it, and runTask ends with that wait.
 */
package app.scenes.container.ads

import android.animation.ValueAnimator
import android.content.Context
import app.ads.show.AdShowHelper
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.manager.SceneStoreManager
import app.device.util.LogHelper
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.mediation.event.AdEvent
import app.mediation.loader.AdLoader
import app.model.notice.ItemInfo
import app.model.notice.Notice
import app.model.notice.ParcelPayload
import app.model.notice.TagGroup
import app.ui.base3.BaseViewModel
import app.util.ui.ScopeUtil
import oO0O0O00.o0oo0o0O.MainThreadLiveData as TaggedValue
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ScenesViewModel : BaseViewModel() {

    @JvmField
    val taskTimeoutSeconds = 8
    @JvmField
    val tasks = TaggedValue<TagGroup>()
    @JvmField
    val adLoaded = TaggedValue<Boolean>()

    lateinit var scene: ParcelPayload
    lateinit var sceneStore: AbstractCleanPage

    fun getSceneConfig(): Notice = sceneStore.getState()

    fun getCurrentSceneData(): ItemInfo? = sceneStore.createConfig()

    /**
     * Sends closeEvent when the payload is null or no store is registered for its type; scene is
     * still assigned in the latter case, but sceneStore is not.
     */
    fun initScene(payload: ParcelPayload?) {
        val found: Boolean
        if (payload == null) {
            LogHelper.logDebug(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 30)
            )
            found = false
        } else {
            scene = payload
            val store = SceneStoreManager.getInstance().getStore(payload.type)
            if (store != null) {
                sceneStore = store
                val sc = store.getFooterConfig()
                // A null footer config leaves tasks unset rather than publishing null.
                if (sc != null) {
                    tasks.setValue(sc)
                }
                found = true
            } else {
                LogHelper.logDebug(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 139),
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 106) +
                        payload.type + "]"
                )
                found = false
            }
        }
        if (!found) {
            closeEvent.setValue(true)
        }
    }

    fun loadAd() {
        val head = scene.head
        // With no head nothing can be requested, so the result is settled as false at once and
        // waiters stop polling.
        if (head.isNullOrEmpty()) {
            adLoaded.setValue(false)
            return
        }
        AdLoader.getInstance().requestLoad(head, object : ValueConsumer<AdEvent> {
            override fun accept(data: AdEvent) {
                LogHelper.logInfo(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 123),
                    data.toString()
                )
                // Only an event whose type has ordinal 2 settles adLoaded, using the loader's own
                // hasAds check rather than data from the event; other events are only logged.
                if (data.type.ordinal == 2) {
                    adLoaded.setValue(AdLoader.getInstance().hasAds(head))
                }
            }
        })
    }

    /**
     * Polls adLoaded every 100 ms until it is set or timeout ms pass, and a timeout returns false.
     * If adLoaded is still null afterwards, it is filled from hasAds so later readers see a value,
     * though this call still returns false. Example: timeout 3000 with no load event gives about
     * 30 polls, then false.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        val loaded = withTimeoutOrNull(timeout) {
            while (adLoaded.getValue() == null) delay(100)
            adLoaded.getValue() ?: false
        } ?: false
        if (adLoaded.getValue() == null) {
            val head = scene.head ?: ""
            adLoaded.setValue(AdLoader.getInstance().hasAds(head))
        }
        return loaded
    }

    fun showSceneAd(context: Context, cb: ValueConsumer<Boolean>) {
        val head = scene.head
        // Without a head there is nothing to show, so cb gets true as if the ad step had finished.
        if (head.isNullOrEmpty()) {
            LogHelper.logDebug(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 38),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 56)
            )
            cb.accept(true)
            return
        }
        val tag = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 89)
        val bs = byteArrayOf()
        var i1 = 5
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 56).toByte()
        LogHelper.logDebug(
            tag,
            String(bs, Charsets.UTF_8) +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 123) + head
        )
        // Reporting to cb is handed to AdShowCallback together with this view model and head.
        AdShowHelper.showAd(context, head, false, AdShowCallback(this, head, cb))
    }

    /**
     * Runs each entry of group in order on a coroutine tied to this view model. It reports (size,
     * index, true) after each entry but the last, and (size, size - 1, true) once all entries are
     * done and the ad wait ends. A null or empty group waits 2 s and reports (0, 0, true).
     * Example: three entries give (3, 0), (3, 1), then (3, 2).
     */
    fun runTask(group: TagGroup?, callback: TriConsumer<Int, Int, Boolean>) {
        ScopeUtil.launch(this) {
            val t = group?.entries
            if (t.isNullOrEmpty()) {
                delay(2000)
                callback.accept(0, 0, true)
                return@launch
            }
            val start = System.currentTimeMillis()
            t.forEachIndexed { index, item ->
                // 2 while the task runs, 3 once it has finished
                item.revision = 2
                // Published before the action runs, so observers see the running state.
                tasks.setValue(group)
                item.action()
                item.revision = 3
                // The last entry's report is held back until after the ad wait below.
                if (index < t.size - 1) {
                    tasks.setValue(group)
                    callback.accept(t.size, index, true)
                }
            }
            val t_ = taskTimeoutSeconds * 1000L
            val time = System.currentTimeMillis() - start
            // Example: if the tasks took 9000 ms, past the 8000 ms budget, the ad wait is skipped;
            // if they took 5000 ms, the wait below gets up to 3000 ms.
            if (time > t_) {
                tasks.setValue(group)
                callback.accept(t.size, t.size - 1, true)
                return@launch
            }
            // The result is ignored; only the delay matters here.
            waitAdLoadEnd(t_ - time)
            callback.accept(t.size, t.size - 1, true)
        }
    }

    /**
     * Plays the range in the current scene data's second pair once, on whatever composition the
     * view already holds, after running the scene state's actions. With no range, cb gets true at
     * once and neither the actions nor the animation run.
     */
    fun playAnimationWithFallback(view: LottieAnimationView, cb: ValueConsumer<Boolean>) {
        val config = getCurrentSceneData()?.second
        if (config == null) {
            cb.accept(true)
            return
        }
        sceneStore.getState().actions?.invoke()
        view.setMinAndMaxFrame(config.first, config.second)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.addAnimatorListener(FallbackAnimListener(view, config, cb))
        view.playAnimation()
    }

    fun playAnimationOnce(view: LottieAnimationView, cb: ValueConsumer<Boolean>) {
        view.setRepeatCount(0)
        view.addAnimatorListener(SimpleAnimListener(view, cb))
    }

    /**
     * Unlike the other animation methods, missing scene data reports false. The animation name is
     * loaded before the range check, so a null first range leaves the animation loaded but
     * unplayed and reports true.
     */
    fun playSceneAnimation(view: LottieAnimationView, cb: ValueConsumer<Boolean>) {
        val item = getCurrentSceneData()
        if (item == null) {
            LogHelper.logDebug(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 33),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 173)
            )
            cb.accept(false)
            return
        }
        view.setAnimation(item.name)
        val frames = item.first
        if (frames == null) {
            cb.accept(true)
            return
        }
        view.setMinAndMaxFrame(frames.first, frames.second)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.addAnimatorListener(SceneAnimListener(view, frames, cb))
        view.playAnimation()
    }

    /**
     * Loops the third range forever and attaches no listener, so cb is called only when that range
     * is missing.
     */
    fun loopAnimation(view: LottieAnimationView, cb: ValueConsumer<Boolean>) {
        val anim = getCurrentSceneData()
        val frames = anim?.third
        if (frames == null) {
            cb.accept(true)
            return
        }
        view.setMinAndMaxFrame(frames.first, frames.second)
        view.setSpeed(1f)
        view.setRepeatCount(ValueAnimator.INFINITE)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.playAnimation()
    }
}
