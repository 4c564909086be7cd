/*
 * Models the states an animation controller reports as a sealed hierarchy of five cases. Each case
 * answers isEnded, isRunning and isFailed with fixed values, so at most one of them is true.
 * Started and Ended carry the Animator that fired the event. Failed carries a label, and Idle and
 * Stopped carry neither.
 */
package animation.state

import android.animation.Animator

/**
 * @description: AnimationState 动画状态
 */
sealed class AnimationState(
    val label: String? = null,
    val animator: Animator? = null,
) {

    abstract fun isEnded(): Boolean
    abstract fun isRunning(): Boolean
    abstract fun isFailed(): Boolean

    // Posted when the animation repeats.
    class Idle() : AnimationState() {
        override fun isEnded(): Boolean = false
        override fun isRunning(): Boolean = false
        override fun isFailed(): Boolean = false
    }

    class Started(animator: Animator) : AnimationState(animator = animator) {
        override fun isEnded(): Boolean = false
        override fun isRunning(): Boolean = true
        override fun isFailed(): Boolean = false
    }

    class Ended(animator: Animator) : AnimationState(animator = animator) {
        override fun isEnded(): Boolean = true
        override fun isRunning(): Boolean = false
        override fun isFailed(): Boolean = false
    }

    class Failed(label: String) : AnimationState(label = label) {
        @JvmField
        val failed: Boolean = true

        /**
         * Returns the field that is set to true at construction, so every Failed instance reports
         * failure.
         */
        override fun isFailed(): Boolean = failed
        override fun isEnded(): Boolean = false
        override fun isRunning(): Boolean = false
    }

    /**
     * Differs from Idle only by its type, because both return false from all three queries.
     */
    class Stopped() : AnimationState() {
        override fun isEnded(): Boolean = false
        override fun isRunning(): Boolean = false
        override fun isFailed(): Boolean = false
    }

}
