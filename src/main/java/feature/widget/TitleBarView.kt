/*
 * A title-bar view that inflates its data-bound layout into itself and offers setters for the
 * title text and color, the background, the back icon's visibility and its tint. The two click
 * lambdas are fields read at click time. Replacing them, directly or through setClickListeners,
 * therefore takes effect without re-registering the listeners set in init.
 */
package feature.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.main.ui.R
import app.main.ui.databinding.TitleBarBinding

class TitleBarView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(ctx, attrs) {

    val binding: TitleBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(ctx), R.layout.layout_new_title_bar, this, true
    )

    var leftClick: () -> Unit = {}
    var rightClick: () -> Unit = {}

    init {
        binding.backIcon.setOnClickListener { leftClick() }
        binding.rightButton.setOnClickListener { rightClick() }
    }

    /**
     * color is a color resource id resolved through ContextCompat, not a raw color value, and it
     * defaults to white.
     */
    fun setTitle(title: String, color: Int = R.color.white) {
        binding.titleText.apply {
            text = title
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setTitleColor(@ColorRes color: Int) = binding.titleText.setTextColor(ContextCompat.getColor(context, color))

    /**
     * 设置标题栏左右两侧的点击事件
     */
    fun setClickListeners(leftClick: () -> Unit, rightClick: () -> Unit) {
        this.leftClick = leftClick
        this.rightClick = rightClick
    }

    /**
     * 设置标题栏背景色，isRaw 为 true 时 color 直接作为颜色值使用，否则作为颜色资源
     */
    fun setBarBackground(@ColorRes color: Int = R.color.white, isRaw: Boolean = false) {
        // With isRaw true the argument is used as an ARGB int as it stands, so 0xFF000000.toInt()
        // gives black. Otherwise it is looked up as a color resource id.
        val c = if (isRaw) color else ContextCompat.getColor(context, color)
        binding.titleBarContainer.setBackgroundColor(c)
    }

    /** Shows the back icon. */
    fun showBack() {
        binding.backIcon.visibility = android.view.View.VISIBLE
    }

    /**
     * 设置返回按钮颜色
     */
    fun setBackColor(@ColorRes color: Int) {
        val c = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        val back = binding.backIcon
        // Setting imageTintList replaces any earlier tint and applies one color to every drawable
        // state.
        back.imageTintList = c
    }
}
