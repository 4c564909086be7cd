package app.phrase.data.ui.dialog

/**
 * What PhrasePicker shows after an answer: nothing ([DEFAULT]), the gift dialog ([GIFT]) or the wrong-answer
 * tips dialog ([INFO]). PhraseSelectAction names the same two outcomes [CORRECT] and [WRONG].
 */
enum class PickMode {
    DEFAULT, GIFT, INFO;

    companion object {
        /** A correct answer: the gift dialog. */
        val CORRECT: PickMode get() = GIFT
        /** A wrong answer: the tips dialog. */
        val WRONG: PickMode get() = INFO
    }
}
