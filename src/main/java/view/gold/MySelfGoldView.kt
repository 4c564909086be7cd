/*
 * A compound view shows a title and a gold amount, both tinted with the color read from its
 * styleable attribute. setGoldNum looks for a LifecycleOwner on this view or its ancestors, starts
 * a 1000 ms tween on the gold text from the shared SliderController value to that value plus num,
 * then adds num to that shared value.
 */
package view.gold

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.core.log.api.impl.factory.AppInitializer
import app.ui.dialog.holder.R
import animation.state.AnimatorTween
import animation.state.TweenController
import app.ui.balance.LiveGoldBinder
import app.feedback.ui.SliderController
import media.image.loader.util.ImageLoader

class MySelfGoldView : ConstraintLayout {

    /**
     * getLogger is called on every access; nothing is cached.
     */
    private val log: AppInitializer.LogSink
        get() {
            return AppInitializer.getLogger(javaClass.simpleName)
        }

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    var color: Int = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.libcommon_view_myself_gold, this).apply {
            myselfTitle = findViewById<AppCompatTextView>(R.id.myself_tv)!!
            myselfGold = findViewById<AppCompatTextView>(R.id.myself_gold_tv)!!

            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
            // Without the tv_color attribute the color stays 0.
            color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0)
            typedArray.recycle()

            ImageLoader.tint(myselfTitle, color)
            ImageLoader.tint(myselfGold, color)
        }
    }

    fun setGoldNum(num: Float) {
        // Walk up the view tree until a LifecycleOwner is found
        var lifecycleOwner: LifecycleOwner? = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        var parentView = parent
        // Stops at the first owner found, or once the parent is no longer a View.
        while (null == lifecycleOwner && parentView is View) {
            lifecycleOwner = (parentView as View).getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            parentView = parentView.parent
        }
        lifecycleOwner?.let {
            val tween: AnimatorTween = AnimatorTween(it, LiveGoldBinder(it, this, num))
            // Read before adjustValue, so with a value of 50 and num of 10 the tween runs from 50
            // to 60.
            val current = SliderController.initState().value
            tween.start(myselfGold, 1000L, current, current + num)
        }
        // Runs even when no owner is found, so the value changes without an animation.
        SliderController.initState().adjustValue(num)
    }

}
