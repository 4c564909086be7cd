package app.timewindow.worker

import androidx.lifecycle.Observer
import app.guard.flag.codec.core.ByteDecoder

object AppInitializer : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (ByteDecoder.basicBool(byteArrayOf(), 0xd4, value)) {
            Disposable.refresh()
        }
    }
}
