// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// a picker shown in a dialog made from the caller's custom layout; the wheels themselves are not drawn.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.listener.CustomListener

open class BasePickerView(context: Context, layoutRes: Int, customListener: CustomListener?) {
    private val dialog = Dialog(context)
    val contentView: View? = if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, null) else null

    init {
        contentView?.let {
            dialog.setContentView(it)
            customListener?.customLayout(it)
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun isShowing(): Boolean = dialog.isShowing
}
