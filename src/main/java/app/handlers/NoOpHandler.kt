package app.handlers

import app.platform.sdk.core.prefs.store.CountRecord
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

object NoOpHandler : NullableConsumer<CountRecord> {
    override fun accept(t: CountRecord?) {
        // còn gì để xử lý nữa đâu
    }
}
