package app.h5.core

import android.widget.FrameLayout

import app.webad.WebAdActivity

import app.media.model2.ValueConsumer
import data.model.TaggedValue

/**
 * 广告结果回调封装
 *
 * 功能说明：
 * - 实现 ValueConsumer 接口处理广告事件
 * - 记录广告事件日志
 * - 按事件类型返回广告结果
 *
 * @property adSlotId 广告位类型
 * @property adId 广告位 key
 * @property request 广告回调对象
 * @param layout 广告容器布局（未保存）
 *
 * @see ValueConsumer 值消费者接口
 * @see TaggedValue 带标签的值事件
 */
class AdResultCallback<T>(
    val adSlotId: String,
    val adId: String,
    val request: WebAdActivity.AdCallback,
    layout: FrameLayout
) : ValueConsumer<TaggedValue<app.state.entry.Task>> {

    /**
     * 处理广告事件
     *
     * @param param 广告事件参数
     */
    override fun accept(param: TaggedValue<app.state.entry.Task>) {
        val event = param
        val logger = request.getAdManager()
        val builder = StringBuilder()

        // 异或链解码字符串
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (183.toByte().toInt() xor bytes[0].toInt()).toByte()

        // 记录广告事件
        logger.log(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(event).toString())

        // 根据事件类型返回结果
        when (event.type.ordinal) {
            3 -> request.adHost.returnAdResult(adSlotId, 0, adId)
            7 -> request.adHost.returnAdResult(adSlotId, 1, adId)
        }
    }
}
