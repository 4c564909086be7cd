package app.ad.config.model

import app.serialization.annotation.ParamValue

class AdCodeIds {

    @ParamValue("interstitialCodeId")
    private var interstitialCodeId :String = ""

    @ParamValue("preAdCodeId")
    private var preAdCodeId :String = ""

    @ParamValue("excitingAdCodeId")
    private var excitingAdCodeId :String = ""

    @ParamValue("bannerCodeId")
    private var bannerCodeId :String = ""

    @ParamValue("minAdCodeId")
    private var minAdCodeId :String = ""

    @ParamValue("sdkAppid")
    private var sdkAppId :String = ""

}
