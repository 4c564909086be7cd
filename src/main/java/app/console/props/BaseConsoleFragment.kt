package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * A debug console list page: the subclass gives its binding ([onCreateView]) and list ([getRecyclerView]) and
 * builds its rows in [buildConsoleItems], each from a [SequenceBase] (its title, and the value it works out);
 * the page shows them as "title: value" lines.
 */
abstract class BaseConsoleFragment : Fragment() {

    /** One row of the console: a title and its value. */
    class ConsoleItem(val title: CharSequence, val value: CharSequence) {
        override fun toString(): String = "$title: $value"
    }

    /** Gives a row's value by [iterator]; [text] is its title (a subclass may shorten it while working the value out). */
    abstract class SequenceBase(sequence: CharSequence) {
        var text: CharSequence = sequence

        /** The value of a row that has none. */
        val done: CharSequence = ""

        abstract suspend fun iterator(): CharSequence
    }

    val items = ArrayList<ConsoleItem>()

    abstract fun getRecyclerView(): RecyclerView

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    open fun releaseResources() {}

    /** Works out [sequence]'s value and adds its row to [list]. */
    suspend fun addItem(list: ArrayList<ConsoleItem>, sequence: SequenceBase) {
        val value = sequence.iterator()
        list.add(ConsoleItem(sequence.text, value))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ItemAdapter(items)
        viewLifecycleOwner.lifecycleScope.launch {
            val built = buildConsoleItems()
            items.clear()
            items.addAll(built)
            list.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    private class ItemAdapter(val items: List<ConsoleItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].toString()
        }

        override fun getItemCount(): Int = items.size
    }
}
