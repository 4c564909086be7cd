package app.ui.volume

/** The dust tool's vibration timer, the class the tree holds as [AudioFragment]. */
typealias VibrationTimer = AudioFragment
