package core.ads.logging

import app.mediation.loader.AdsCore
import core.ads.model.Provider

/** Logs an info entry of [this] provider under the ad core's router. */
fun Provider.info(header: String, message: String) = AdsCore.info(header, message)
