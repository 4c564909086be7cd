/*
 * Observes Quota updates and refreshes a clean screen's header and junk section from them. Items
 * whose type is not 1 go to the section's binder, while type-1 items are split by size. Small ones
 * send an analytics pair and show the item view; larger ones hide it and rebuild the section's
 * marker list. That rebuild groups children by position into one Marker per group and submits the
 * list to the adapter. It then copies the same markers and their summed sizes into the view
 * model's default form and posts it.
 */
package app.clean.fragment

import android.view.View
import androidx.lifecycle.Observer
import analytics.AnalyticsReporter
import app.junk.model.Marker
import app.viewmodel.FormViewModel
import app.media.model2.MediaItem2
import app.media.model2.Quota
import app.util.ByteDecoder
import app.util.StringDecoder
import app.util.view.JunkCleanSectionBinding2
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The fragment supplies the header, the junk section lookup and the view model used on every
 * update.
 */
class NativeAdData2<T : Any>(
    @JvmField val fragment: TencentCleanFragment
) : Observer<Quota> {
    /**
     * The header is bound before the null check on the value, so it refreshes even when no items
     * follow.
     */
    override fun onChanged(newState: Quota) {
        val header = fragment.header
        header.bindState(header.context, newState)
        val items = newState.value?.items ?: return
        for (item2 in items) {
            // Every type other than 1, including null, is sent to the section binder; only type 1
            // reaches the size classification.
            if (item2.type == null || item2.type != 1) {
                val findJunkSection =
                    TencentCleanFragment.findJunkSection(fragment)
                val itemT = item2.type!!
                findJunkSection.TextureOwnerDrivenBinder(
                    itemT,
                    item2
                )
            } else {
                val findJunkSection2 =
                    TencentCleanFragment.findJunkSection(fragment)
                val itemSize: Long = item2.size
                // Sizes below 1024000 are SMALL, below 52428800 MEDIUM, otherwise LARGE; for
                // example 2000000 is MEDIUM and takes the rebuild branch, as LARGE does.
                val sizeLevel: AnimationStep.SizeLevel =
                    if (itemSize < 1024000L) AnimationStep.SizeLevel.SMALL else if (itemSize < 52428800L) AnimationStep.SizeLevel.MEDIUM else AnimationStep.SizeLevel.LARGE
                if (sizeLevel == AnimationStep.SizeLevel.SMALL) {
                    val parameter2 = StringDecoder.decode(byteArrayOf(), 164)
                    // The second reported value depends on the section's count, with separate
                    // choices for 2, 4 and any other count.
                    val parameter = when (findJunkSection2.count) {
                        2 -> ByteDecoder.decode(
                            byteArrayOf(),
                            182
                        )

                        4 -> StringDecoder.decode(byteArrayOf(), 53)
                        else -> StringDecoder.decode(byteArrayOf(), 174)
                    }
                    AnalyticsReporter.reportPair(parameter2, parameter)
                    JunkCleanSectionBinding2.decodeInto(
                        byteArrayOf(),
                        108,
                        findJunkSection2.binding.container,
                        8
                    )
                    findJunkSection2.binding.itemView
                        .setVisibility(View.VISIBLE)
                } else {
                    JunkCleanSectionBinding2.decodeInto(
                        byteArrayOf(),
                        202,
                        findJunkSection2.binding.container,
                        0
                    )
                    findJunkSection2.binding.itemView
                        .setVisibility(View.GONE)
                    // Clearing first keeps markers from an earlier update from piling up alongside
                    // the regrouped ones.
                    findJunkSection2.items.clear()
                    val children = item2.children
                    if (children != null) {
                        // Group the children by position, one marker per group
                        val map = LinkedHashMap<Int?, ArrayList<MediaItem2?>>()
                        val `iterator` = children.iterator()
                        while (`iterator`.hasNext()) {
                            val item = `iterator`.next()
                            val key = item!!.position
                            val list = map.getOrPut(key) { ArrayList() }
                            list.add(item)
                        }

                        // LinkedHashMap iterates in first-seen order, so markers appear in the
                        // order their positions first occur among the children.
                        for ((key2, items2) in map) {
                            val intValue = key2!!.toInt()
                            // Position 1 takes the model's fragment label, 4 its user label, any
                            // other position its password label; a null label becomes an empty
                            // string.
                            val string2: String? = if (intValue != 1) {
                                if (intValue != 4) {
                                    findJunkSection2.model?.password
                                } else {
                                    findJunkSection2.model?.user
                                }
                            } else {
                                findJunkSection2.model?.fragment
                            }
                            val tags2 = ArrayList<MediaItem2?>()
                            // Each group's sizes are summed into the marker's timestamp field,
                            // e.g. children of 100 and 300 give 400.
                            var timestamp2 = 0L
                            for (child in items2) {
                                val size = child!!.size
                                timestamp2 += size
                                tags2.add(child)
                            }
                            val tags = tags2
                            val item = Marker(
                                false,
                                string2 ?: "",
                                timestamp2,
                                tags,
                                1
                            )
                            findJunkSection2.items.add(item)
                        }
                    }
                    val submitListT: MutableList<Marker> = findJunkSection2.items
                    findJunkSection2.adapter.submitList(submitListT)
                    run {
                        val forms = (fragment.getViewModel() as FormViewModel).defaultForm
                        var timestamp3 = 0L
                        // Limit and offset both restart at zero and each ends as the total of all
                        // marker sizes; markers of 400 and 600 leave both at 1000.
                        forms.items = ArrayList<Marker>()
                        forms.limit = timestamp3
                        forms.offset = timestamp3
                        for (marker in submitListT) {
                            val timestamp = marker.timestamp
                            forms.limit = forms.limit + timestamp
                            forms.offset = forms.offset + timestamp
                        }
                        forms.items?.clear()
                        forms.items?.addAll(submitListT)
                        (fragment.getViewModel() as FormViewModel).forms.postForm(forms)
                    }
                    // The list was changed in place and resubmitted as the same instance, so a
                    // full rebind is forced here.
                    findJunkSection2.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
