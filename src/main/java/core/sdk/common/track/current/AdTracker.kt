package core.sdk.common.track.current

/** The ad now being shown, as the ad events are tracked under it ([adId], empty before any). */
class AdTracker private constructor() {

    @Volatile
    var adId: String = ""
        private set

    fun setAdId(id: String): AdTracker {
        adId = id
        return this
    }

    companion object {
        private val tracker = AdTracker()

        @JvmStatic
        fun instance(): AdTracker = tracker
    }
}
