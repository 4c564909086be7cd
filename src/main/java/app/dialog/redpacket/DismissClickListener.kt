/*
 * On click, reports a decoded event name through EventDispatcher, then dismisses the money task
 * dialog.
 */
package app.dialog.redpacket

import android.view.View
import app.bootstrap2.EventDispatcher
import app.support.strings.codec.StringDecoder

class DismissClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener{

    override fun onClick(v: View?) {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 46))
        dialog.dismiss()
    }
}
