package phrase.model

import app.auth.model.SessionToken

/** The phrase rows that a round of the phrase game is built from (PhraseDataContinuation asks for them). */
interface PhraseModel {
    /** A phrase to start a round with, or null when there is none. */
    fun loadToken(): SessionToken?

    /** A phrase other than [group] whose character at [index] is [text], or null. */
    fun loadTokenFor(index: Int, text: String, group: Long, version: Float): SessionToken?

    /** Up to [count] characters that may stand at [index], other than [exclude], or null. */
    fun fetchPhrases(index: Int, exclude: String, count: Int, version: Float): List<String>?

    /** Whether [answer] can be checked against the cell's character [expected]: the cell has one and an answer was given. */
    fun checkAnswer(expected: String?, answer: String): Boolean = expected != null && answer.isNotEmpty()
}
