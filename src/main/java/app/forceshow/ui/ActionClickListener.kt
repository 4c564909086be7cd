package app.forceshow.ui

import app.media.model2.ValueConsumer as EventConsumer
import data.model.TaggedValue as AdEvent
import app.base.activity.HostActivity
import app.main.mobile.analytics.EventTracker
import app.util.text.crypto.strings.StringCipher

class ActionClickListener<T>(
    private val fragment: TutorialFragment,
) : EventConsumer<T> {
    override fun accept(t: T) {
        // The event types are told apart by their position in the enum.
        when ((t as AdEvent<*>).type.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR encoding, last byte first.
                for (index in 18 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 101).toByte()
                EventTracker.track(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                EventTracker.track(StringCipher.decode(byteArrayOf(), 126))
                (fragment.activity as? HostActivity)?.setForced(false)
            }
            else -> {}
        }
    }
}
