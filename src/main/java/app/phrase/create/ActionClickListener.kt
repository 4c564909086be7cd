package app.phrase.create

import androidx.lifecycle.Observer

/**
 * The page's observer of the ad layer's config: it keeps the config live while the page shows, so that the rate read on
 * the confirm button (AdLoader.currentRate) is the fetched one; the page takes nothing else from it.
 */
class ActionClickListener(private val fragment: PhraseNewFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
