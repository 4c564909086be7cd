package app.mediation.function

/** The ad loader's result consumer, under the name the web ad page uses. */
typealias Consumer<T> = app.media.model2.ValueConsumer<T>

/** An ad request's result as the ad loader hands it on: the request, its state and a message. */
typealias Attribute = data.model.TaggedValue<app.state.entry.Task>
