/*
 * Writes three counters into text views each time the observed value changes. The value is cast to
 * ObjectPair: the minor value of its second part gives the question number, and its first part, a
 * Metrics, gives the remaining times (capacity minus hits, never below 0) and the remaining
 * chances (5 minus errors). Each number is appended to a prefix built by ByteDecoder or o0O0OoOo,
 * then coloured and styled inside a SpannableString before it is set on a view from the binding.
 * The chance count is also written back to the fragment's selectedPosition.
 */
package app.phrase.create

import android.graphics.Color
import android.text.SpannableString
import app.common.strings.table.lookup.StringLookup
import app.common.text.span.ByteDecoder
import app.phrase.databinding.PhraseFragmentBinding
import app.routing.model.Metrics
import app.routing.model.ObjectPair
import app.routing.model.TimedCounter
import androidx.lifecycle.Observer
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * Writes the question number, the remaining times and the remaining errors into the views of
 * [viewModel], with each number coloured and styled.
 */
class PhraseCountObserver<T>(val viewModel: PhraseNewFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any value that is not an ObjectPair, null included, makes this cast throw, so this
        // observer must only watch a source that emits ObjectPair.
        val it = t as ObjectPair
        val questionCount = it.second.minor
        val noPosition = PhraseNewFragment.NO_POSITION
        val questionNumber = questionCount.toString()
        // The binding is read from the fragment's viewModelLazy field each time it is used, so
        // that field must already hold a PhraseFragmentBinding when a change arrives.
        val questionView = (viewModel.viewModelLazy as PhraseFragmentBinding).questionView
        val questionBuilder = ByteDecoder.newBuilder(byteArrayOf(), 72, questionView)
        val questionAppender =
            questionBuilder.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 170))
        questionAppender.append(questionNumber).append('\u9898')
        val questionText = questionAppender.toString()
        val questionKeys = arrayOf<String?>(questionNumber)
        val questionColorName = StringLookup.decode(
            byteArrayOf(), 149
        )
        // Color.parseColor throws IllegalArgumentException if the decoded name is not a colour it
        // recognises, and a colour that parses to 0 skips the spans and leaves plain text.
        val questionColor = Color.parseColor(questionColorName)
        val questionSpannable = SpannableString(questionText)
        if (questionColor != 0) {
            for (key in questionKeys) {
                if (key != null) {
                    // The span covers the first place the number appears in the whole text, so if
                    // the prefix holds the same digits, the span lands there instead.
                    val start = questionText.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    ByteDecoder.setColorSpan(questionColor, questionSpannable, start, key.length + start, 33)
                    ByteDecoder.setStyleSpan(1, questionSpannable, start, key.length + start, 33)
                }
            }
        }
        questionView.setText(questionSpannable)
        val metrics = it.first
        val capacity = metrics.capacity
        var remainingTimes = metrics.hits
        // The count is clamped so it never goes negative: capacity 10 with 3 hits shows 7, and
        // capacity 3 with 5 hits, or equal values, shows 0.
        if (capacity > remainingTimes) {
            remainingTimes = capacity - remainingTimes
        } else {
            remainingTimes = 0
        }
        val timesNumber = remainingTimes.toString()
        val timesView = (viewModel.viewModelLazy as PhraseFragmentBinding).timesView
        val timesBuilder = ByteDecoder.newBuilder(byteArrayOf(), 79, timesView)
        val timesAppender =
            timesBuilder.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 99))
        timesAppender.append(timesNumber).append('\u6b21')
        val timesText = timesAppender.toString()
        val timesKeys = arrayOf<String?>(timesNumber)
        val timesColorName = o0O0OoOo.oOO0oo0O(
            byteArrayOf(), 255
        )
        val timesColor = Color.parseColor(timesColorName)
        // This is the same colour and style step as for the question text, applied to the times
        // count.
        val timesSpannable = SpannableString(timesText)
        if (timesColor != 0) {
            for (key in timesKeys) {
                if (key != null) {
                    val start = timesText.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    ByteDecoder.setColorSpan(timesColor, timesSpannable, start, key.length + start, 33)
                    ByteDecoder.setStyleSpan(1, timesSpannable, start, key.length + start, 33)
                }
            }
        }
        timesView.setText(timesSpannable)
        val errorMetrics = it.first
        val limit = 5
        val errors = errorMetrics.errors
        // With 2 errors, chances is 3. With 7 errors, it is -2, and that negative value is still
        // stored in selectedPosition before the branch below.
        val chances = limit - errors
        viewModel.selectedPosition = chances
        // At zero or fewer chances, the view gets one fixed decoded string, with no number and no
        // spans.
        if (chances <= 0) {
            val remainingView = (viewModel.viewModelLazy as PhraseFragmentBinding).remainingView
            remainingView.setText(StringLookup.decode(byteArrayOf(), 207))
        } else {
            val chancesNumber = chances.toString()
            val remainingView = (viewModel.viewModelLazy as PhraseFragmentBinding).remainingView
            val remainingBuilder = ByteDecoder.newBuilder(
                byteArrayOf(),
                248,
                remainingView
            )
            // Here the number is appended and the final text is built through ByteDecoder helpers
            // rather than a direct append, and the usual span step follows.
            ByteDecoder.appendDecoded(byteArrayOf(), 206, remainingBuilder, chancesNumber)
            val remainingText = ByteDecoder.buildWithDecoded(byteArrayOf(), 9, remainingBuilder)
            val remainingKeys = arrayOf<String?>(chancesNumber)
            val remainingColorName = StringLookup.decode(
                byteArrayOf(), 181
            )
            val remainingColor = Color.parseColor(remainingColorName)
            val remainingSpannable = SpannableString(remainingText)
            if (remainingColor != 0) {
                for (key in remainingKeys) {
                    if (key != null) {
                        val start = remainingText.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        ByteDecoder.setColorSpan(remainingColor, remainingSpannable, start, key.length + start, 33)
                        ByteDecoder.setStyleSpan(1, remainingSpannable, start, key.length + start, 33)
                    }
                }
            }
            remainingView.setText(remainingSpannable)
        }
    }

}
