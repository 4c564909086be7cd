/*
 * Reacts to each new ItemGroup by sorting its items into four buckets by slot code (10, 20, 30,
 * 40). Each bucket goes to the ToolItem of the same type in host.sectionViews, the host layout
 * tied to that code is refreshed, and the holder is bound. Items with any other slot code are
 * dropped.
 */
package app.pages.list

import androidx.lifecycle.Observer
import androidx.databinding.ViewDataBinding
import app.speed.tools.ItemGroup
import app.model.notice.Reminder

class SectionObserver<T : ViewDataBinding>(
    private val host: BaseSectionFragment<T>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val group = value as ItemGroup
        val allItems = group.items

        // Split the items by their state code
        val addedItems = ArrayList<Reminder>()
        for (item in allItems) {
            if (item.slot == 10) addedItems.add(item)
        }
        val removedItems = ArrayList<Reminder>()
        for (item in allItems) {
            if (item.slot == 20) removedItems.add(item)
        }
        val updatedItems = ArrayList<Reminder>()
        for (item in allItems) {
            if (item.slot == 30) updatedItems.add(item)
        }
        val changedItems = ArrayList<Reminder>()
        for (item in allItems) {
            if (item.slot == 40) changedItems.add(item)
        }

        // Order follows the map returned by createViewMap. A ToolItem whose type is not 10 to 40
        // keeps its old extras but is still bound below.
        for ((holder, fragment) in host.sectionViews.entries) {
            val toolItem = holder
            val inflater = fragment
            when (toolItem.type) {
                10 -> {
                    toolItem.extras = addedItems
                    host.getHeaderLayout()?.apply {
                        removeAllViews()
                        addView(inflater.createRootView())
                    }
                    if (addedItems.isEmpty()) host.onEmptySection(10)
                }

                20 -> {
                    toolItem.extras = removedItems
                    host.getSecondaryLayout()?.apply {
                        removeAllViews()
                        addView(inflater.createRootView())
                    }
                    if (removedItems.isEmpty()) host.onEmptySection(20)
                }

                30 -> {
                    toolItem.extras = updatedItems
                    // Code 30 has no layout of its own; only its extras and the empty callback are
                    // updated.
                    if (updatedItems.isEmpty()) host.onEmptySection(30)
                }

                40 -> {
                    toolItem.extras = changedItems
                    host.getFooterLayout()?.apply {
                        removeAllViews()
                        addView(inflater.createRootView())
                    }
                    if (changedItems.isEmpty()) {
                        host.onEmptySection(40)
                    } else {
                        host.items = changedItems
                    }
                }
            }
            // Runs for every entry after its extras are set, so each holder binds against the
            // current bucket.
            inflater.bindData(inflater.context, toolItem)
        }
    }
}
