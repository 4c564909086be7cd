/*
 * Logs each incoming tagged value under the controller's tag, sends an analytics event for a few
 * value types, and then passes the value's type to the next consumer. Each event goes to the
 * analytics tag held by the controller's view model and carries a single key-value pair built from
 * encoded byte strings.
 */
package ad.delay.control

import app.cache.throttle.Analytics
import app.forceshow.core.SettingsHolder
import data.model.TaggedValue
import app.text.codec.ByteStrings
import app.media.model2.ValueConsumer
import strings.codec.ByteStrings2

class AnimationStep<T>(
    private val owner: AdController,
    private val tag: String,
    private val next: ValueConsumer
) : ValueConsumer {

    override fun accept(value: Any?) {
        val tv = value as TaggedValue
        // Inline-encoded log label, decoded in place
        val bytes = byteArrayOf()
        var index = 22
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (93 xor bytes[0].toInt()).toByte()
        SettingsHolder.getPrefs().onEvent(
            "${AdController.TAG} ${String(bytes, Charsets.UTF_8)}$tag${ByteStrings.decode(byteArrayOf(), 156)}$tv"
        )
        // Only ordinals 3, 4, 6 and 7 send an analytics event; any other ordinal is only logged
        // and then passed on.
        when (tv.type.ordinal) {
            3 -> {
                Analytics.onEventWithParams(
                    owner.getViewModel().tag,
                    mapOf(ByteStrings.decode(byteArrayOf(), 124) to ByteStrings.decode(byteArrayOf(), 128))
                )
            }
            4 -> {
                Analytics.onEventWithParams(
                    owner.getViewModel().tag,
                    mapOf(ByteStrings.decode(byteArrayOf(), 149) to ByteStrings.decode(byteArrayOf(), 149))
                )
            }
            6 -> {
                Analytics.onEventWithParams(
                    owner.getViewModel().tag,
                    mapOf(ByteStrings2.decode(byteArrayOf(), 71) to ByteStrings.decode(byteArrayOf(), 232))
                )
            }
            7 -> {
                Analytics.onEventWithParams(
                    owner.getViewModel().tag,
                    mapOf(ByteStrings2.decode(byteArrayOf(), 22) to ByteStrings2.decode(byteArrayOf(), 237))
                )
            }
        }
        // Every case reaches this line after logging and any analytics, and the next consumer
        // receives only the type, not the whole tagged value.
        next.accept(tv.type)
    }
}
