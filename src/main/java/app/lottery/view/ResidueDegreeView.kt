/*
 * A compound view that pairs a switch with a text label, inflated from a layout and configured
 * from XML attributes. Both property setters push their value into the child views, so those views
 * are bound in init before the properties are assigned.
 */
package app.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.lottery.module.res.R
import app.security.strings.codec.impl.StringDecoder

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var lotterySwitch: SwitchCompat
    var residueText: AppCompatTextView
    /**
     * Negative values are stored but leave the label as it was. Zero or more sets the label to a
     * decoded prefix followed by the number; for example, 50 appends "50".
     */
    var autoNum = 50
        set(value) {
            field = value 
            if (value >= 0) {
                residueText.text = StringDecoder.decode(byteArrayOf(), 231) + value
            }
        }
    var autoLottery = true
        set(value) {
            field = value 
            lotterySwitch.isChecked = value
        }

    init {
        val view = View.inflate(context, R.layout.lottery_view_residue_degree, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        val exchangeNum = ta.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
        val isAuto = ta.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        // Both values are read before recycle, because the typed array must not be used after it.
        ta.recycle()

        lotterySwitch = view.findViewById<View>(R.id.residue_degree_sv) as SwitchCompat
        residueText = view.findViewById<View>(R.id.residue_degree_tv) as AppCompatTextView
        // These assignments run the custom setters, which need residueText and lotterySwitch, so
        // they must come after the findViewById calls.
        autoNum = exchangeNum
        autoLottery = isAuto
    }

    /**
     * Replaces any earlier listener on the switch. Assigning autoLottery later also fires this
     * listener whenever the checked state actually changes.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        lotterySwitch.setOnCheckedChangeListener(listener)
    }
}
