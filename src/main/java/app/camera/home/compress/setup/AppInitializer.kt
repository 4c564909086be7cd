package app.camera.home.compress.setup

import app.mediation.loader.listener.AdEventListener

/** The ad event listener WallpaperAdSuccessDialog passes to AdPresenter.showAd (a marker interface). */
class AppInitializer : AdEventListener
