/*
 * Handles a click on a cleanup-page list item. It sends two analytics events built from the shared
 * scene state, then starts cleanup on the clicked page. Its owner fragment supplies both the
 * ScenesViewModel and the Context.
 */
package app.feature.onekeyclean.landing

import android.view.View
import app.bootstrap2.EventDispatcher
import app.cache.prefs.factory.AbstractCleanPage
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BindingFragment
import app.ui.dialog2.ClickableListAdapter
import app.util.bytes.codec.ByteDecoder
import app.util.text.codec.StringLookup
import java.util.HashMap
import support.strings.crypt.table.StringCipher

class NewsItemBinder(@JvmField val owner: BindingFragment) :
    ClickableListAdapter.ItemClickListener<AbstractCleanPage> {


    override fun onItemClick(view: View, position: Int, page: AbstractCleanPage) {
        val key = (owner.viewModel as ScenesViewModel).sceneConfig.key
        val params = ByteDecoder.createParams(byteArrayOf(), 159, key)
        params.put(StringLookup.decode(byteArrayOf(), 109), key)
        // This first event carries only the scene config key and is sent before any pending-item
        // details are gathered.
        ByteDecoder.dispatchEvent(byteArrayOf(), 119, EventDispatcher, params)
        val index = position
        val pendingIds = (owner.viewModel as ScenesViewModel).sceneStore
        val level = pendingIds.state
        val extrasMap = HashMap<String, String?>()
        val names =
            pendingIds.pendingIds.fold("") { acc, ident -> acc + pendingIds.getNameById(ident) + '+' }
        // Result codes other than 201 and 202 add neither entry.
        when (pendingIds.resultCode) {
            201 -> extrasMap[StringLookup.decode(byteArrayOf(), 178)] = names
            202 -> extrasMap[StringCipher.decode(byteArrayOf(), 174)] = StringLookup.decode(byteArrayOf(), 252)
        }
        extrasMap[StringCipher.decode(byteArrayOf(), 221)] = level.name
        // position must be a valid index into pendingIds, or this line throws before the event is
        // sent and before cleanup runs.
        extrasMap[StringCipher.decode(byteArrayOf(), 144)] = pendingIds.getNameById(pendingIds.pendingIds[index])
        EventDispatcher.onEventWithParams(StringLookup.decode(byteArrayOf(), 233), extrasMap)
        val context = owner.requireContext()
        // Cleanup starts only after both events have been dispatched.
        page.startCleanup(context)
    }

}
