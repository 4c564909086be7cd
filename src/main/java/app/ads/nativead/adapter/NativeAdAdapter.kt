package app.ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.widget.adapter.ItemViewBinder
import app.adkit.sdk.mediation.core.AdManager
import app.adkit.sdk.mediation.core.container.AdContainer
import app.adkit.sdk.mediation.core.container.AdContainerFactory
import app.adkit.sdk.mediation.core.event.model.AdEventType
import app.adkit.sdk.function.EventConsumer
import app.adkit.ui.R
import app.ads.nativead.AdSlotKey
import app.text.cipher.table.impl.StringCipher

import support.loader.AdLoader
import support.render.defaults.DefaultViewRenderer

class NativeAdAdapter(
    val loader: AdLoader,
    val consumer: EventConsumer<AdEventType>
) : ItemViewBinder() {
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
        if (adView == null) {
            val ad = AdManager.getInstance()
            val adId = adSlot.slotId
            val holder = vh.adHolder
            val call = loader

            val option = adSlot.options
            var opt = option
            if (opt == null) {
                opt = DefaultViewRenderer()
            }

            adSlot.adView = ad.loadAd(adId, holder, call, opt!!, listener = AdBindConsumer(this))
            return
        }

        adView.bind(vh.adHolder!!, adSlot.options ?: DefaultViewRenderer())
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adLayout: FrameLayout
        val adHolder: AdContainer

        init
        {
            adLayout = view.findViewById<FrameLayout>(R.id.item_ad_layout)
            adHolder = AdContainerFactory.create(adLayout)
        }


    }
}
