package platform.ads.log

import app.mediation.loader.listener.AdEventListener

/** The ad layer's log (ad.util.AdLog) as the default listener of a shown ad's events. */
class AdLog : ad.util.AdLog(), AdEventListener
