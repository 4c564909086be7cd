package app.feedback.ui.scoring

import app.phrase.data.fetch.PhrasePicker

/** Works out the reward of a right answer: a value drawn from one of the phrase picker's weighted ranges. */
class Evaluator private constructor(private val picker: PhrasePicker) {

    fun computeDelta(): Float = picker.createWeights().value.random().toFloat()

    companion object {
        fun create(): Evaluator = Evaluator(PhrasePicker())
    }
}
