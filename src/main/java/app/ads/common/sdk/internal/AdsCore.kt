package app.ads.common.sdk.internal

typealias AdsCore = app.mediation.loader.AdsCore
