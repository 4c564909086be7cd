package app.dispatch

import app.bootstrap2.EventDispatcher
import app.media.model2.ValueConsumer
import app.state.entry.ContentType

class StateConsumer<T>(val action: Function0<Unit>): ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        when (value as ContentType?) {
            ContentType.WITHOUT_CONTENT -> EventDispatcher.onEvent(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 220)
            )
            ContentType.PLACE_HOLDER -> {
                action()
            }
            ContentType.INACTIVE -> {
                action()
            }
            else -> return
        }
    }
}
