/*
 * A SwipeRefreshLayout that builds two extra state views, empty and error, from styled attributes,
 * and lets a tap on either one call back into the attached AudioFragment. Construction inflates
 * both roots, wraps each in a StateHolder, fills their icon and text from attributes, and then
 * calls AdLog.hide on both. onMeasure and onLayout size and place the two roots only when they are
 * present among the children, and the layout-params overrides keep every child on the nested
 * LayoutParams type. setRefreshing calls AdLog.hide on both roots again unless a state restore is
 * in progress.
 */
package ui.loadstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import app.ad.AdLog
import ui.audio.AudioFragment

class SwipeRefreshStateLayout(context: Context, attributeSet: AttributeSet?) : SwipeRefreshLayout(context, attributeSet) {
    var emptyView: StateHolder
    var errorView: StateHolder
    /**
     * Receives the reload callbacks; while it is null, taps on the state views do nothing.
     */
    var onReloadingListener: AudioFragment? = null

    private val reloadClickListener: OnClickListener

    // 当onRestoreInstanceState()被调用的时候，SwipeRefreshLayout在其setRefreshing()中开启一个动画，做一些不必要的显示/隐藏动画，
    // 使用改变量跟踪该状态，如果是正在恢复状态则不做显隐变化
    private var restoringState = false

    init {

        // Values come from the layout tag first, then from the loadingStateStyle theme attribute,
        // and no default style resource is used.
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)
        val layoutStateView = R.layout.sls__layout_state_view
        // If a layout is not given, both states fall back to the same layout resource, but each is
        // inflated separately, so the two roots are always distinct views.
        val emptyLayout = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, layoutStateView)
        val errorLayout = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, layoutStateView)

        var inflater = LayoutInflater.from(context)
        /**
         * 空布局
         */
        val emptyRoot = inflater.inflate(emptyLayout, this, false)
        this.emptyView = StateHolder(emptyRoot)

        /**
         * 错误布局
         */
        val errorRoot = inflater.inflate(errorLayout, this, false)
        this.errorView = StateHolder(errorRoot)



        // One shared listener tells the two roots apart by identity; a click on any other view is
        // ignored.
        this.reloadClickListener = OnClickListener { v ->
            if (v == this@SwipeRefreshStateLayout.emptyView.rootView) {
                onReloadingListener?.onEmptyReload()
            } else if (v == this@SwipeRefreshStateLayout.errorView.rootView) {
                onReloadingListener?.onErrorReload()
            }
        }

        this.emptyView.rootView.setOnClickListener(reloadClickListener)
        this.errorView.rootView.setOnClickListener(reloadClickListener)

        /**
         * 空布局UI
         */
        val emptyIcon = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        // A resource id of 0 means the attribute was not set, so the icon from the inflated layout
        // is kept.
        if (emptyIcon != 0) {
            this.emptyView.iconView?.setImageResource(emptyIcon)
        }
        val emptyMessage = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // getText returns null when the attribute is absent, and an empty string would blank the
        // layout's own text, so both cases are skipped.
        if (emptyMessage != null && emptyMessage.isNotEmpty()) {
            this.emptyView.messageView?.text = emptyMessage
        }

        /**
         * 错误布局UI
         */
        val errorIcon = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIcon != 0) {
            this.errorView.iconView?.setImageResource(errorIcon)
        }
        val errorMessage = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            this.errorView.messageView?.text = errorMessage
        }
        ta.recycle()

        // With saving turned off, neither this view nor its parent stores state for it.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        AdLog.hide(emptyView.rootView)
        AdLog.hide(errorView.rootView)
    }

    override fun checkLayoutParams(lp: ViewGroup.LayoutParams?): Boolean {
        // onLayout casts the state roots' params to this type, so only this class is accepted
        // here.
        return lp != null && lp is SwipeRefreshStateLayout.LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return SwipeRefreshStateLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return SwipeRefreshStateLayout.LayoutParams(this.context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Foreign params are wrapped in a new LayoutParams; params that already pass the check are
        // returned unchanged.
        return if (!this.checkLayoutParams(p)) SwipeRefreshStateLayout.LayoutParams(p) else p
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = measuredWidth
        val height = measuredHeight

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == this.emptyView.rootView || child == this.errorView.rootView) {
                val lp = child.layoutParams as SwipeRefreshStateLayout.LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // Centres the child across the full measured width, for example width 1080 and
                // child 600 give a gap of 240; a child as wide as the view or wider gets 0.
                val leftGap = if (width - childWidth > 0) (width - childWidth) / 2 else 0


                // The child is pinned to the top edge, below the top padding and top margin, and
                // keeps its measured size.
                child.layout(leftGap + lp.leftMargin, this.paddingTop + lp.topMargin, childWidth + leftGap + lp.leftMargin,
                        this.paddingTop + lp.topMargin + childHeight)
            }

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == this.emptyView.rootView || child == this.errorView.rootView) {
                val lp = child.layoutParams
                // The available size excludes padding, for example 1080 with 16 on each side gives
                // 1048; MATCH_PARENT gets exactly that size, and any other value gets it as an
                // upper limit.
                val childWidthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth - this.paddingLeft - this.paddingRight, if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
                val childHeightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight - this.paddingTop - this.paddingBottom, if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
                child.measure(childWidthSpec, childHeightSpec)
            }

        }

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The current refreshing flag is read before super runs and written back after it, so a
        // restore never changes it; restoringState stays true meanwhile, so that write skips the
        // AdLog.hide calls.
        val refresh = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refresh
        restoringState = false
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        super.setRefreshing(isRefreshing)
        // Every refresh change outside a restore calls AdLog.hide on both state roots, whether
        // refreshing starts or stops.
        if (!restoringState) {
            AdLog.hide(emptyView.rootView)
            AdLog.hide(errorView.rootView)
        }
    }


    class StateHolder(val rootView: View) {
        /**
         * Both views are looked up by the platform ids text1 and icon; a layout without them
         * leaves these null, which is why callers use safe calls.
         */
        var messageView: TextView? = rootView.findViewById(android.R.id.text1)
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
    }

    class LayoutParams : MarginLayoutParams {

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

        constructor(width: Int, height: Int) : super(width, height) {}

        constructor(source: ViewGroup.LayoutParams?) : super(source) {}
    }
}
