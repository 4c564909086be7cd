package com.account.wechat.core.model.entity

/** A WeChat user as the wxsdk module's WXManager keeps it: the fields that WeChat's user info fills, and when it was kept. */
class WxUserInfo {
    var nickname: String? = null
    var openId: String? = null
    var unionId: String? = null
    var gender: String? = null
    var genderCode: Int? = null
    var avatarUrl: String? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var createTime: Long = 0L
    var updateTime: Long = 0L
}
