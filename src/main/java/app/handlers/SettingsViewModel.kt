/*
 * Loads the stored Settings2 in the background, builds sample list entries and publishes size
 * values through observable fields. The init block first forces the lazy TaskHolder, because each
 * generated entry reads from it. It then starts a preference load whose outcome reaches
 * SuccessHandler or ErrorHandler, and both of those write settings, pageSize, loading and message
 * back here. Next it fills items with 26 generated strings. updateSize is separate from that flow
 * and can be called at any time.
 */
package app.handlers

import app.award.dialog.AwardEvent
import app.base.ui.BaseViewModel
import app.cache.time.JsonToEntity
import app.feedback.ui.SliderController
import app.platform.sdk.core.logging.output.AppInitializer
import app.platform.sdk.core.prefs.store.helper.PreferenceHelper
import app.settings.Settings2
import app.util.text.lookup.StringLookup
import app.wallpaper.tasks.TaskHolder
import base.observable.ObservableValue2
import base.text.codec.table.TextDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import oo0OO0o0.o0O0OoOo.o0O0OoOo.o0O0OoOo.oooOoooo.oO000O0O

internal class SettingsViewModel : BaseViewModel() {
    /**
     * Only SuccessHandler or ErrorHandler assign this, after the load finishes, so reading it
     * sooner throws UninitializedPropertyAccessException.
     */
    lateinit var settings: Settings2
    var pageSize: Int = 50
    var retryCount: Int = 0
    @JvmField
    val items: MutableList<kotlin.String?> = ArrayList<kotlin.String?>()
    @JvmField
    val loading: ObservableValue2<Boolean?> = ObservableValue2<Boolean?>()
    @JvmField
    val message: ObservableValue2<String?> = ObservableValue2<String?>()
    @JvmField
    val pageList: ObservableValue2<MutableList<String?>?> =
        ObservableValue2<MutableList<String?>?>()
    @JvmField
    val navigation: ObservableValue2<AwardEvent> = ObservableValue2<AwardEvent>()
    @JvmField
    val refreshing: ObservableValue2<Boolean?> = ObservableValue2<Boolean?>()
    @JvmField
    val sizeSmall: ObservableValue2<Float?> = ObservableValue2<Float?>()
    @JvmField
    val sizeMedium: ObservableValue2<Float?> = ObservableValue2<Float?>()
    @JvmField
    val sizeLarge: ObservableValue2<Float?> = ObservableValue2<Float?>()
    @JvmField
    val settingsLazy: Lazy<TaskHolder> = lazy { TaskHolder() }

    val taskHolder: TaskHolder
        get() {
            val value: Any = settingsLazy.value
            return value as TaskHolder
        }

    /**
     * Each access calls forTag again instead of keeping a sink in a field.
     */
    val logger: AppInitializer.LogSink
        get() = AppInitializer.forTag(SettingsViewModel::class.java.simpleName)

    init {
        // creates the lazy task holder before the settings are requested
        val holder = this.taskHolder
        val key = TextDecoder.decode(byteArrayOf(), 166)
        // The same decoded key selects the preference entry and is passed to JsonToEntity, which
        // targets Settings2.
        val statusObservable = PreferenceHelper.instance().get(key).load(
            JsonToEntity<Settings2>(
                key,
                Settings2::class.java
            )
        )
        // The load is run through oO0OOoo0 with Schedulers.io() and o000oo0O with
        // oO000O0O.o0O0OoOo(). The resulting subscription is registered with addDisposable so that
        // BaseViewModel can hold it.
        addDisposable(
            statusObservable.oO0OOoo0(Schedulers.io())
                .o000oo0O(oO000O0O.o0O0OoOo())
                .oOoo0ooO(
                    SuccessHandler<Settings2>(this),
                    ErrorHandler<Throwable>(this)
                )
        )
        // IntRange is inclusive, so random() yields 0 to 9.
        val r: IntRange = IntRange(0, 9)
        var i: Int = 0
        while (i < 26) {
            var number: Int = r.random()
            // Draws of 0, 1, 2 or 4 become 3, so code is always 3, 5, 6, 7, 8 or 9. For example, a
            // draw of 4 gives code 3, while a draw of 7 stays 7.
            if (number == 0 || number == 1 || number == 2 || number == 4) {
                number = 3
            }
            val code: Int = number
            items.add(
                (StringLookup.StringDecoder.decode(byteArrayOf(), 36) +
                        TextDecoder.decode(byteArrayOf(), 164) +
                        code + r.random()
                        ) +
                        StringLookup.StringDecoder.decode(byteArrayOf(), 44) +
                        r.random() + r.random() + r.random() + r.random() +
                        StringLookup.StringDecoder.decode(byteArrayOf(), 112) +
                        taskHolder.primaryTask.value.read()
            )
            // The same items list is set on every pass, so pageList grows by one entry each time
            // until it holds all 26.
            pageList.setValue(items)
            i++
        }
    }

    /**
     * Stores the slider delta in the observable chosen by the event's ordinal: 0 goes to small, 1
     * to medium and 2 to large.
     */
    fun updateSize(type: AwardEvent) {
        val value = SliderController.getInstance().computeDelta()
        // Any other ordinal still calls computeDelta, but nothing is stored.
        when (type.ordinal) {
            0 -> {
                sizeSmall.setValue(value)
            }

            1 -> {
                sizeMedium.setValue(value)
            }

            2 -> {
                sizeLarge.setValue(value)
            }
        }
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringLookup.StringDecoder.decode(byteArrayOf(), 168)
        }
    }
}
