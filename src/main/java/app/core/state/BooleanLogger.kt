package app.core.state

import app.media.model2.ValueConsumer
import app.session.state.SessionTag
import app.logging.LogRouter.Companion.info
import app.strings.StringTable

object BooleanLogger : ValueConsumer<Any?> {
    override fun accept(flag: Any?) {
        val f = flag as Boolean?
        SessionTag.info(StringTable.decode(byteArrayOf(), 79), StringTable.decode(byteArrayOf(), 31) + f)
    }
}
