// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// builder of the options picker.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context?, private val listener: OnOptionsSelectListener) {
    private var layoutRes = 0
    private var customListener: CustomListener? = null

    fun setLayoutRes(res: Int, listener: CustomListener) = apply {
        layoutRes = res
        customListener = listener
    }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(checkNotNull(context), layoutRes, customListener, listener)
}
