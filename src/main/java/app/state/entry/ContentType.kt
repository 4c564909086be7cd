package app.state.entry

/**
 * The kinds and states that the app's callers pass around under this one name: ad layouts (Section, Multi,
 * Full, Hero), page and load states, and event kinds.
 */
enum class ContentType {
    // An ad request's events come first, at the positions their callers read (EventDispatcher, ResultHandler,
    // AdResultCallback, WebAdActivity): 0 start, 1 retry, 2 reset, 3 content shown, 4 click, 5 finish, 6 close,
    // 7 failed (the ad loader's answer when there is no ad).
    START, RETRY, RESET, CONTENT, CLICK, FINISH, CLOSE, FAILED,
    Section, Multi, Full, Hero,
    DEFAULT, PLACE_HOLDER, WITHOUT_CONTENT, GALLERY, MERCHANDISE, unlock,
    LOADING, LOADING_FAILED, ERROR,
    CLOSED, INACTIVE, UNAVAILABLE, GRANTED;

    companion object {
        /** The ad shown, as the callers that name it app.ads.AdState read it. */
        @JvmField val PRESENTED = CONTENT
        /** The ad failed (no fill), as the callers that name it app.ads.AdState read it. */
        @JvmField val ERR = FAILED
        /** The ad loader's (app.ad.manager.TaskDispatcher) "no config"/"unknown unit" answer: no ad, read at 7 by its callers. */
        @JvmField val viewModel = FAILED
    }
}
