// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// the options picker keeps its options and the chosen one, and hands the choice to its listener on returnData().
package com.bigkoo.pickerview.view

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T>(
    context: Context,
    layoutRes: Int,
    customListener: CustomListener?,
    private val listener: OnOptionsSelectListener,
) : BasePickerView(context, layoutRes, customListener) {

    var options: List<T> = emptyList()
        private set
    var selected = 0

    fun setPicker(options: List<T>) {
        this.options = options
    }

    fun setSelectOptions(option: Int) {
        selected = option
    }

    fun returnData() {
        listener.onOptionsSelect(if (options.isEmpty()) -1 else selected, 0, 0, contentView)
    }
}
