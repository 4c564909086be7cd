package app.timewindow.worker

import oO0O0O00.o0oo0o0O.oo0O0oOo
import app.guard.flag.codec.core.ByteDecoder

object AppInitializer : oo0O0oOo<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (ByteDecoder.basicBool(byteArrayOf(), 0xd4, value)) {
            Disposable.refresh()
        }
    }
}
