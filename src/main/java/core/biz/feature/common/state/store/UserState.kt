package core.biz.feature.common.state.store

/** What the app keeps of the user's session: whether an ad is being shown to them ([isAdShown]). */
class UserState private constructor() {

    @Volatile
    private var adShown = false

    fun isAdShown(): Boolean = adShown

    fun setAdShown(shown: Boolean) {
        adShown = shown
    }

    companion object {
        private val state = UserState()

        @JvmStatic
        fun get(): UserState = state
    }
}
