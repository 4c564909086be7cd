/*
 * Works like CancelClickListener, minus the tracker call: passes 2 instead of 1 to the owner's
 * callback, clears it, and broadcasts with a copied key map holding one added entry.
 */
package app.ui.click

import android.view.View
import app.bootstrap2.EventDispatcher
import app.strings.StringDecoder

class ConfirmClickListener(@JvmField val owner: AudioFragment) : View.OnClickListener {

  override fun onClick(v: View?) {
    val callback = owner.callback
    if (callback != null) {
      callback.accept(owner, true, 2)
    }
    owner.callback = null
    val parameters = owner.requireViewModelCompat().getKey().let { key -> key.toMutableMap() }.also {
      it[StringDecoder.decode(byteArrayOf(), 167)] = StringDecoder.decode(byteArrayOf(), 1)
    }
    // Undo the chained XOR over the bytes
    val bs = byteArrayOf()
    // Runs from the high index down, so each byte is combined with its neighbour before that
    // neighbour is changed.
    for (index in 16 downTo 1) {
      bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
    }
    bs[0] = (211 xor bs[0].toInt()).toByte()
    EventDispatcher.broadcast(String(bs, Charsets.UTF_8), parameters)
  }
}
