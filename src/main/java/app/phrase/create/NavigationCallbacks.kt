package app.phrase.create

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppComponentHolder
import app.util.strings.StringDecoder
import app.toolbar.ToolbarView

class NavigationCallbacks(
    private val fragment: PhraseNewFragment
) : ToolbarView.ToolbarListener {

    override fun onBackClick() {
        val manager = LocalBroadcastManager.getInstance(
            AppComponentHolder.baseAppComponent.appContext()
        )
        manager.sendBroadcast(
            Intent(StringDecoder.decode(byteArrayOf(), 64))
        )
    }

    override fun onHelpClick() {
        fragment.requireActivity().finish()
    }

}
