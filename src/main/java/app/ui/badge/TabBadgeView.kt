/*
 * Provides a tab item view that shows an icon, a label and either a numeric badge or a dot.
 * Setters store their values in fields and touch the views only once the binding exists.
 * onAttachedToWindow inflates the layout, applies TabStyle text settings, then replays the stored
 * icon, label, selection and badge state. A positive number hides the dot, and showing the dot
 * hides the number.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.kits.widget.tab.R
import app.kits.widget.tab.databinding.TabItemBinding
import app.ui.tab.TabStyle

class TabBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), Badgeable {

    /**
     * Set only in onAttachedToWindow, so every setter checks isInitialized before using it.
     */
    private lateinit var binding: TabItemBinding

    // 是否显示红点
    var mBadgeShow: Boolean = false
    var mResId: Int = 0
    var mName: CharSequence = ""
    var mBadgeNumber: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val inflated: TabItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        binding = inflated
        TabStyle.apply {
            // A negative TabStyle textSize keeps the layout's own size.
            if (textSize >= 0) {
                inflated.label.textSize = textSize
            }

            // Zero means no color resource, so the label keeps the layout's color.
            if (labelResId != 0) {
                val colorStateList = ContextCompat.getColorStateList(context, labelResId)
                binding.label.setTextColor(colorStateList)
            }

            binding.label.typeface = Typeface.DEFAULT
        }

        binding.icon.setImageResource(mResId)
        binding.label.text = mName
        // Carries any selection state set before attach onto the inflated root.
        binding.root.isSelected = isSelected

        // 设置角标
        setBadge(mBadgeNumber)

        // 设置红点（有角标时不隐藏角标）
        if (mBadgeNumber <= 0) setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The field is not cleared, so a later attach inflates and assigns a new binding.
        binding.unbind()
    }

    override fun setBadge(show: Boolean) {
        this.mBadgeShow = show

        if (::binding.isInitialized) binding.apply {
            // Hides the number so the dot and the number never show together.
            badgeText.visibility = View.GONE
            if (show) {
                badgeView.visibility = View.VISIBLE
            } else {
                badgeView.visibility = View.GONE
            }
        }
    }

    override fun setBadge(number: Int) {
        this.mBadgeNumber = number

        if (::binding.isInitialized) binding.apply {
            // Hides the dot, e.g. setBadge(3) shows "3" alone, while setBadge(0) hides both.
            badgeView.visibility = View.GONE
            if (number > 0) {
                badgeText.visibility = View.VISIBLE
                badgeText.text = number.toString()
            } else {
                badgeText.visibility = View.GONE
            }
        }
    }

    /**
     * 设置图片资源id
     */
    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (::binding.isInitialized) binding.apply {
            icon.setImageResource(resId)
        }
    }

    /**
     * 设置文本
     */
    fun setText(text: CharSequence) {
        this.mName = text
        if (::binding.isInitialized) binding.apply {
            label.text = text
        }
    }
}
