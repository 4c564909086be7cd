package app.common.ads.loader.core.state.model

/** An ad request's state, under the name the camera home's ad dialog reads it. */
typealias AdLoadState = app.state.entry.ContentType
