package com.game.core.lottery.ui.stage.model

/** One stage red packet under the lottery wheel; checked while it is waiting to be opened. */
data class StageItem(var isChecked: Boolean = false)
