package app.phrase.create

import androidx.lifecycle.Observer
import app.dialog.PromptDialog
import app.util.strings.StringDecoder

class PromptObserver<T>(
    val fragment: PhraseNewFragment
) : Observer<T> {

    override fun onChanged(o: T) {
        val count = o as Int?
        // Only every fourth non-zero count shows the prompt
        if (count == 0 || count!! % 4 != 0) return

        PromptDialog.showPrompt(
            StringDecoder.decode(byteArrayOf(), 119),
            fragment.childFragmentManager,
            PromptActionHandler(this)
        )
    }

}
