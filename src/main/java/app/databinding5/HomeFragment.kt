/*
 * A home screen fragment that supplies a header card presenter and fixed top and bottom height
 * ratios, and recolours the top binding's root whenever the view model's status changes.
 */
package app.databinding5

import app.pages.list.MainFragment
import app.pages.list.SectionViewModel
import app.cleanup.header.card.CleanupHeaderCard as CleanupHeader
import app.pages.list.MainBinding as HomeTopBinding

/**
 * This cast throws ClassCastException if the fragment's binding is not a HomeTopBinding.
 */
internal fun HomeFragment.getTopBinding() = binding as HomeTopBinding

class HomeFragment : MainFragment() {
	override fun bindDialog() {
		super.bindDialog()
		(viewModel as SectionViewModel).status.observe(viewLifecycleOwner, HomeTopBgObserver<Int>(this))
	}

	override fun getTopHeightRatio(): Float = 247f
	override fun getBottomHeightRatio(): Float = 0f
	override fun createPresenter(): CleanupHeader = HomeStatusItem(requireActivity(), callback)
}
