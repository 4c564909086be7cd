/*
 * Reads a stored draw mode once, when the lazily built singleton is created, and exposes it as
 * LiveData. scaleObservable maps that mode through DrawScaleMapper into a scale factor.
 */
package app.draw.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.storage.KvStore

class DrawConfig private constructor() {

    private val drawMode = MutableLiveData<Int>()

    val scaleObservable: LiveData<Float> by lazy {
        drawMode.map(DrawScaleMapper(this)::apply)
    }

    companion object {
        val instance: DrawConfig by lazy { DrawConfig() }
    }

    init {
        val mmkv = KvStore.instance.mmkv
        var mode: Int = mmkv.decodeInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 101), 0)
        // A stored value outside 1 to 3, including the default 0 when no value is stored, falls
        // back to mode 2.
        if (mode != 1 && mode != 2 && mode != 3) mode = 2
        drawMode.value = mode
    }
}
