package app.common.dialog

import com.base.common.util.WeightedRandom

/** A scratch card: the range its reward is drawn from, with the weight it was drawn by (a prize entry of the weighted picker). */
typealias ScratchCard = WeightedRandom.Entry<IntRange>
