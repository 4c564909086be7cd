package ad.delay.control

import ad.delay.sdk.popup.core.scenes.config.SceneConfig
import ad.lib.mediation.state.LoadResult
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.core.mediation.loader.AdLoader
import app.catalog.entry.AppGroup
import app.common.NativeAdData2
import app.popup.PopupViewModel
import oO0O0O00.o0oo0o0O.MainThreadLiveData
import scenes.popup.manager.PopupScene
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pop-up flow's state as the useless-apk pop-up page reads it (kept by the pop-up's activity): the scene being
 * shown ([show], [currentScene]) and the event parameters its pages log with ([trackingArgs]). The activity that
 * would fill them is not in the first commit.
 * The delayed pop-up's page (ad.delay.sdk.popup.core.scenes.control.ScenesFragment) keeps here its [request], its
 * scene ([lazyScene]), the step it has reached ([bord]), its first unit's load ([loadState]) and whether its first
 * reward is still to be shown ([pendingShow]).
 * The pop-up's task page (app.scenes.ui2.ScenesFragment) runs the shown scene's steps ([currentTask], through
 * ShowTaskCoroutine), listing them as rows ([scenes]), the row that changed ([changedPosition]) and whether they are
 * done ([taskStatus]); its result page reads the pop-up's settings ([config]: how long it waits, the event it logs).
 */
class PopupScenesViewModel : ViewModel() {

    private var scene: PopupScene? = null

    private val tracking = mutableMapOf<String, String>()

    fun show(scene: PopupScene, args: Map<String, String> = emptyMap()) {
        this.scene = scene
        task = null
        tracking.clear()
        tracking.putAll(args)
    }

    fun currentScene(): PopupScene = scene ?: throw IllegalStateException("no pop-up scene is shown")

    fun trackingArgs(): Map<String, String> = tracking

    private var task: AppGroup? = null

    /** The shown scene's steps (its group: the event it is logged under and its labelled steps), made once per scene. */
    fun currentTask(): AppGroup = task ?: (currentScene().getPriorityScene()
        ?: throw IllegalStateException("the pop-up scene has no steps")).also { task = it }

    val scenes = MutableLiveData<List<Any>>()

    val changedPosition = MutableLiveData<Int?>()

    val taskStatus = MutableLiveData<NativeAdData2>()

    val config = PopupViewModel.PopupSettings()

    var bord = 0

    lateinit var request: PopupRequest

    fun currentRequest(): PopupRequest = request

    val loadState = MainThreadLiveData<LoadResult>()

    var lazyScene: SceneConfig? = null

    fun scene(): SceneConfig = lazyScene ?: throw IllegalStateException("the pop-up has no scene")

    fun shouldShowIntro(): Boolean = request.showIntro

    val pendingShow = AtomicBoolean(true)

    fun shouldShowAd(): Boolean = pendingShow.get()

    fun isAdReady(activity: FragmentActivity, unitId: String): Boolean = AdLoader.getInstance().hasAds(unitId)

    /** Opens the request's link; a pop-up without one opens nothing. */
    fun launchTarget(activity: FragmentActivity) {
        val target = request.target
        if (target.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
    }

    /** The parameter that the step the pop-up reached is reported under: its scene. */
    fun stepKey(): String = request.sceneKey.orEmpty()

    companion object {
        @JvmField
        val TAG: String = PopupScenesViewModel::class.java.simpleName
    }
}
