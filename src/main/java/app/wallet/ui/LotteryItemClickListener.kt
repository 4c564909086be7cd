/*
 * Handles taps on the small red packet button in the lottery list. It logs an event for the tapped
 * position, hides that packet, and requests a lottery for its record. It then turns off the
 * matching step in the view model's settings and refreshes the view model.
 */
package app.wallet.ui

import android.view.View
import app.animation.StateTracker
import app.feedback.ui.SliderController
import app.wallet.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.strings.codec.text.decode.StringDecoder
import strings.cipher.text.util.StringCipher

/**
 * 红包点击事件
 */
class LotteryItemClickListener(private val host: LotteryDialFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Taps on any other child view of the row are ignored.
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Only positions 0 to 2 log an event, each a different one; other positions skip
            // logging but still run the steps below.
            when (position) {
                0 -> {
                    StateTracker.logState(
                        StringDecoder.decode(byteArrayOf(), 49)
                    )
                }

                1 -> {
                    StateTracker.logState(
                        StringCipher.decode(byteArrayOf(), 28)
                    )
                }

                2 -> {
                    StateTracker.logState(
                        StringDecoder.decode(byteArrayOf(), 30)
                    )
                }
            }
            //点击后设置小红包不再显示
            host.records[position].isEnabled = false
            // Rebinds just this row so the cleared isEnabled flag hides the packet at once.
            adapter.notifyItemChanged(position)
            //发起请求
            host.requestLottery(
                host.records[position].id,
                SliderController.initState().computeDelta()
            )
            //修改配置
            host.lotteryViewModel.settings.value()?.backoffSteps?.get(position)?.stepEnabled =
                false
            // Refresh comes after the step is switched off, so the refreshed state no longer
            // includes it.
            host.lotteryViewModel.refresh()
        }

    }

}
