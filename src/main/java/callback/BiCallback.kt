package callback

/** Takes two values (a pop-up page hands its caller the page and its answer): the app's PairConsumer under this name. */
typealias BiCallback<A, B> = app.media.model2.PairConsumer<A, B>
