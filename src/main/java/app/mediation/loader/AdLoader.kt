package app.mediation.loader

/** The mediation loader, under the name most of its callers import (app.ads.core.mediation.loader.AdLoader). */
typealias AdLoader = app.ads.core.mediation.loader.AdLoader
