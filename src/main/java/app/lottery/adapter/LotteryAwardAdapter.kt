/*
 * Binds each LotteryAward into a list row: a title made of the award type, a looked-up separator
 * and "current/total" progress, with a colour span on the tail; a button whose look and enabled
 * state follow availability and progress; an icon chosen by award type; and a subtitle built
 * around the total. The button is registered as a child click view, so clicks on it reach the
 * adapter's child-click listener instead of the row click.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.core.text.codec.table.StringLookup
import app.lottery.binding.R
import app.settings.model.LotteryAward
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class LotteryAwardAdapter(data: MutableList<LotteryAward>) : BaseQuickAdapter<LotteryAward, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryAward) {
        val processNum = item.current
        val total = item.total
        // For awardType 1, current 3 and total 5 the text is "1", then the looked-up piece, then
        // "3/5".
        val text = item.awardType.toString() + o0O0OoOo.oOO0oo0O(byteArrayOf(), 115) + processNum + "/" + total
        //设置不同的选中文字
        val spannableString = SpannableString(text)
        // A finished award colours the tail with lottery_item_color, otherwise grey. If the
        // searched string is absent, indexOf gives -1, so the span starts at 0 and covers the
        // whole title.
        if (processNum == total) {
            val split = text.indexOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 40), 0)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)), split + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val split = text.indexOf(StringLookup.lookup(byteArrayOf(), 207), 0)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)), split + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)

        val btnId = R.id.lottery_small_red_packet_btn
        // Three states: available gives an enabled, normal button; unavailable and finished gives
        // the disabled background; unavailable and unfinished keeps the normal background but
        // still disables the button.
        if (item.available) {
            holder.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                .setText(btnId, o0O0OoOo.oOO0oo0O(byteArrayOf(), 0))
                .setEnabled(btnId, true)
        } else {
            if (processNum == total) {
                holder.setBackgroundResource(btnId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(btnId, StringLookup.lookup(byteArrayOf(), 185))
                    .setEnabled(btnId, false)
            } else {
                holder.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(btnId, StringLookup.lookup(byteArrayOf(), 203))
                    .setEnabled(btnId, false)
            }
        }

        // Only type 1 gets the small icon; every other type falls back to the big icon.
        when (item.awardType) {
            1 -> {
                holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
            }

            else -> {
                holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
            }
        }

        // The subtitle uses the total alone, not the current progress.
        holder.setText(R.id.lottery_small_red_packet_sub_title, StringLookup.lookup(byteArrayOf(), 215) + item.total + o0O0OoOo.oOO0oo0O(byteArrayOf(), 138))
    }
}
