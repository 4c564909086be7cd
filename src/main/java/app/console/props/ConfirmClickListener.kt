/*
 * Handles the confirm button of a dialog that holds a code field. It closes the dialog and checks
 * the typed text against a code made of a fixed prefix, today's date in a decoded pattern and a
 * fixed suffix. On a match it stores true under owner.key and opens the picker; otherwise nothing
 * more happens.
 */
package app.console.props

import android.content.DialogInterface
import android.widget.EditText
import app.util.text.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.experimental.xor

internal class ConfirmClickListener(
	val owner: FirstDelayTask, val input: EditText
) : DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, i: Int) {
		// The text is read before the field is cleared below, so the check still sees what was
		// typed.
		val s = input.text.toString()
		di.dismiss()
		input.setText("")
		val s1 = SimpleDateFormat(
			StringDecoder.decode(byteArrayOf(), 21), Locale.getDefault()
		).format(Date())
		val builder = StringBuilder()
		var kek = byteArrayOf()
		var i = 8
		while (i >= 1) {
			kek[i] = (kek[i] xor kek[i - 1])
			i--
		}
		kek[0] = (kek[0] xor 218.toByte())
		val charset = Charsets.UTF_8
		builder.append(String(kek, charset)).append(s1)
		kek = byteArrayOf(97)
		kek[0] = (kek[0] xor 87.toByte())
		// The input must match the expected code built around today's date
		if (s == builder.append(String(kek, charset)).toString()) {
			owner.store.encode(owner.key, true)
			owner.showPicker()
		}
	}
}
