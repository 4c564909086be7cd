package app.phrase.data.fetch

import app.routing.model.ObjectPair

class PhraseLoader(private val holder: PhraseHolder) {

    fun load() =
        holder.repository.run {
            ObjectPair(loadSettings(), loadStats())
        }
}
