/*
 * Builds a cleanup menu laid out as a grid. createRootView must run first, because the recycler
 * view and header getters read the binding it stores. The adapter registers one binder whose click
 * starts cleanup through the item type's store.
 */
package app.home.cleanup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cache.prefs.factory.manager.SceneStoreManager as FeatureManager
import app.model.notice.Reminder as CleanupItem
import app.keyboard.files.ScopeHelper
import app.ui.dialog2.ClickableListAdapter
import com.cleaner.ui.R
import app.valsazo.ui.MenuItemFragment as CleanupItemBinder
import app.home.cleanup.BaseCleanupMenu
import com.cleaner.ui.common.CasesEvent
import com.cleaner.ui.databinding.CleanupMenuBinding

import com.drakeet.multitype.MultiTypeAdapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

class CleanupMenuView(context: Context, val spanCount: Int) : BaseCleanupMenu(context) {
	/**
	 * The binding is assigned in createRootView, and reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: CleanupMenuBinding
	override fun createRootView(): View {
		val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_menu_view, null, false) as CleanupMenuBinding
		this.binding = binding
		return binding.root
	}

	override fun getRecyclerView(): RecyclerView {
		binding.recyclerView.apply {
			val dec = decoration
			if (dec != null)
				addItemDecoration(dec)
			// A spanCount of 2 places two items per row. The decoration is added only when one is
			// set.
			layoutManager = GridLayoutManager(context, spanCount)
		}
		return binding.recyclerView
	}

	override fun getHeaderView(): TextView {
		return binding.title
	}

	override fun createListAdapter(): MultiTypeAdapter {
		val adapter = MultiTypeAdapter()
		// An existing binder is reused, and a default binder is created only when none is set.
		if (itemBinder == null) {
			itemBinder = CleanupItemBinder()
		}
		val binder = itemBinder!!
		binder.itemClickListener = object : ClickableListAdapter.ItemClickListener<CleanupItem> {
			override fun onItemClick(view: View, position: Int, item: CleanupItem) {
				// Cleanup starts on every click, and the safe call skips any type that has no
				// store.
				FeatureManager.getInstance().getStore(item.type)?.startCleanup(context)

				// Only the first click on a fresh item posts the event and redraws it
				if (item.ready) {
					item.ready = false
					ScopeHelper.refreshEvent(CasesEvent(item.type, null))
					adapter.notifyItemChanged(position)
				}
			}
		}
		adapter.register(CleanupItem::class, binder)
		return adapter
	}
}
