package app.scenes.ui

import android.net.Uri
import animView.common.core.function.Consumer2

/**
 * The animation page's answer to a link that did not open (DeepLinkHandler hands it the parsed link): as the other
 * scenes page's UriConsumer does, the page is set up again ([AudioFragment.onInitialized]).
 */
class AdHolder(private val owner: AudioFragment) : Consumer2<Uri> {
    override fun accept(value: Uri?) {
        owner.onInitialized()
    }
}
