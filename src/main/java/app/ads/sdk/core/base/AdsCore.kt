package app.ads.sdk.core.base

typealias AdsCore = app.mediation.loader.AdsCore
