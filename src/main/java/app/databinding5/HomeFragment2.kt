package app.databinding5

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.cleanup.home.databinding.HomeBinding
import app.theme.TextTheme
import app.model.notice.Reminder
import app.pages.list.BaseSectionFragment
import app.pages.list.SectionViewModel
import app.ui.recycler.SectionHolder
import app.valsazo.ui.MenuItemPlain
import app.home.cleanup.CleanupMenuView
import app.speed.tools.ToolItem
import app.codec.reflect.call.ReflectCalls
import app.core.di.base.common.decoration.SpacingDecoration
import app.core.di.base.common.holder.AppComponentHolder
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

/**
 * Supplies the layout, header, container and item lists that BaseSectionFragment uses to build the
 * home screen. It also supplies a map from ToolItem keys to two CleanupMenuView instances. Leading
 * items come from the view model's primary factory and center items from its secondary factory,
 * each in the fixed order listed. When section type 40 is reported empty, the title and secondary
 * layout are hidden.
 */
@Route(path = "/v_cl/fragment/home")
class HomeFragment2 : BaseSectionFragment<HomeBinding>() {
    /**
     * Casts on every access, so it throws ClassCastException if the base class's viewModel is not
     * a SectionViewModel.
     */
    private val vm get() = viewModel as SectionViewModel

    override fun onEmptySection(sectionType: Int) {
        // Only type 40 changes visibility; any other empty section leaves both views as they are.
        if (sectionType == 40) {
            binding.titleText.visibility = View.GONE
            binding.secondaryLayout.visibility = View.GONE
        }
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun bindDialog() {
        super.bindDialog()
    }

    override fun createPresenter(): Fragment = HomeFragment()

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home_vest

    override fun getContainer(): ViewGroup = binding.container

    override fun getHeaderLayout(): LinearLayout = binding.headerLayout

    /**
     * Returns null rather than a layout, so no footer container is supplied.
     */
    override fun getFooterLayout(): LinearLayout? = null

    override fun getLeadingItems(): List<Reminder> {
        // Four primary items, with both flags false for each; list order sets their order.
        return arrayListOf(
            vm.createPrimaryItem(18, false, false),
            vm.createPrimaryItem(17, false, false),
            vm.createPrimaryItem(21, false, false),
            vm.createPrimaryItem(12, false, false)
        )
    }

    override fun getCenterItems(): List<Reminder> {
        // Thirteen secondary items, all with both flags false, kept in this order.
        return arrayListOf(
            vm.createSecondaryItem(26, false, false),
            vm.createSecondaryItem(4, false, false),
            vm.createSecondaryItem(23, false, false),
            vm.createSecondaryItem(8, false, false),
            vm.createSecondaryItem(6, false, false),
            vm.createSecondaryItem(16, false, false),
            vm.createSecondaryItem(22, false, false),
            vm.createSecondaryItem(19, false, false),
            vm.createSecondaryItem(25, false, false),
            vm.createSecondaryItem(1, false, false),
            vm.createSecondaryItem(24, false, false),
            vm.createSecondaryItem(20, false, false),
            vm.createSecondaryItem(2, false, false)
        )
    }

    /**
     * No trailing items are supplied.
     */
    override fun getTrailingItems(): List<Reminder>? = null

    override fun getSectionType(): Int = R.id.content_layout

    override fun getSecondaryLayout(): LinearLayout = binding.secondaryLayout

    override fun createViewMap(): Map<ToolItem, SectionHolder> {
        // Builds a new map on each call, with one entry per ToolItem block below.
        val map = HashMap<ToolItem, SectionHolder>()
        ToolItem(10, "", null, 4).apply {
            val menuView = CleanupMenuView(requireActivity(), 2)
            menuView.setItemStyle(TextTheme())
            // 9dp converted to pixels
            val appResources = AppComponentHolder.baseAppComponent.context().resources
            // Adding 0.5 before toInt rounds to the nearest pixel: at density 2.0, 9 × 2.0 + 0.5 =
            // 18.5, which gives 18.
            val spacing = (ReflectCalls.displayMetrics(byteArrayOf(), 247, appResources).density * 9.0f + 0.5f).toInt()
            // The 2 matches the value passed to this menu view's constructor.
            menuView.setItemSpacing(SpacingDecoration(spacing, 2))
            map[this] = menuView
        }
        ToolItem(20, "", null, 4).apply {
            val menuView = CleanupMenuView(requireActivity(), 3)
            menuView.setItemStyle(MenuItemPlain())
            // 24dp converted to pixels
            val appResources = AppComponentHolder.baseAppComponent.context().resources
            // At density 3.0, 24 × 3.0 + 0.5 = 72.5, which gives 72 pixels.
            val spacing = (ReflectCalls.displayMetrics(byteArrayOf(), 247, appResources).density * 24.0f + 0.5f).toInt()
            // The 3 matches this menu view's constructor argument.
            menuView.setItemSpacing(SpacingDecoration(spacing, 3))
            map[this] = menuView
        }
        return map
    }

}
