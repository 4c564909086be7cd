package app.phrase.create

import androidx.lifecycle.Observer
import app.routing.model.LabeledValue

class PositionObserver<T>(private val phraseNewFragment: PhraseNewFragment) : Observer<T> {
    override fun onChanged(label: T) {
        val index: LabeledValue = label as LabeledValue
        val adapterPosition : Number? = index.rank
        adapterPosition?.let {
            val adapter = phraseNewFragment.listener
            adapter?.notifyItemChanged(adapterPosition.toInt())
        }
    }
}
