package app.feature.photo.camera.core

/** The page that the camera presenter renders for ([CameraPresenter.listener]). */
interface RenderListener
