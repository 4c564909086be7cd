package app.game.feature.common.reward

/** The page a reward is given on (RewardHelper.scene); the phrase page is the one that names it. */
enum class RewardScene {
    PHRASE
}
