package app.timewindow.worker

import app.bootstrap2.EventDispatcher
import app.ad.config2.Decryptor
import app.guard.text.codec.core.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

class TimeInterceptor : Interceptor {

    var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val bodyClone = response.body
        val mediaType = bodyClone?.contentType()

        val originalString = bodyClone?.string() ?: ""

        var newString = originalString

        try {
            newString = rewriteBody(originalString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                val errorName = e.javaClass.simpleName
                // 解码内联的事件名
                val nameBytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
                }
                nameBytes[0] = (0xb8 xor nameBytes[0].toInt()).toByte()
                val eventName = String(nameBytes, Charsets.UTF_8)
                EventDispatcher.broadcast(
                    eventName,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 0x97) to oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x2),
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xa4) to errorName
                    )
                )
            }
        }

        return response.newBuilder()
            .body(newString.toResponseBody(mediaType))
            .build()
    }

    fun rewriteBody(body: String): String {
        val json = JSONObject(body)
        if (!json.has(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x6f))) {
            return body
        }
        val encryption = json.getString(StringDecoder.decode(byteArrayOf(), 0xa1))
        // 无内容时返回原始数据
        if (encryption.isEmpty()){
            return body
        }
        val playback = Decryptor.decrypt(encryption)
        if (playback.contains(StringDecoder.decode(byteArrayOf(), 0xb4))) {
            json.put(StringDecoder.decode(byteArrayOf(), 0xe0), JSONArray(playback))
        } else {
            json.put(StringDecoder.decode(byteArrayOf(), 0x56), JSONObject(playback))
        }
        return json.toString()
    }
}
