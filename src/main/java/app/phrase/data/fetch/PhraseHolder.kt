package app.phrase.data.fetch

import app.auth.model.SessionToken
import phrase.model.PhraseModel
import phrase.model.PhraseStorage
import phrase.model.impl.PhraseImpl
import phrase.model.impl.PhraseStorageImpl
import app.text.strings.lookup.decoder.StringDecoder

class PhraseHolder {
    val storeLazy = lazy { PhraseImpl() }
    val repositoryLazy = lazy { PhraseStorageImpl() }

    val store: PhraseModel get() = storeLazy.value
    val repository: PhraseStorage get() = repositoryLazy.value

    /** The phrase rows ([store]), as the answer step (PhraseSelectAction) asks for them. */
    fun getDao(): PhraseModel = store

    /** The kept progress ([repository]), where the answer step keeps the round and the totals. */
    fun getStatistics(): PhraseStorage = repository

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }

    // Indexes 1 to 3 select a specific value; any other index gives the access token.
    fun phraseFor(token: SessionToken, id: Int): String = when (id) {
        1    -> token.refreshToken
        2 -> token.scope
        3 -> token.issuer
        else -> token.accessToken
    }.orEmpty()
}
