package app.feature.photo.common.util.log

/** The camera module's logger under the name the photo pages use. */
typealias Logger = app.camera.image.LoggerHolder
