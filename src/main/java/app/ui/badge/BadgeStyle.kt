package app.ui.badge

import android.content.Context
import android.view.View
import app.ui.tab.TabItem
import com.google.android.material.tabs.TabLayout

/** The maker of a tab's custom view: hands on to the tree's [TabViewFactory] (a [TabBadgeView] for the item). */
object BadgeStyle {
    operator fun invoke(context: Context, tab: TabLayout.Tab, item: TabItem): View =
        TabViewFactory.instance.apply(context, tab, item) as View
}
