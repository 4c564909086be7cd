package app.phrase.create

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.create.adapter.HopAdapter
import app.phrase.create.adapter.PhraseAdapter
import app.routing.model.RouteInfo
import app.phrase.databinding.PhraseFragmentBinding
import kotlinx.coroutines.launch

class PhraseStateObserver<T>(
    private val fragment: PhraseNewFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val info: RouteInfo = t as RouteInfo

        val adapter = fragment.listener
        if (adapter == null) {
            fragment.listener = HopAdapter(info.hops)
            val set = (fragment.viewModel() as PhraseFragmentBinding).recyclerView
            set.adapter = fragment.listener
        } else {
            adapter.phraseList = info.hops
            adapter.notifyDataSetChanged()
        }

        val stepAdapter = fragment.adapter
        if (stepAdapter == null) {
            fragment.adapter = PhraseAdapter(info.steps)
            val set2 = (fragment.viewModel() as PhraseFragmentBinding).stepRecycler
            set2.adapter = fragment.adapter
            if (fragment.adapter != null) {
                val clickListener = fragment.PhraseItemClickListener()
                fragment.adapter!!.listener = clickListener
            }
        } else {
            stepAdapter.stepList = info.steps
            stepAdapter.notifyDataSetChanged()
        }

        fragment.detachPhraseView()
        // Replace any running job with a new one for the updated data
        fragment.subscription?.cancel()
        fragment.subscription = fragment.lifecycleScope.launch {
            PhraseUpdateCoroutine(fragment, null)(this)
        }
    }

}
