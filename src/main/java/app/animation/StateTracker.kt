/*
 * Holds the current mode and animation step as shared mutable state and reports them as events.
 * logState picks one event string for the mode and then one for the step, builds each from byte
 * data and a key, and hands it to EventDispatcher. runWithLogger logs the current step's label and
 * then runs a block with that step. Callers set state through the setMode overloads or the public
 * vars before calling logState.
 */
package app.animation

import app.bootstrap2.EventDispatcher
import app.core.logging.StringLookupFactory
import app.text.decoder.StringDecoder
import textguard.decoder.ByteStrings2

object StateTracker {

    /**
     * Starts IDLE at the START step, and every caller shares these values because this is a
     * singleton object.
     */
    var currentMode = NativeAdData2.IDLE
    var currentStep = AnimationStep.START

    fun logState() {
        // RUNNING and PAUSED dispatch a mode event first and then a step event, so a step without
        // its own branch yields only the mode event. IDLE dispatches a single event, and only at
        // FINISH.
        when (currentMode) {
            NativeAdData2.RUNNING -> {
                EventDispatcher.onEvent(ByteStrings2.decode(byteArrayOf(), 150))
                when (currentStep) {
                    AnimationStep.HEAD -> { EventDispatcher.onEvent(ByteStrings2.decode(byteArrayOf(), 58)) }
                    AnimationStep.CAB -> {EventDispatcher.onEvent(ByteStrings2.decode(byteArrayOf(), 117)) }
                    AnimationStep.APS -> { EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 192)) }
                    AnimationStep.SPINES -> {EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 188)) }
                    AnimationStep.FINISH -> {
                        // each byte was XOR-chained with the one before it; undo from the end
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        // The first byte has no predecessor in the chain, so it is XORed with a
                        // constant that differs for each mode instead. The result is then read as
                        // UTF-8.
                        bytes[0] = (112 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> { }
                }

            }
            NativeAdData2.PAUSED -> {
                EventDispatcher.onEvent(ByteStrings2.decode(byteArrayOf(), 0x36))
                when (currentStep) {
                    AnimationStep.HEAD -> { EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 217)) }
                    AnimationStep.CAB -> { EventDispatcher.onEvent(ByteStrings2.decode(byteArrayOf(), 219)) }
                    // PAUSED has no APS branch, so in APS only the mode event is sent.
                    AnimationStep.SPINES -> { EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 79)) }
                    AnimationStep.FINISH -> {
                        // each byte was XOR-chained with the one before it; undo from the end
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (25 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> { }
                }

            }

            NativeAdData2.IDLE -> {
                if (currentStep == AnimationStep.FINISH) {
                    // each byte was XOR-chained with the one before it; undo from the end
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (61 xor bytes[0].toInt()).toByte()
                    EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                }
            }
            else -> { }
        }
    }

    fun runWithLogger(body: (AnimationStep) -> Unit) {
        // The message is a decoded prefix followed by the step's label, sent to a sink named after
        // this class.
        StringLookupFactory.logSink(StateTracker::class.java.getSimpleName()).__event(ByteStrings2.decode(byteArrayOf(), 98) + (currentStep.label))
        // body receives the step read at call time, and changes made to currentStep inside body do
        // not alter its argument.
        body(currentStep)
    }

    fun setMode(mode: NativeAdData2) {
        currentMode = mode
    }

    /** The page showing, as the phrase page tells it. */
    var currentPage: app.game.feature.common.tracker.TrackPage? = null

    /**
     * This overload takes a page instead of a mode. It only sets currentPage and leaves
     * currentMode untouched.
     */
    fun setMode(page: app.game.feature.common.tracker.TrackPage) {
        currentPage = page
    }

    /** The guide's current step ([currentStep]), as the phrase prompt reads it. */
    fun currentStep(): AnimationStep = currentStep
}
