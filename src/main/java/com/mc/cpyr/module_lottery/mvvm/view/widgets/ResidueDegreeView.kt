/*
 * Compound view that shows an auto-lottery count label and an on/off switch. The constructor
 * inflates the layout, reads autoNum and autoLottery from XML attributes (defaulting to 50 and
 * true), finds both child views, then runs the two setters so the views match the fields. Callers
 * can later change either value through the setters or attach a switch listener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R
import strings.codec.core.util.decoder.ByteStringDecoder

/**
 * Desc : 剩余次数
 */
class ResidueDegreeView : ConstraintLayout {

    // 自动抽奖的时候，设置抽奖次数
    @JvmField
    var autoNum = 50

    /**
     * Assigned only in the three-argument constructor, which the other two delegate to.
     */
    lateinit var switchView: SwitchCompat
    lateinit var residueDegreeText: AppCompatTextView

    // 是否自动开启抽奖
    @JvmField
    var autoLottery = true

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val root = View.inflate(context, R.layout.lottery_view_residue_degree, this)

        val arr = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        // 设置自动抽奖的次数
        autoNum = arr.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
        // 是否开始自动抽奖
        autoLottery = arr.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        arr.recycle()

        // The views must be found before the setters run below, since both setters write to them.
        switchView = root.findViewById(R.id.residue_degree_sv)
        residueDegreeText = root.findViewById(R.id.residue_degree_tv)

        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    /**
     * 设置自动抽奖的状态
     */
    fun setAutoLottery(lottery: Boolean) {
        autoLottery = lottery
        // Setting isChecked fires any listener already attached to the switch.
        switchView.isChecked = lottery
    }

    /**
     * 设置自动抽奖的次数
     */
    fun setAutoNum(autoNum: Int) {
        this.autoNum = autoNum
        // A negative count is stored but leaves the previous label text unchanged.
        if (autoNum >= 0) {
            // The label is a decoded prefix followed by the count, so 50 ends the text with "50".
            residueDegreeText.text = ByteStringDecoder.decode(byteArrayOf(), 234) + autoNum
        }
    }

    /**
     * 设置开关监听
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Passing null removes the current listener.
        switchView.setOnCheckedChangeListener(listener)
    }
}
