/*
 * Binds ad slots into RecyclerView rows that wrap a frame as an overlay host. On a slot's first
 * bind, the shared loader creates a request that is stored on the slot. Later binds reopen that
 * stored object in the row's host, and ad events return through AdBindConsumer.
 */
package app.ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.widget.adapter.ItemViewBinder
import app.ads.core.mediation.loader.AdLoader as AdManager
import ui.overlay.contract.OverlayHost as AdContainer
import ui.overlay.host.ViewGroupOverlayHost
import app.state.entry.ContentType as AdEventType
import app.media.model2.ValueConsumer as EventConsumer
import app.adkit.ui.R
import app.ads.nativead.AdSlotKey
import app.text.cipher.table.impl.StringCipher

import androidx.lifecycle.LifecycleOwner
import app.ui.screen.fallback.DefaultRenderer as DefaultViewRenderer

class NativeAdAdapter(
    val loader: LifecycleOwner,
    val consumer: EventConsumer<AdEventType>
) : ItemViewBinder<AdSlotKey>() {
    companion object {
        init {
            // Runs the string cipher once when the class loads
            StringCipher.decode(byteArrayOf(), 75)
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.ad_item_native_ad,
            group,
            false
        )
        return NativeAdViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as NativeAdViewHolder
        val adSlot = item as AdSlotKey
        val adView = adSlot.adView
        // No stored view means the slot has never been requested, so a request is made and the
        // method returns without opening.
        if (adView == null) {
            val ad = AdManager.getInstance()
            val adId = adSlot.slotId
            val holder = vh.adHolder
            val call = loader

            val option = adSlot.options
            var opt = option
            // A missing renderer falls back to DefaultViewRenderer, so the !! below cannot fail.
            if (opt == null) {
                opt = DefaultViewRenderer()
            }

            adSlot.adView = ad.createRequest(adId, holder, call, opt!!, callback = AdBindConsumer(this))
            return
        }

        // Reuse path: the cached object opens in this row's host, so a recycled row shows the slot
        // again without a new request.
        adView.onOpen(vh.adHolder!!, adSlot.options ?: DefaultViewRenderer())
    }

    /**
     * Builds the overlay host once per inflated view, so every bind of this row uses the same
     * host.
     */
    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adLayout: FrameLayout
        val adHolder: AdContainer

        init
        {
            adLayout = view.findViewById<FrameLayout>(R.id.item_ad_layout)
            adHolder = ViewGroupOverlayHost(adLayout)
        }


    }
}
