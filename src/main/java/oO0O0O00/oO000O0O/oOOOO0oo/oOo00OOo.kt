package oO0O0O00.oO000O0O.oOOOO0oo

/** The ad layer's default listener of a shown ad's events (it logs them), under the shortened name its callers import. */
typealias oOo00OOo = platform.ads.log.AdLog
