package com.app.apiimpl.news.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import oO0O0O00.oO000O0O.oOOOO0oo.oo00O0oo.oooOoooo

class ScalableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val sizer = oooOoooo(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) sizer.o0O0OoOo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) sizer.oO000O0O()
    }

    fun setBaseTextSize(sp: Float) {
        sizer.oooOoooo(sp)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // 选中时改为加粗,未选中时恢复普通
        setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
