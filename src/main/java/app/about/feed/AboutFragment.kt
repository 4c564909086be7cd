/*
 * Shows a fixed list of menu rows in a vertical RecyclerView, plus one extra row that is bound
 * straight into the fragment layout when a stored option code picks non-empty text. Once the
 * activity is created, onActivityCreated logs an event, sets the title, builds four MenuItem
 * objects and hands them to the Holder adapter. Holder creates one ItemViewHolder per row, and
 * each holder binds its MenuItem to the row layout. A click on a row runs that item's action.
 */
package app.about.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import app.common.ui.base.core.adapter.BaseListAdapter
import app.common.ui.base.core.adapter.BindingViewHolder
import app.common.ui.base.core.fragment.BaseBindingFragment
import app.core.kit.lifecycle.manager.impl.LifecycleManager
import app.core.kit.util.AppInitializer
import app.core.kit.util.EventLogger
import app.startup.core.ActivityTracker
import app.guard.concat.util.StringConcat
import app.guard.text.codec.StringDecoder
import app.open.main.databinding.OpenFragmentAboutBinding
import app.open.main.databinding.OpenItemAboutOpt2Binding
import app.open.main.model.AdHolder
import app.open.main.store.ConfigStore
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import unnamed.RowAction

@Route(path = "/open/fragment/about")
class AboutFragment : BaseBindingFragment() {
    /**
     * Set only in createBinding, so reading it before the base class has called createBinding
     * throws.
     */
    lateinit var binding: OpenFragmentAboutBinding

    inner class Holder(context: Context) : BaseListAdapter(context) {
        override fun getItemViewType(position: Int): Int {
            // The cast is non-null, so a null entry in the list would throw here rather than fall
            // back to a default type.
            val item = this@Holder.items.currentList[position] as MenuItem
            return item.type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val baseHolder = holder as BindingViewHolder
            val item = this@Holder.items.currentList[position] as MenuItem?
            item?.let {
                baseHolder.bind(item, position)
            }
        }

        /**
         * viewType is ignored: rows of type 1 and type 2 both use the same item layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding =
                OpenItemAboutOpt2Binding.inflate(inflater, parent, false)
            return ItemViewHolder(itemBinding)
        }
    }

    inner class ItemViewHolder(itemBinding: OpenItemAboutOpt2Binding) :
        BindingViewHolder(itemBinding), View.OnClickListener {

        override fun bind(data: Any, position: Int) {
            val item = data as MenuItem
            (binding as OpenItemAboutOpt2Binding).itemLayout.setOnClickListener(this)
            (binding as OpenItemAboutOpt2Binding).setItem(item)
            (binding as OpenItemAboutOpt2Binding).executePendingBindings()
        }

        override fun onClick(view: View) {
            val item = (binding as OpenItemAboutOpt2Binding).item
            if (item != null) {
                val action = item.action
                // action is nullable on MenuItem, so a row whose action was cleared does nothing
                // when clicked.
                action?.run()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        binding = OpenFragmentAboutBinding.inflate(inflater, group, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventLogger.instance.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 73))
        activity?.setTitle(o0O0OoOo.oOO0oo0O(byteArrayOf(), 220))

        val versionItem = MenuItem(0, StringDecoder.decode(byteArrayOf(), 104), type = 2, action = ActivityTracker(requireActivity()))
        // For example, an app version of 1.2.3 gives the url v1.2.3.
        versionItem.url = StringConcat.start('v').append(AppInitializer.appVersionLazy.value).toString()

        val secondItem = MenuItem(1, StringDecoder.decode(byteArrayOf(), 234), type = 1, action = RowAction.SECOND)
        val thirdItem = MenuItem(2, StringDecoder.decode(byteArrayOf(), 231), type = 1, action = RowAction.THIRD)
        val fourthItem = MenuItem(3, o0O0OoOo.oOO0oo0O(byteArrayOf(), 190), type = 1, action = FeedLauncher(this))
        val localList = arrayListOf(
            versionItem,
            secondItem,
            thirdItem,
            fourthItem
        )

        // Stored option code, 1 when missing or not a number
        val v = ConfigStore.lazyInstance.value.getStringValue(o0O0OoOo.oOO0oo0O(byteArrayOf(), 80))
        // For example, a stored value of 7 gives 7, while abc or an empty string gives 1.
        val existV = v.toIntOrNull() ?: 1
        // Each AdHolder value picks its own text; Third and Fourth make the same call, and any
        // other code takes the else branch.
        val u = when (existV) {
            AdHolder.First.value -> StringDecoder.decode(byteArrayOf(), 3)
            AdHolder.Second.value -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 27)
            AdHolder.Third.value -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 62)
            AdHolder.Fourth.value -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 62)
            AdHolder.Fifth.value -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 69)
            AdHolder.Sixth.value -> StringDecoder.decode(byteArrayOf(), 223)
            AdHolder.Seventh.value -> StringDecoder.decode(byteArrayOf(), 216)
            AdHolder.Eighth.value -> StringDecoder.decode(byteArrayOf(), 235)
            AdHolder.Ninth.value -> StringDecoder.decode(byteArrayOf(), 64)
            AdHolder.Tenth.value -> StringDecoder.decode(byteArrayOf(), 98)
            else -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 234)
        }
        // The extra item is bound to the fragment layout, not added to the list
        if (u.isNotEmpty()) {
            // id 4 comes after the four list items, so ids stay distinct if this item is ever
            // compared with them.
            val extraItem = MenuItem(4, StringDecoder.decode(byteArrayOf(), 109), type = 2, action = RowAction.EXTRA)
            extraItem.url = u
            (requireBinding() as OpenFragmentAboutBinding).setItem(extraItem)
        }
        val context = requireContext()
        val adapter = Holder(context)
        val recyclerView = (requireBinding() as OpenFragmentAboutBinding).mList
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val listView = (requireBinding() as OpenFragmentAboutBinding).mList
        listView.adapter = adapter
        // The list is given to the adapter only after the layout manager and adapter are attached
        // to the same mList view.
        adapter.items.submitList(localList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws a NullPointerException if LifecycleManager.getInstance() returns null; otherwise
        // it has no effect.
        Objects.requireNonNull(LifecycleManager.getInstance())
    }

    override fun initData() {}

    /**
     * A row's id, title, type, display url and click action; url starts empty, and only the
     * version and extra rows set it.
     */
    class MenuItem(
        val id: Int,
        val title: CharSequence,
        val type: Int,
        action: Runnable
    ) {
        var url = ""
        var action: Runnable? = action

        /**
         * Equality uses id, title and type only, so two items that differ only in url or action
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is MenuItem -> false
                id != other.id -> false
                title != other.title -> false
                type != other.type -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // Uses the same three fields as equals; for example, id 1, a title hash of h and type
            // 1 give (31 + h) * 31 + 1.
            return (31 * id + title.hashCode()) * 31 + type
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 244))
                .append(id)
                .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 113)).append(title)
                .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 204)).append(type)
            // The builder holds the id, title and type with their labels and is handed to
            // StringConcat.finish for the final text.
            return StringConcat.finish(byteArrayOf(-28), 205, builder)
        }
    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
