/*
 * Hidden image view that reads three drawable resource ids (focusing, success, failure) from its
 * XML attributes. Construction fails if any of them is missing. Two of the ids can be replaced
 * later through setters.
 */
package lqd.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.app.res.AppInitializer
import com.app.res.LogLevel

class FocusImageView : AppCompatImageView {
    /**
     * getResourceId returns this default when an attribute is absent, which the constructor then
     * detects.
     */
    private val unsetId = -1

    //对焦中
    private var focusImg = unsetId

    //对焦成功
    private var focusSucceedImg = unsetId

    //对焦失败
    private var focusFailId = unsetId

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        AnimationUtils.loadAnimation(context, AppInitializer.focusview_show)
        Handler()
        // Starts hidden until a caller shows it.
        visibility = GONE
        val array = context.obtainStyledAttributes(attrs, LogLevel.FocusImageView)
        focusImg = array.getResourceId(LogLevel.FocusImageView_focus_focusing_id, unsetId)
        focusSucceedImg = array.getResourceId(LogLevel.FocusImageView_focus_success_id, unsetId)
        focusFailId = array.getResourceId(LogLevel.FocusImageView_focus_fail_id, unsetId)
        // The TypedArray is recycled only after all three ids are copied out, since it must not be
        // read after recycling.
        array.recycle()
        // All three ids must be present; any one missing aborts construction.
        if (focusImg == unsetId || focusSucceedImg == unsetId || focusFailId == unsetId) {
            throw RuntimeException(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 8))
        }
    }

    /**
     * Takes any int; the unset check runs only in the constructor.
     */
    fun setFocusImg(focusImg: Int) {
        this.focusImg = focusImg
    }

    fun setFocusSucceedImg(focusSucceedImg: Int) {
        this.focusSucceedImg = focusSucceedImg
    }

}
