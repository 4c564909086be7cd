/*
 * Extends SwipeRefreshLayout so it can show an empty-state or error-state view as a child. The
 * init block reads styled attributes, inflates both state views unattached, routes their clicks to
 * onReloadingListener and applies the configured icons and texts. addErrorView detaches any state
 * view and then attaches the error view. setRefreshing detaches state views unless a state restore
 * is in progress. onMeasure and onLayout run the parent's pass first, then measure the state views
 * against the padded size and place them centered horizontally below the top padding.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tz.gg.pipe.R
import z.hol.loadingstate.LoadingStateLayout

class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    var emptyView: StateViewHolder
    var errorView: StateViewHolder
    /**
     * True only while onRestoreInstanceState runs, so setRefreshing calls made during the restore
     * leave the state views attached.
     */
    private var restoringState: Boolean = false
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null

    /**
     * Matches the clicked view by identity against the two holders' root views. Clicks on any
     * other view are ignored, and nothing happens while no listener is set.
     */
    private val reloadClickListener = OnClickListener { v ->
        when (v) {
            emptyView.view -> {
                onReloadingListener?.let {
                    it.onEmptyReload()
                }
            }
            errorView.view -> {
                onReloadingListener?.let {
                    it.onErrorReload()
                }
            }
        }
    }

    /**
     * Only StateLayoutParams pass, so params of any other type are wrapped by
     * generateLayoutParams(p). That keeps the cast in onLayout valid for children added through
     * addView.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (checkLayoutParams(p)) p else StateLayoutParams(p)
    }

    init {
        // loadingStateStyle is the theme attribute for the default style; no fallback style
        // resource is given.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout,
                R.attr.loadingStateStyle,
                0)
        // When an attribute is missing, both state views fall back to the same layout resource.
        val emptyViewId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
                R.layout.sls__layout_state_view)
        val errorViewId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
                R.layout.sls__layout_state_view)

        val inflater = LayoutInflater.from(context)
        // Passing this as parent with attachToRoot false builds the root's StateLayoutParams from
        // the XML but does not add the view yet.
        val emptyView = inflater.inflate(emptyViewId, this, false)
        this.emptyView = StateViewHolder(emptyView)
        val errorView = inflater.inflate(errorViewId, this, false)
        this.errorView = StateViewHolder(errorView)

        // 初始化点击事件
        emptyView.setOnClickListener(reloadClickListener)
        errorView.setOnClickListener(reloadClickListener)

        // 初始化空布局属性
        var resId: Int
        resId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        // A resource id of 0 means the attribute is absent. icon is null when the layout has no
        // android.R.id.icon.
        if (resId != 0 && this.emptyView.icon != null) {
            this.emptyView.icon!!.setImageResource(resId)
        }
        val emptyText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // A missing or empty text keeps whatever text the layout already has.
        if (!emptyText.isNullOrEmpty()) {
            this.emptyView.text?.text = emptyText
        }
        // 初始化错误布局属性
        resId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (resId != 0 && this.errorView.icon != null) {
            this.errorView.icon!!.setImageResource(resId)
        }
        val errorText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!errorText.isNullOrEmpty()) {
            this.errorView.text?.text = errorText
        }

        a.recycle()

        // FIXME: 切换屏幕方向时，不会保存状态值
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        // 默认隐藏不必要的View
        initStateViews()
    }

    /**
     * Detaches each state view from its current parent. A view with no parent is skipped, so
     * repeated calls do nothing.
     */
    private fun hideStateViews() {
        (emptyView.view.parent as? ViewGroup)?.removeView(emptyView.view)
        (errorView.view.parent as? ViewGroup)?.removeView(errorView.view)
    }

    fun initStateViews() {
        hideStateViews()
    }

    /**
     * 添加异常状态的View
     */
    fun addErrorView() {
        hideStateViews()
        // Detaching first keeps at most one state view attached. It also stops addView from
        // throwing for a view that already has a parent.
        addView(errorView.view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        val height = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                val params = child.getLayoutParams() as StateLayoutParams
                val childWidth = child.getMeasuredWidth()
                val childHeight = child.getMeasuredHeight()
                // For example, a width of 1080 and a child width of 600 give a diff of 480 and an
                // offset of 240. A child wider than the layout gets an offset of 0, so it starts
                // at its left margin.
                val diff = width - childWidth
                val offset = if (diff > 0) diff / 2 else 0

                child.layout(
                        params.leftMargin + offset,
                        params.topMargin + paddingTop,
                        params.leftMargin + offset + childWidth,
                        params.topMargin + paddingTop + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent pass runs first so that measuredWidth and measuredHeight are set before the
        // state views are sized from them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                val params = child.getLayoutParams()
                // MATCH_PARENT gets exactly the padded size; any other value gets at most that
                // size. For example, 1080 minus 24 of padding on each side gives 1032.
                val childWidthMode = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val childHeightMode = if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, childWidthMode)
                val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, childHeightMode)
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The current refreshing flag is captured before the parent restores its state and is
        // applied again afterwards.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // 调用setRefreshing方法时，需要自动隐藏显示状态的View。
        if (restoringState) return
        // Any explicit change, to true or to false, removes the state views.
        hideStateViews()
    }

    /**
     * 状态布局的View及其文字、图标
     */
    class StateViewHolder(val view: View) {
        var text: TextView? = null // 字体颜色、尺寸及样式需要调用方自行定制
        var icon: ImageView? = null

        init {
            // Both lookups return null when the inflated layout lacks these standard ids, so
            // callers must null-check.
            text = view.findViewById(android.R.id.text1)
            icon = view.findViewById(android.R.id.icon)
        }
    }

    /**
     * Extends MarginLayoutParams so margins set in XML or in code are available to onLayout.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
