/*
 * Builds the rows of a console list shown in a RecyclerView. On the IO dispatcher it lists an
 * asset directory and reads an asset-backed XmlStore. It then adds two rows that look up fixed
 * keys in that store, followed by one dash-splitting row per listed asset name. The binding must
 * be inflated in onCreateView before getRecyclerView or onActivityCreated use it.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.databinding.ConsoleListBinding
import app.lookup.XmlStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsoleFragment : BaseConsoleFragment() {
    /**
     * Set only in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Every iterator call repeats the same resolver lookup for the same key.
     */
    class MappedSequence(
        sequence: CharSequence,
        val resolver: XmlStore,
        val key: String
    ) : BaseConsoleFragment.SequenceBase(sequence) {
        override suspend fun iterator(): CharSequence = resolver.getValue(key)
    }

    class DashSplitSequence(sequence: CharSequence) : BaseConsoleFragment.SequenceBase(sequence) {
        override suspend fun iterator(): CharSequence {
            // Splits at the first dash: for "a-b-c" it returns "b-c" and keeps "a" as text, so the
            // next call on "a" returns done.
            return text.indexOf('-').let {
                if (it != -1) {
                    val rest = text.subSequence(it + 1, text.length)
                    text = text.subSequence(0, it)
                    rest
                } else {
                    done
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 250)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val fragmentActivity = requireActivity()
        val props = withContext(Dispatchers.IO) {
            // inline-encoded asset path
            val bytes = byteArrayOf()
            // Walking down from the last index means each byte is combined with its predecessor
            // before that predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (143 xor bytes[0].toInt()).toByte()
            fragmentActivity.assets.list(String(bytes, Charsets.UTF_8))
        }

        // The extra two slots leave room for the two store rows; a null listing counts as zero.
        val capacity = (props?.size ?: 0) + 2
        val itemList = ArrayList<ConsoleItem>(capacity)

        val assetXmlStore = XmlStore.Asset(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 30),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 53)
        )

        val storeEntries = withContext(Dispatchers.IO) {
            assetXmlStore.entries
        }

        // The store rows are added only when the store yields at least one entry.
        if (!storeEntries.isNullOrEmpty()) {
            addItem(
                itemList, MappedSequence(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 165),
                    assetXmlStore,
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 159)
                )
            )
            addItem(
                itemList, MappedSequence(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 223),
                    assetXmlStore,
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 44)
                )
            )
        }

        // A null asset listing adds no rows, so only store rows, if any, remain.
        props?.forEach {
            val splitter = DashSplitSequence(it)
            addItem(itemList, splitter)
        }
        return itemList
    }

    companion object
}
