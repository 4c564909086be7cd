package app.game.feature.common.ads.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.mediation.loader.ConfigRepository

/**
 * The ad layer as the phrase page reads it: the fetched ad config (ConfigRepository's) as live data, and the rate that
 * the reward for watching an ad is multiplied by ([rate], 1 until the ad config sets another).
 */
class AdLoader private constructor() {
    val config: LiveData<Any?> = ConfigRepository.getInstance().configFlow.asLiveData()

    @Volatile
    var rate: Float = 1f

    /** The reward rate now in force. */
    fun currentRate(): Float = rate

    companion object {
        private val loader by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = loader
    }
}
