/*
 * Handles a click by starting an activity for an intent with a runtime-decoded action and a URI
 * built from a decoded scheme plus this app's package name. It then stores a decoded value under
 * the dialog's eventKey through MmkvHelper and dismisses the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.context.AppContexts
import app.storage4.MmkvHelper
import com.util.text.codec.core.StringDecoder
import lib.text.codec.bytes.core.ByteStrings2

class AppSettingsClickListener(val dialog: PermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent =
            Intent(StringDecoder.decode(byteArrayOf(), 213))
                .apply {
                    // This flag is required because startActivity is called on an application
                    // context, not on an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts(
                            ByteStrings2.decode(byteArrayOf(), 197),
                        AppContexts.application().packageName,
                        null
                    )
                }
        AppContexts.appContext().startActivity(intent)
        MmkvHelper.savePair(dialog.eventKey, ByteStrings2.decode(byteArrayOf(), 85))
        dialog.dismiss()
    }
}
