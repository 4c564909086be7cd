/*
 * Maps a status to the fragment's top background: 1 and 3 give the normal image and 2 the red one,
 * while null and any other value leave it unchanged.
 */
package app.databinding5

import androidx.lifecycle.Observer

class HomeTopBgObserver<T>(@JvmField val fragment: HomeFragment) : Observer<Int?> {
	override fun onChanged(t: Int?) {
		when(t) {
			1 -> fragment.getTopBinding().root.setBackgroundResource(R.drawable.img_home_top_bg)
			2 -> fragment.getTopBinding().root.setBackgroundResource(R.drawable.img_home_top_bg_red)
			3 -> fragment.getTopBinding().root.setBackgroundResource(R.drawable.img_home_top_bg)
		}
	}
}
