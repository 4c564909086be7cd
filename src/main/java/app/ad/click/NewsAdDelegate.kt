/*
 * Inflates and binds an ad row for SessionInfo items in a list adapter. onCreateViewHolder wraps
 * the inflated layout in NewsAdViewHolder, which wires its click area once when created. bind then
 * either hides the row's content for verified sessions or shows it, fills in text and images, and
 * passes a lazily built ViewBundle to the item's shareBundle. The holder is inner so that both the
 * bundle and the click listener can reach the delegate and its adUnitId.
 */
package app.ad.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.util.createLazy
import app.news.R
import app.news.binding2.NewsAdLayoutBinding
import app.share.model.SessionInfo
import app.share.model.ViewBundle
import app.ui.base2.BindingListAdapter
import ui.image.loader.ImageLoader

class NewsAdDelegate(
    val adUnitId: String,
) : BindingListAdapter<SessionInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to RecyclerView; the parent is only used for
        // layout params.
        val itemView = inflater.inflate(R.layout.news_item_news_ad, group, false)
        return NewsAdViewHolder(itemView)
    }

    inner class NewsAdViewHolder(itemView: View) : BindingViewHolder(itemView) {

        // Built on first use: the ad's root view with its main and secondary views
        val lazyAd = createLazy {
            // The cast throws ClassCastException if the base class's binding is any other type.
            val itemBinding = binding as NewsAdLayoutBinding
            ViewBundle(
                adUnitId,
                itemView.rootView,
                arrayListOf(
                    itemBinding.nameView,
                    itemBinding.iconView,
                    itemBinding.emailView,
                    itemBinding.avatarView,
                    itemBinding.actionButton
                ),
                arrayListOf(itemBinding.secondaryView)
            )
        }

        /**
         * The listener is set once per holder, not in bind, so rebinding a recycled holder does
         * not replace it.
         */
        init {
            (binding as NewsAdLayoutBinding).clickArea.setOnClickListener(ItemClickListener(this, this@NewsAdDelegate))
        }

        override fun bind(item: Any) {
            val sessionInfo = item as SessionInfo
            val itemBinding = binding as NewsAdLayoutBinding
            // Verified sessions hide every view, including the click area, so the row takes no
            // taps.
            if (sessionInfo.verified) {
                itemBinding.nameView.visibility = View.GONE
                itemBinding.iconView.visibility = View.GONE
                itemBinding.dividerView.visibility = View.GONE
                itemBinding.emailView.visibility = View.GONE
                itemBinding.secondaryView.visibility = View.GONE
                itemBinding.avatarView.visibility = View.GONE
                itemBinding.actionButton.visibility = View.GONE
                itemBinding.clickArea.visibility = View.GONE
            } else {
                // Everything is reset to VISIBLE first because holders are recycled, and a row
                // last bound as verified would otherwise stay hidden.
                itemBinding.nameView.visibility = View.VISIBLE
                itemBinding.iconView.visibility = View.VISIBLE
                itemBinding.dividerView.visibility = View.VISIBLE
                itemBinding.emailView.visibility = View.VISIBLE
                itemBinding.secondaryView.visibility = View.VISIBLE
                itemBinding.avatarView.visibility = View.VISIBLE
                itemBinding.actionButton.visibility = View.VISIBLE
                itemBinding.clickArea.visibility = View.VISIBLE

                // A null or empty name hides nameView again, overriding the reset above.
                if (sessionInfo.displayName.isNullOrEmpty()) {
                    itemBinding.nameView.visibility = View.GONE
                } else {
                    itemBinding.nameView.visibility = View.VISIBLE
                    itemBinding.nameView.text = sessionInfo.displayName
                }

                // The first scope is the icon source, so ["a","b"] loads "a"; a null or empty list
                // passes an empty string.
                val scope = if (sessionInfo.scopes?.isNotEmpty() == true) sessionInfo.scopes!![0] else ""
                ImageLoader.getInstance().loadImage(
                    itemBinding.iconView,
                    scope
                )

                // A null email falls back to text from the helper call.
                itemBinding.emailView.text = sessionInfo.email
                    ?: oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 157)

                itemBinding.actionButton.text = if (sessionInfo.expired)
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 170)
                else
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 107)

                ImageLoader.getInstance().loadImage(
                    itemBinding.avatarView,
                    sessionInfo.avatarUrl ?: ""
                )

                // lazyAd builds the bundle on first access and reuses it for later binds of this
                // holder; a null shareBundle skips the call.
                sessionInfo.shareBundle?.accept(lazyAd.value)
            }
        }
    }
}
