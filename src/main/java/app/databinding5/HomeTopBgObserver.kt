package app.databinding5

import oO0O0O00.o0oo0o0O.oo0O0oOo

class HomeTopBgObserver<T>(@JvmField val fragment: HomeFragment) : oo0O0oOo<Int> {
	override fun onChanged(t: Int?) {
		when(t) {
			1 -> fragment.getTopBinding().root.setBackgroundResource(R.drawable.img_home_top_bg)
			2 -> fragment.getTopBinding().root.setBackgroundResource(R.drawable.img_home_top_bg_red)
			3 -> fragment.getTopBinding().root.setBackgroundResource(R.drawable.img_home_top_bg)
		}
	}
}
