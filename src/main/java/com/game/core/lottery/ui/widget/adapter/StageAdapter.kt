package com.game.core.lottery.ui.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.core.lottery.ui.stage.model.StageItem
import com.eandroiddt.app.R

/** The stage red packets under the wheel; a checked one shows its open button, which reports child clicks. */
class StageAdapter(items: List<StageItem>) :
    BaseQuickAdapter<StageItem, BaseViewHolder>(R.layout.game_lottery_item_stage, items.toMutableList()) {

    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: StageItem) {
        holder.getView<android.view.View>(R.id.lottery_small_red_packet_btn).isEnabled = item.isChecked
    }
}
