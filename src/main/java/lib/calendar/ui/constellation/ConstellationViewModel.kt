package lib.calendar.ui.constellation

import androidx.lifecycle.ViewModel

/** View model of the constellation page; the page shows a web page and keeps no state of its own. */
class ConstellationViewModel : ViewModel()
