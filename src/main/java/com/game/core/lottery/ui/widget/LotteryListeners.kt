package com.game.core.lottery.ui.widget

import android.widget.CompoundButton
import com.game.core.lottery.ui.stage.model.StageItem
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

/** What a lottery wheel view offers its page: its listeners, draw count, stages and auto-draw switch. */
interface LotteryListeners {
    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    interface LotteryAnimListener {
        fun onLotteryStart(lotteryType: LotteryType)
        fun onLotteryEnd(lotteryType: LotteryType)
    }

    fun setAutoLotterySwitch(open: Boolean)
    fun setItemAdapterOnClickListener(listener: ItemClickListener?)
    fun setLotteryAnimListener(listener: LotteryAnimListener?)
    fun setLotteryNum(num: Int)
    fun setStageItemData(items: List<StageItem>)
    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?)
}
