/*
 * Maps a Status to a toast by its ordinal. Ordinals 1 and 6 each show their own message, and every
 * other value is ignored.
 */
package app.dialog.redpacket

import app.common.Status

import core.text.cipher.StringCipher
import core.toast.ToastUtils

object RedPacketAwardDialogClickAction : (Status) -> Unit {

    override fun invoke(p1: Status) {
        when (p1.ordinal) {
            1 -> {
                ToastUtils.show(StringCipher.decode(byteArrayOf(), 52))
            }
            6 -> {
                ToastUtils.show(StringCipher.decode(byteArrayOf(), 140))
            }
        }
    }
}
