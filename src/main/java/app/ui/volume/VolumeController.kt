/*
 * Sets and watches the music stream volume for a lifecycle owner. setVolume turns a fraction into
 * a stream index. The observer is registered in onStart and unregistered in onDestroy. It reports
 * the current volume as a rounded percentage through onVolumeChanged, on the main thread.
 */
package app.ui.volume

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.support.text.codec.strings.StringDecoder
import kotlin.math.roundToInt
import lib.support.text.codec.ByteStrings2

class VolumeController(val context: Context) : DefaultLifecycleObserver {

    private val audioManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 201)) as AudioManager
    /**
     * Read once at construction; it is the highest index the music stream accepts.
     */
    val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Receives a whole percentage of maxVolume and does nothing by default.
     */
    var onVolumeChanged: (Int) -> Unit = { }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    /**
     * percentage is a fraction, not 0 to 100: with maxVolume 15 and 0.5, 7.5 rounds to 8.
     */
    fun setVolume(percentage: Float) {
        // 计算并设置音量
        val targetVolume = (maxVolume * percentage).roundToInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        Log.d(StringDecoder.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 29) + (maxVolume) + ByteStrings2.decode(byteArrayOf(), 65) + (maxVolume * percentage) + ByteStrings2.decode(byteArrayOf(), 136) + targetVolume.toString())
    }

    fun getVolume(): Int {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    inner class SettingsObserver : ContentObserver(Handler(Looper.getMainLooper())) {

        /**
         * Runs for any change under Settings.System, so repeated values can arrive; volume 7 of 15
         * gives 46.67, reported as 47.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            // 获取当前音量百分比
            val currentVolumePercentage = (getVolume().toFloat() / maxVolume.toFloat()) * 100
            // 执行回调方法
            onVolumeChanged(currentVolumePercentage.roundToInt())
            Log.d(ByteStrings2.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 197) + selfChange + StringDecoder.decode(byteArrayOf(), 115) + maxVolume + ByteStrings2.decode(byteArrayOf(), 4) + getVolume() + ByteStrings2.decode(byteArrayOf(), 185) + currentVolumePercentage)
        }
    }

    /**
     * Lazy, so registration and unregistration use the same observer instance.
     */
    private val settingsObserver by lazy {
        SettingsObserver()
    }

    override fun onStart(owner: LifecycleOwner) {
        // notifyForDescendants is true, so changes to individual settings beneath this URI also
        // arrive.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(settingsObserver)
    }

    companion object {
        const val NO_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 84)
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }
}
