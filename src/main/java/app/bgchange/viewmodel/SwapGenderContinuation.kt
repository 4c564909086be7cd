/*
 * Sends one item id and a gender over a freshly initialized session, parses the JSON reply into
 * Result<Item> and publishes its list to resultData; unparseable JSON is rethrown as a
 * NetworkException that carries the raw reply.
 */
package app.bgchange.viewmodel

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import app.net.DefaultAdSession
import app.net.api.model.AdHolder
import app.net.api.model.AdLoader
import app.share.result.Item
import app.net.response.Result
import app.net.error.NetworkException
import codec.builder.ByteDecoder
import codec.plain.TextDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

suspend fun FenriZaResultViewModel.swapGender(def: Long, sex1: String) {
    val session = DefaultAdSession.factory.create()
    session.initialize()
    val request = AdHolder()
    val item = AdLoader()
    item.id = def
    request.gender = sex1
    request.label = o0O0OoOo.oOO0oo0O(byteArrayOf(), 24)
    request.items = arrayOf(item)

    val client = session.session!!
    // Declared outside the try so the catch block can include the raw reply text.
    var response = ""
    val result: Result<Item> = try {
        // The anonymous TypeToken subclass keeps the Item type argument, which Gson needs to build
        // the nested objects.
        val responseType = object : TypeToken<Result<Item>>() {}.type
        response = client.post(request, TextDecoder.decode(byteArrayOf(), 238))
        client.gson.fromJson<Result<Item>>(response, responseType)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        ByteDecoder.appendDecoded(byteArrayOf(), 137, builder, response)
        throw NetworkException(
            builder.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 101)).append(e.message).toString()
        )
    }
    result.data.list.let {
        resultData.setValueOrPost(it)
    }
}
