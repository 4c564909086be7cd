/*
 * Binds PriorityItem rows into a host-delay row that shows a spinner, a delay reading sorted into
 * bands, or a status state. onCreateViewHolder inflates the row and wraps it in
 * HostDelayViewHolder. Its bind method picks a path from the adapter-wide showDelay flag,
 * item.refCount and item.rank. showLoading and bindStatus are the shared fallback states, and the
 * companion's delayTextColor maps a rank to a colour for both the banded path and bindStatus.
 * showDelay is read at bind time, so changing it only affects rows bound afterwards.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.guard.strings.codec.StringCipher
import app.ui.base3.ItemBindingAdapter
import app.main.scenes.Colors
import app.binding.mapper2.LayoutIds
import app.main.scenes.databinding.HostDelayBinding
import app.model.notice.PriorityItem
import shield.strings.codec.runtime.StringDecoder

class HostDelayAdapter : ItemBindingAdapter<PriorityItem>() {

	/**
	 * When false, every row shows the loading state whatever its fields hold, and bindStatus hides
	 * delayText.
	 */
	var showDelay: Boolean = false

	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): RecyclerView.ViewHolder {
		val view = inflater.inflate(LayoutIds.scenes_item_host_delay, parent, false)
		return HostDelayViewHolder(view)
	}

	inner class HostDelayViewHolder(view: View) :
		BindingViewHolder<PriorityItem>(view) {
		override fun bind(item: PriorityItem) {
			val binding = binding as HostDelayBinding
			// item.code is passed as a drawable resource id.
			binding.statusIcon.setImageResource(item.code)
			binding.labelText.text = item.label

			if (!showDelay) {
				showLoading()
				return
			}

			// refCount picks the state: 1 is loading, 2 is a measured result, and 0 or any other
			// value is the status state.
			when (item.refCount) {
				1 -> {
					showLoading()
				}

				2 -> {
					// A rank of -1 or below counts as no measurement and goes to the status state,
					// so only ranks of 0 and up reach the banding below.
					if (item.rank <= -1) {
						bindStatus(item)
					} else {
						val delay = item.rank
						// The label bands use the same bounds as delayTextColor, so a rank of 45
						// gets the <=50 label and the 31..50 colour.
						binding.delayText.text = when {
							delay < 0 -> StringDecoder.decode(byteArrayOf(), 161)
							delay <= 30 -> StringDecoder.decode(byteArrayOf(), 222)
							delay <= 50 -> StringDecoder.decode(byteArrayOf(), 151)
							delay <= 100 -> StringCipher.decrypt(byteArrayOf(), 189)
							delay <= 200 -> StringDecoder.decode(byteArrayOf(), 156)
							delay <= 500 -> StringDecoder.decode(byteArrayOf(), 110)
							else -> StringCipher.decrypt(byteArrayOf(), 244)
						}
						binding.delayText.visibility = View.VISIBLE
						val color = delayTextColor(item.rank, binding.delayText)
						binding.delayText.setTextColor(color)
						binding.delayText.background = null
						binding.progress.visibility = View.GONE
						binding.rankText.text = delay.toString()
						val resources = binding.rankText.resources
						val colorId = Colors.primaryTextColor
						val textColorValue = ResourcesCompat.getColor(resources, colorId, null)
						binding.rankText.setTextColor(textColorValue)
						binding.rankText.visibility = View.VISIBLE
					}
				}

				0 -> bindStatus(item)

				else -> bindStatus(item)
			}
		}

		fun bindStatus(item: PriorityItem) {
			val binding = binding as HostDelayBinding
			if (showDelay) {
				binding.delayText.text = StringCipher.decrypt(byteArrayOf(), 185)
				binding.delayText.visibility = View.VISIBLE
				val color = delayTextColor(item.rank, binding.delayText)
				binding.delayText.setTextColor(color)
			} else {
				binding.delayText.visibility = View.GONE
			}
			binding.progress.visibility = View.GONE
			binding.rankText.text = StringCipher.decrypt(byteArrayOf(), 42)
			val redColor = Colors.textRed
			val delayTextColorValue = ResourcesCompat.getColor(binding.rankText.resources, redColor, null)
			binding.rankText.setTextColor(delayTextColorValue)
			binding.rankText.visibility = View.VISIBLE
		}

		fun showLoading() {
			val binding = binding as HostDelayBinding
			// INVISIBLE keeps the text's layout space while the spinner shows, unlike the GONE
			// that bindStatus uses when showDelay is false.
			binding.delayText.visibility = View.INVISIBLE
			binding.progress.visibility = View.VISIBLE
			binding.rankText.text = StringCipher.decrypt(byteArrayOf(), 80)
			val resources = binding.rankText.resources
			val colorId = Colors.primaryTextColor
			val delayTextColorValue = ResourcesCompat.getColor(resources, colorId, null)
			binding.rankText.setTextColor(delayTextColorValue)
		}
	}

	companion object {
		// Picks a colour band for the given value; anything outside 0..500 is red.
		fun delayTextColor(
			rank: Int,
			targetView: View,
		): Int {
			val resources = targetView.context.resources
			// Branches are tested in order, so the out-of-range test catches values first: -5 or
			// 800 give textRed, and 150 gives red_f59285.
			return when (rank) {
				!in 0..500 -> {
					ResourcesCompat.getColor(resources, Colors.textRed, null)
				}

				in 0..30 -> {
					ResourcesCompat.getColor(resources, Colors.green_15b464, null)
				}

				in 31..50 -> {
					ResourcesCompat.getColor(resources, Colors.green_60c48b, null)
				}

				in 51..100 -> {
					ResourcesCompat.getColor(resources, Colors.green_7acc9c, null)
				}

				in 101..200 -> {
					ResourcesCompat.getColor(resources, Colors.red_f59285, null)
				}

				in 201..500 -> {
					ResourcesCompat.getColor(resources, Colors.red_f47f6f, null)
				}

				else -> {
					ResourcesCompat.getColor(resources, Colors.textRed, null)
				}
			}
		}
	}
}
