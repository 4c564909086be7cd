package app.feature.photo.camera.core

/** The camera page's shared state: the page it renders for and the beauty levels set on the slider. */
class CameraPresenter private constructor() {

    /** Smoothing and whitening levels, 0..1. */
    class Beauty {
        var smoothLevel: Float = 0f
        var whitenLevel: Float = 0f
    }

    var listener: RenderListener? = null

    val beauty = Beauty()

    companion object {
        private val shared by lazy { CameraPresenter() }

        @JvmStatic
        fun getInstance(): CameraPresenter = shared
    }
}
