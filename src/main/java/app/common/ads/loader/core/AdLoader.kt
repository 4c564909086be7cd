package app.common.ads.loader.core

/** The mediation loader ([app.ads.core.mediation.loader.AdLoader]) as the camera home's ad dialog reaches it: [holder] is where its [instance] is kept. */
object AdLoader {
    val holder: AdLoader get() = this

    val instance: app.ads.core.mediation.loader.AdLoader get() = app.ads.core.mediation.loader.AdLoader.getInstance()
}
