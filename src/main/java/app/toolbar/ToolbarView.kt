/*
 * Inflates a toolbar layout into this ConstraintLayout and then reads styled attributes to set a
 * background and a theme number. The theme number decides whether the wallet view and the second
 * button are shown. Clicks on those two views go to listener objects built around this view. Hosts
 * set listener for the back and help callbacks and can push a balance into the wallet view.
 */
package app.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.wallet.view.UserWalletView
import core.common.base.ui.AdHolder
import core.common.base.ui.AppListUtils
import core.common.base.ui.databinding.ToolbarBinding
import app.ui.balance.listener.ActionClickListener
import app.ui.balance.listener.SecondActionClickListener
import platform.binding.ConfigHolder

class ToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    private var background: Drawable

    /**
     * Visibility is worked out from this value only in init, so changing it later does not show or
     * hide any views.
     */
    var toolbarTheme = 0

    private lateinit var binding: ToolbarBinding

    var listener: ToolbarListener? = null

    fun getViewModel(): UserWalletView {
        return binding.walletView
    }

    init {
        // The layout is attached to this view as its root, and binding has to be set before the
        // attribute block below uses it.
        binding = ConfigHolder.inflate<ToolbarBinding>(
            LayoutInflater.from(context), AppListUtils.libcommon_view_toolbar, this, true
        )


        // 通过配置文件，调整当前的toolbar的布局和样式
        context.obtainStyledAttributes(attrs, AdHolder.CommonHeaderToolbar).apply {
            // If the attribute is absent, a white ColorDrawable is used instead.
            background = getDrawable(AdHolder.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
            toolbarTheme = getInt(AdHolder.CommonHeaderToolbar_common_toolbar_theme, 0)
            // Theme 0 hides the wallet view and shows the second button, theme 1 shows both, and
            // theme 2 shows the wallet view but hides the second button.
            binding.walletView.visibility = if (toolbarTheme != 0) View.VISIBLE else View.GONE
            binding.secondButton.visibility = if (toolbarTheme == 2) View.GONE else View.VISIBLE
            binding.container.background = background
            // The TypedArray is recycled only after every attribute has been read from it.
            recycle()
        }

        // 事件监听
        binding.secondButton.setOnClickListener(ActionClickListener(this))
        binding.walletView.setOnClickListener(SecondActionClickListener(this))
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onHelpClick()
    }
}
