/*
 * Shows a dialog-styled screen that closes when its root layout is tapped, with a description in
 * which one phrase is enlarged, bolded and coloured. onSetup does nothing. onCreate sets the
 * window background, inflates the layout, wires the close listener and then builds the styled
 * text.
 */
package app.androiddata

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.ActivityHost
import app.binding.mapper2.DrawableIds
import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.binding.mapper2.StringIds
import app.text.decode.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 引导弹窗，点击布局任意位置即关闭
 */
@Route(path = "/rp/androidData")
class AndroidDataActivity : ActivityHost() {
    override fun onSetup(){
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置背景
        window?.setBackgroundDrawable(getDrawable(DrawableIds.shape_android_data_activity))
        // 设置布局
        setContentView(LayoutIds.dialog_android_data_activity)
        // The listener sits on the root layout, so any tap that no child consumes finishes the
        // activity.
        findViewById<RelativeLayout>(IdRes.root_layout)!!.setOnClickListener {
            finish()
        }

        findViewById<TextView>(IdRes.desc)!!.apply {
            // 高亮文本中的关键词
            val text = getString(StringIds.rp_click_here_and_start)
            val text1 = getString(StringIds.rp_boosting)
            val mainColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 48))
            val spannableString = SpannableString(text)
            if (text1 != null && mainColor != 0) {
                // Only the first occurrence is styled, and an absent phrase leaves the text plain.
                // Example: a phrase of length 4 found at index 6 gets spans over 6 until 10.
                val if0 = text.indexOf(text1)
                if (if0 >= 0) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the size is 22 dp because the
                    // second argument is true.
                    spannableString.setSpan(AbsoluteSizeSpan(22, true), if0, if0 + text1.length, 33)
                    spannableString.setSpan(ForegroundColorSpan(mainColor), if0, if0 + text1.length, 33)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), if0, if0 + text1.length, 33)
                }
            }
            setText(spannableString)
        }
    }
}
