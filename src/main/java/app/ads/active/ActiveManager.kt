package app.ads.active

import androidx.appcompat.app.nat.vm.CoNat
import sdk.main.base.core.manager.CoreManager

/** The app's active flag for the ad SDK: kept here and handed to the native side once that is up. */
class ActiveManager private constructor() {
    var activeFlag = 0
        private set

    fun setActiveFlag(flag: Int) {
        activeFlag = flag
        if (CoreManager.getInstance().nativeInited) CoNat.nativeSetActive(flag)
    }

    companion object {
        private val made by lazy { ActiveManager() }

        @JvmStatic
        fun getInstance(): ActiveManager = made
    }
}
