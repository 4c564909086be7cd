package app.timewindow.worker

import app.guard.text.codec.core.StringDecoder

object Constants {
    val tag: String

    init {
        // 解码内联字符串（结果未使用）
        val unusedBytes = byteArrayOf()
        for (index in unusedBytes.size - 1 downTo 1) {
            unusedBytes[index] = (unusedBytes[index].toInt() xor unusedBytes[index - 1].toInt()).toByte()
        }
        unusedBytes[0] = (0xf5 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes, Charsets.UTF_8)

        // 解码内联字符串
        val tagBytes = byteArrayOf()
        for (index in tagBytes.size - 1 downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        tagBytes[0] = (0x68 xor tagBytes[0].toInt()).toByte()
        tag = String(tagBytes, Charsets.UTF_8)
    }

    val timeKey = StringDecoder.decode(byteArrayOf(), 0x56)
    val flagKey = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xd8)
    val resultKey = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x92)

}
