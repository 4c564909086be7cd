/*
 * A RelativeLayout that inflates a data-bound cash progress view and exposes observable fields
 * that the layout reads once setView hands it this instance. Setting mMoney stores the amount,
 * sets the progress and restarts a one-second decelerating count-up from 0 to the whole amount,
 * passing each frame to ProgressTextAnimator. Setting mMax builds the text from the gap between it
 * and the current mMoney, so mMoney should be set first for that text to be current. The mode is
 * read once from XML attributes at construction.
 */
package app.cash

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import app.core.module.common.R
import app.core.module.common.databinding.CashProgressBinding
import app.feedback.ui.SliderController
import app.ui.balance.ProgressTextAnimator
import app.strings.bytes.codec.ByteDecoder
import app.strings.text.codec.impl.StringLookup

import lib.binding.BindingUtil
import androidx.databinding.ObservableField
import lib.strings.codec.impl.StringDecoder

class CashProgressLayout : RelativeLayout {
    lateinit var binding: CashProgressBinding
    // Updates the remaining-amount text and the max progress; the value itself is not stored.
    var mMax: Int = 100
        set(i) {
            // The difference uses whatever mMoney holds now; for example, max 500 with money 120.5
            // formats 379.5.
            val s = SliderController.getInstance().format(i - mMoney)
            val builder = StringBuilder()
            ByteDecoder.appendDecoded(byteArrayOf(), 100, builder, s)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 89)).toString())
            // Max progress stays 30 below the value given, so 100 gives 70.
            mMaxProgress.set(i - 30)
        }
    var mMaxProgress = ObservableField(0)
    var mMode = ObservableField(0)
    var mProgress = ObservableField(0)
    var sMAX = ObservableField<String>()
    var mMoney: Float=0f
        set(i) {
            field=i
            // toInt truncates toward zero, so 12.9 becomes 12 for both the progress and the
            // animation target.
            mProgress.set(i.toInt())
            val counter=i.toInt()
            // end() jumps any running count-up to its final value before it is replaced, so two
            // animators never feed the text at once.
            animator?.end()
            // For zero or negative amounts no animation starts, but the progress has still been
            // set.
            if(counter>0){
                animator = ValueAnimator.ofInt(0, counter)
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0;
                    addUpdateListener(ProgressTextAnimator(this@CashProgressLayout))
                    start();
                }
            }
        }
    var animator: ValueAnimator?=null
    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle) {
        var typedArray: TypedArray?=null;
        // The layout is inflated into this view, and setView lets its expressions read mMode,
        // mProgress, mMaxProgress and sMAX.
        binding = BindingUtil.inflate(LayoutInflater.from(this.context),R.layout.libcommon_layout_cash_progress,this,true);
        binding.setView(this)

        // If reading attributes fails, the stack trace is printed, mMode keeps 0 and the finally
        // block still recycles the array.
        try {
            typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CashProgressLayout);
            mMode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e:Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b);
    }
    companion object{
        init {
            StringLookup.decode(byteArrayOf(),96)
        }
    }
}
