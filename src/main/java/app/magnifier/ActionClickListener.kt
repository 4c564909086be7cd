/*
 * On any click, starts an activity for a result from the fragment, using an intent aimed at the
 * external images collection and the fragment's pickImageRequestCode.
 */
package app.magnifier

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.strings.lookup.core.StringLookup

class ActionClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imageIntent = Intent(
            StringLookup.StringDecoder.decode(byteArrayOf(), 129),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        fragment.startActivityForResult(imageIntent, fragment.pickImageRequestCode)
    }
}
