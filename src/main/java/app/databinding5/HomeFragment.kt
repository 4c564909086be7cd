package app.databinding5

import app.pages.list.MainFragment
import app.pages.list.SectionViewModel
import com.cleaner.ui.cleanup.header.CleanupHeader
import com.cleaner.ui.databinding.HomeTopBinding

internal fun HomeFragment.getTopBinding() = binding as HomeTopBinding

class HomeFragment : MainFragment() {
	override fun bindDialog() {
		super.bindDialog()
		(viewModel as SectionViewModel).closeEvent.observe(requireActivity(), HomeTopBgObserver<Int>(this))
	}

	override fun getTopPercentage(): Float = 247f
	override fun getBottomPercentage(): Float = 0f
	override fun createPresenter(): CleanupHeader = HomeStatusItem(requireActivity(), playback)
}
