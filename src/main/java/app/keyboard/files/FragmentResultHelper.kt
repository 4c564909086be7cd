package app.keyboard.files

import app.logging.info
import app.strings.StringDecoder
import core.strings.TextDecoder
import oO0O0O00.oOOOO0oo.oO0Oo0Oo.o0O0OoOo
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
        val helper = o0O0OoOo(fragmentManager)
        if (!fragment.isAdded) {
            helper.o00Ooo0(resultCode, fragment, if (data.isEmpty()) null else data)
        } else {
            helper.oO00Ooo0(fragment)
        }
        helper.o000oo0O()
    }
}
