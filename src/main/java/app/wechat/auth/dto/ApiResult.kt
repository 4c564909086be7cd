package app.wechat.auth.dto

import app.json.mapping.annotations.ParamValue

/** API 返回体基类，含错误码与错误信息. */
open class ApiResult(
    @ParamValue("errcode") private val errCode: Int? = 0,
    @ParamValue("errmsg") private val errMsg: String? = "",
)
