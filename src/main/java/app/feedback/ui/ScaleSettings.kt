/*
 * Keeps the scale state and loads it from preferences as a JSON ScaleEntry. loadValues parses the
 * entry's string fields into floats and derives zoomFactor from the entry's order. When a field is
 * missing or cannot be parsed, it keeps fallbackValue or the current width and height. It then
 * publishes the value through liveValue. The subscription is held in client, and the scale getter
 * reads StateTracker's state again on each access.
 */
package app.feedback.ui

import app.cache.time.JsonToEntity
import app.core.lib.shared.data.prefs.PreferenceHelper
import app.core.lib.shared.di.holder.AppComponentHolder
import app.core.lib.shared.util.log.Logging
import app.animation.StateTracker
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class ScaleSettings {
    /**
     * Holds the preference subscription; if it is set to null, loadValues does nothing and never
     * calls its callback.
     */
    var client: CompositeDisposable? = CompositeDisposable()
    var currentValue = 0f
    var fallbackValue = 0f
    val liveValue = MainThreadLiveData<Float>()
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    var width = 100f
    var height = 100f

    @JvmField
    var mode = LogLevel.MEDIUM
    var zoomFactor = 0f
    /**
     * Maps a level to zoomFactor: NONE gives 0, LOW 10, MEDIUM 100 and HIGH 1000.
     */
    fun setMode(mode: LogLevel) {
        zoomFactor = when (mode) {
            LogLevel.NONE -> 0f
            LogLevel.LOW -> 10f
            LogLevel.MEDIUM -> 100f
            LogLevel.HIGH -> 1000f
        }
    }

    var defaultScale: ScaleLookup? = null
    var scale: ScaleLookup? = null
    get() {
        // Ordinals 0 to 4 pick defaultScale and 5 clears it; any other ordinal returns the last
        // stored value, so a read in state 6 after one in state 2 still yields defaultScale.
        when (StateTracker.state.ordinal) {
            0, 1, 2, 3, 4 -> field = defaultScale
            5 -> field = null
        }
        return field
    }

    // A non-zero value counts as already loaded and is handed back directly
    fun loadValues(onLoaded:(Float)->Unit) {
        if(currentValue != 0f) {onLoaded(currentValue); return}
        // onLoaded is called once per load, from either the success handler or the error handler,
        // on the main thread.
        client?.let {
            val key = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 25)
            val request = PreferenceHelper.get().fetch(key).map(JsonToEntity(key, ScaleEntry::class.java))
            it.add(request.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scale ->
                if (scale != null) {
                    // A null value falls back through the elvis and a non-numeric string through
                    // the caught exception; both yield fallbackValue.
                    this.currentValue = try {
                        scale.value?.toFloat() ?: fallbackValue
                    } catch (e: Exception) {
                        logger().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 209) + e.message)
                        fallbackValue
                    }
                    var logLevel = LogLevel.MEDIUM
                    for (level in LogLevel.values()) {
                        // A null order makes let return null, so no level matches and MEDIUM
                        // stays.
                        if (scale.order?.let { level.value == it.toInt() } == true) {
                            logLevel = level
                            break
                        }
                    }
                    setMode(logLevel)
                    this.width = try {
                        scale.width?.toFloat() ?: width
                    } catch (e: Exception) {
                        logger().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 241) + e.message)
                        width
                    }
                    this.height = try {
                        scale.height?.toFloat() ?: height
                    } catch (e: Exception) {
                        logger().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 205) + e.message)
                        height
                    }
                    // Only a non-null entry updates liveValue; the null-entry and error paths set
                    // fallbackValue without publishing it.
                    liveValue.setValueOrPost(currentValue)
                    logger().log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 126) + currentValue)
                } else {
                    this.currentValue = fallbackValue
                }
                onLoaded(currentValue)
            }, { e ->
                logger().logError(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 163) + e.message)
                this.currentValue = fallbackValue
                onLoaded(currentValue)
            }))
        }
    }

    fun logger(): Logging.LogSink = Logging.tag(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 36))

    companion object {
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240)
        }
    }
}
