package app.settings.model

/**
 * One reward of the lottery's milestone list: its kind ([awardType] 1 the small red packet, else the
 * big one), the draws made towards it ([current] of [total]) and whether it can be collected now.
 */
data class LotteryAward(
    val awardType: Int,
    val current: Int,
    val total: Int,
    val available: Boolean,
)
