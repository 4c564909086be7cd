package app.adkit.config.banner

import app.mediation.loader.listener.AdEventListener

/** The event listener a page hands the ad presenter with its ad: [autoClose] tells that the ad closes by itself. */
class AdConfig(val autoClose: Boolean) : AdEventListener
