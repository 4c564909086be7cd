package app.feature.reward.ui.animation.state

/** Which of the animator states (animation.state) plays a view's animation. */
enum class AnimatorType {
    ANIMATOR_SET,
    ANIMATOR_TWEEN,
    OBJECT_ANIMATOR,
    PROPERTY_ANIMATOR
}
