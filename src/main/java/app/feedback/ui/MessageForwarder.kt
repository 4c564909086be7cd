/*
 * Each time it receives a record, it ignores the record, stores true in the shared KvStore under a
 * decoded key, and logs the message with a decoded prefix through the target's logger.
 */
package app.feedback.ui

import app.core.kvstore.KvStore
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer
import shared.events.data.stats.count.model.CountRecord
import shared.text.codec.strings.impl.StringCodec

class MessageForwarder<T>(
    val target: ApiClient,
    val message: String,
) : NullableConsumer<CountRecord> {
    override fun accept(record: CountRecord?) {
        KvStore.getInstance().kvStore.encode(
            StringCodec.decode(byteArrayOf(), 245),
            true,
        )
        target.logger.log(StringCodec.decode(byteArrayOf(), 155) + message)
    }
}
