/*
 * A labelled gold balance whose amount animates when gold is added. The init block inflates the
 * layout and applies one text colour from the tv_color attribute to both the title and the amount.
 * animateGold reads the current balance from GoldRepository and animates the displayed number from
 * that balance to the new total. Only after that does it add the gold to the repository, so the
 * animation starts from the old value.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.effect.kit.common.anim.number.GoldValue
import com.effect.kit.common.anim.number.NumberAnimBuilder
import com.effect.kit.common.data.user.gold.GoldRepository
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.tools.debug.log.printer.core.Logger
import org.jetbrains.anko.textColor

class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val log: Logger.Printer
        get() = Logger.tag(MySelfGoldView::class.java.simpleName)

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    /**
     * This is 0 when tv_color is unset. As an ARGB value, 0 is fully transparent text.
     */
    var color: Int

    init {
        val view =
            inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)
        val array = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        color = array.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        array.recycle()
        myselfTitle.textColor = color
        myselfGold.textColor = color
    }

    fun animateGold(gold: Float) {
        // Without a lifecycle owner in the view tree, for example before attachment, no animation
        // runs. The gold is still added below.
        ViewTreeLifecycleOwner.get(this)?.let { lifecycle ->
            val animator = NumberAnimBuilder()
                .create(lifecycle, AnimType.VALUE) {
                    this.observe(lifecycle, object : Observer<GoldValue> {
                        override fun onChanged(t: GoldValue) {
                            // Only values that report hasValue update the text, so other emissions
                            // leave the last shown number.
                            if (t.hasValue()) {
                                myselfGold.text = "${t.value()}"
                            }
                        }
                    })
                }
            // Animate from the stored gold amount up to the amount after adding
            val currentGold = GoldRepository.getInstance().currentGold()
            // The animation runs over 1000 ms. For example, a balance of 100 and a gold of 20
            // animates 100→120.
            animator.start(
                myselfGold,
                1000L,
                currentGold,
                currentGold + gold
            )
        }

        // This runs after currentGold was read, so the animation start value excludes this
        // addition.
        GoldRepository.getInstance().addGold(gold)

    }

    /**
     * Same effect as animateGold: it animates the display and also adds the gold to the
     * repository.
     */
    fun setGoldNum(gold: Float) {
        animateGold(gold)
    }

}
