/*
 * Gives the result screen an age-change request and a resultData value that observers watch for
 * the returned image. changeAgePic runs on the IO dispatcher. It initializes a TokenProvider and
 * builds a ShareForm from the given path, a fixed type and a single ShareItem. It then posts the
 * form through the provider's session and parses the reply as a Result of ShareResult. Its
 * resultImage becomes the new resultData value.
 */
package app.bgchange.viewmodel

import app.base.ui.BaseViewModel
import app.binder.TokenProvider
import app.net.Result
import app.net.error.NetworkException
import app.binder2.ItemAdapter
import app.share.result.ShareForm
import app.share.result.ShareItem
import app.share.result.ShareResult
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class FenriZaResultViewModel : BaseViewModel() {
    /**
     * Written only by changeAgePic, once per successful request; a failed request leaves the
     * previous value in place.
     */
    val resultData: MainThreadLiveData<String> = MainThreadLiveData()

    /**
     * The id is placed in the form's one ShareItem, and path is used as the form's own path.
     */
    fun changeAgePic(id: Long, path: String) {

        this.launchTask(Dispatchers.IO) {
            val mTokenProvider = TokenProvider.factory.create()
            mTokenProvider.initialize()

            var form = ShareForm()
            var share: ShareItem = ShareItem()
            share.id = id

            with(form) {
                this.path = path
                this.type = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 105)
                this.items = arrayOf(share)

            }

            // The !! throws if initialize produced no session, which ends the task before any
            // post.
            val mHttpSession = mTokenProvider.session!!
            // Kept outside the try so the catch can report the raw reply that failed to parse.
            var json: String = ""
            val response: Result<ShareResult> = try {
                val type = ItemAdapter(mHttpSession).getType()
                json = mHttpSession.post(form, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 22))
                mHttpSession.gson.fromJson(json, type)

            } catch (e: JsonSyntaxException) {
                // Malformed JSON is rethrown as a NetworkException combining the raw reply and the
                // parser's message, so resultData is not updated.
                val builder = StringBuilder()
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0ooo0(byteArrayOf(), 208, builder, json)
                throw NetworkException(
                    builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 157))
                        .append(e.message).toString()
                )
            }

            val result: ShareResult = response.data
            // The qualified this names the view model explicitly, because inside the launchTask
            // lambda a bare this may refer to the lambda's receiver instead.
            this@FenriZaResultViewModel.resultData.setValueOrPost(result.resultImage)
        }
    }


}
