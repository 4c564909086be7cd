package lib.constraint.widget

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** A ConstraintSet whose copyFrom takes the constraints of a laid-out ConstraintLayout. */
class LayoutConstraints : ConstraintSet() {
    fun copyFrom(layout: ConstraintLayout) = clone(layout)
}
