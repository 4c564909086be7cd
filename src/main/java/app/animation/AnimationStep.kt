package app.animation

/** The steps of the reward guide animation; [StateTracker] logs the current one by its label. */
enum class AnimationStep {
    START, HEAD, CAB, APS, SPINES, FINISH;

    val label: String get() = name
}
