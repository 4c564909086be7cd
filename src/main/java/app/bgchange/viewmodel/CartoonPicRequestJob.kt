/*
 * Uploads an image path for cartoon-picture generation and publishes the resulting URL on the view
 * model's resultData. It uses a freshly initialized TokenProvider session to post a ShareRequest,
 * then parses the reply as a Result of CartoonPicResult.
 */
package app.bgchange.viewmodel

import app.binder.TokenProvider
import app.net.Result
import app.net.error.NetworkException
import app.share.CartoonPicAdapter
import app.share.result.CartoonPicResult
import app.share.result.ShareRequest
import com.google.gson.JsonSyntaxException

/**
 * 卡通形象图片生成
 * @param uriStr 图片路径
 */
suspend fun FenriZaResultViewModel.reqCartoonPic(uriStr: String) {
    val mTokenProvider = TokenProvider.factory.create()
    mTokenProvider.initialize()
    // The !! throws a NullPointerException if initialize left no session.
    val ss = mTokenProvider.session!!
    // Declared outside the try so the catch block can put the raw reply text into its error
    // message.
    var json: String = ""
    val response: Result<CartoonPicResult> = try {
        val type = CartoonPicAdapter(ss).getType()
        ShareRequest()
            .also { it.path = uriStr }
            .also { it.header = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 7) }
            .let {
                json = ss.post(it, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 116))
                // Only a JsonSyntaxException from this parse is turned into a NetworkException,
                // whose message joins the raw json with the parser's message; other exceptions
                // pass through unchanged.
                ss.gson.fromJson(json, type)
            }
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0Oo0oO(byteArrayOf(), 3, builder, json)
        throw NetworkException(
            builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 12))
                .append(e.message).toString()
        )
    }

    val result: CartoonPicResult = response.data
    this.resultData.setValueOrPost(result.url)

}
