/*
 * Puts a fragment on screen in one FragmentManager transaction after logging the fragment and
 * resultCode twice. Whether it adds or shows depends on the fragment's isAdded state.
 */
package app.keyboard.files

import app.logging.info
import app.strings.StringDecoder
import core.strings.TextDecoder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentResultHelper {
    // Shows the fragment if it is already added, otherwise adds it.
    fun handleResult(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        resultCode: Int,
        data: String,
    ) {
        LogLevel.KEYBOARD.info(
            title = StringDecoder.decode(byteArrayOf(), 93),
            message = StringDecoder.decode(byteArrayOf(), 1) +
                fragment +
                    StringDecoder.decode(byteArrayOf(), 240) +
                resultCode
        )
        LogLevel.KEYBOARD.info(
            title = StringDecoder.decode(byteArrayOf(), 171),
            message = StringDecoder.decode(byteArrayOf(), 175) +
                    fragment +
                    TextDecoder.decode(byteArrayOf(), 117) +
                    resultCode
        )
        val helper = fragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            // resultCode is passed as the container view id. An empty data string becomes a null
            // tag, so the fragment is added without a tag.
            helper.add(resultCode, fragment, if (data.isEmpty()) null else data)
        } else {
            helper.show(fragment)
        }
        // commit() schedules the transaction to run later rather than running it immediately, and
        // throws if the manager has already saved its state.
        helper.commit()
    }
}
