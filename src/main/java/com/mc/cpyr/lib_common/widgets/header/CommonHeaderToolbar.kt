/*
 * A toolbar view that inflates its layout, reads a background drawable and an integer theme from
 * XML attributes, and uses the theme to decide whether the back view and the wallet view are
 * shown. Clicks on those two views go to an optional ToolbarListener that can be set at any time;
 * until one is set, clicks do nothing. Balance updates are passed on to the embedded wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import app.common.core.ui.databinding.ViewToolbarBinding

/**
 * 返回键+个人钱包
 */
class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewToolbarBinding
    private var theme: Int
    private var background: Drawable
    private var listener: ToolbarListener? = null

    init {
        // Inflation has to come first because the lines below write to the binding's views, and
        // reading the lateinit binding before it is assigned would throw.
        inflate()

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        background =
            typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        // Traced through the two checks below: theme 0 (the default) hides the wallet and shows
        // back; theme 1 shows both; theme 2 shows the wallet and hides back. Any other nonzero
        // value behaves like 1.
        theme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)

        binding.walletView.visibility =
            if (theme != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // theme 2 hides the back button
        binding.leftView.visibility =
            if (theme == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.container.background = background
        typedArray.recycle()
        // The click lambdas read the listener only when a click happens, so setToolbarListener may
        // be called after construction.
        setClickListeners()
    }

    private fun inflate() {
        // Passing true for attachToRoot adds the inflated layout as a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_view_toolbar, this, true);
    }

    fun setClickListeners() {
        binding.leftView.setOnClickListener {
            listener?.onLeftClick()
        }
        binding.walletView.setOnClickListener {
            listener?.onRightClick()
        }
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    fun setWalletBalance(money: Float) {
        binding.walletView.setUserGold(money)
    }

    fun getWalletView() = binding.walletView

    interface ToolbarListener {
        fun onLeftClick()
        fun onRightClick()
    }

}
