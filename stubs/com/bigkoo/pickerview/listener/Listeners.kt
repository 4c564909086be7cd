// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// the listener interfaces its builders take.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

fun interface CustomListener {
    fun customLayout(v: View)
}
