package app.camera.module.lib_camera.utils

/** The app's debug log, under the name the camera utilities use. */
typealias CameraLogger = app.framework.core.common.util.log.Logger
