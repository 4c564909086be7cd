package ads.banner.view

import app.state.entry.ContentType

/**
 * The states an ad request passes through in the mediation loader chain (request elements, the placement
 * loader's load handler, the cache). Several callers tell the states apart by position, so the order is
 * fixed by them: app.events.handler.StateConsumer (1 started, 2 finished, 3 and 9 cancelled, 4 timed out,
 * 5 and 10 resumed, 6 always reported, 7 paused, 8 reported, 11 dismissed), AdPlacementLoader.LoadHandler
 * (4 ends a load, 3 cancels an image request) and ConfigHelperKt.handleState (3 pauses the holder, 5 takes
 * a loaded ad, 8 destroys it). The states after 11 are the ones only named by their callers.
 */
enum class Direction(val contentType: ContentType?) {
    INITIAL(null),
    ROOT(ContentType.START),
    SELF(ContentType.CONTENT),
    pause(ContentType.CLOSE),
    DONE(ContentType.FINISH),
    LOADED(ContentType.CONTENT),
    COMPLETED(ContentType.FINISH),
    PENDING(ContentType.LOADING),
    FAILED(ContentType.FAILED),
    OTHER(ContentType.FAILED),
    READY(ContentType.CONTENT),
    REJECTED(ContentType.FAILED),
    QUEUED(ContentType.LOADING),
    FILTERED(ContentType.FAILED),
    SKIPPED(ContentType.FINISH),
    PARENT(ContentType.CONTENT),
    put(ContentType.CLOSE),
    fallback(ContentType.RETRY),
    mismatch(ContentType.FAILED),
    tag(ContentType.CONTENT);
}
