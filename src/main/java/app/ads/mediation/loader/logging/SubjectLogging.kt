package app.ads.mediation.loader.logging

import app.ads.mediation.loader.repo.LoggingSubject
import app.mediation.loader.AdsCore

/** Logs an info entry of [this] subject under the ad core's router. */
fun LoggingSubject.info(header: String, message: String) = AdsCore.info(header, message)
