package app.main.common.service.ads

/** The mediation loader, under the name the hot-news page imports (app.ads.core.mediation.loader.AdLoader). */
typealias AdLoader = app.ads.core.mediation.loader.AdLoader
