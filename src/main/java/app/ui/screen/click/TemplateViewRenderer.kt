/*
 * Builds an ad view in a fixed order. The subclass inflates the layout first, then each optional
 * slot it exposes is filled from AdContent. The getters run only after inflateView returns, so
 * they may rely on what it set up. The filled views are collected into one list, which goes to the
 * ad's callback once parent is attached to a window.
 */
package app.ui.screen.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import data.model.AdContent
import ui.image.loader.ImageLoader

abstract class TemplateViewRenderer : ViewRenderer {
    override fun render(context: Context, parent: ViewGroup, ad: AdContent): View {
        val inflatedView = inflateView(context, parent, ad)
        // Holds every provided slot except the click view, in fill order, including slots whose
        // content is skipped below.
        val touchLeakResults = ArrayList<View>()

        // 媒体容器
        val mediaContainer = getMediaContainer()
        // With no container, mediaView stays wherever it currently is.
        if (mediaContainer != null) {
            touchLeakResults.add(mediaContainer)

            // 先清理容器内的所有视图
            mediaContainer.removeAllViews()

            // 确保传入的 mediaView 没有父视图，以防 addView 时发生异常
            val originalParent = ad.mediaView.parent
            // Clears the whole former parent, siblings included; addView throws if mediaView still
            // has a parent.
            if (originalParent is ViewGroup) {
                originalParent.removeAllViews()
            }

            // 将核心广告视图添加到容器中
            mediaContainer.addView(ad.mediaView)
        }

        // 提取并配置各个文本视图
        getTitleView()?.let { view ->
            touchLeakResults.add(view)
            view.text = ad.title
        }

        getBodyView()?.let { view ->
            touchLeakResults.add(view)
            view.text = ad.body
        }

        getCallToActionView()?.let { view ->
            touchLeakResults.add(view)
            view.text = ad.callToAction
        }

        // 加载图像视图
        getImageView()?.let { imageView ->
            touchLeakResults.add(imageView)
            // Only the single imageUrl is used here; imageUrls is ignored.
            ImageLoader.getInstance().ImageLoader(imageView, ad.imageUrl)
        }

        getBitmapView()?.let { view ->
            touchLeakResults.add(view)

            val iconBitmap = ad.iconBitmap
            // A null or recycled bitmap leaves the view's visibility as the layout set it, since
            // drawing a recycled bitmap fails.
            if (iconBitmap == null || iconBitmap.isRecycled) return@let

            view.visibility = View.VISIBLE
            view.setImageBitmap(iconBitmap)
        }

        // 为点击视图设置点击监听器
        getClickView()?.let { button ->
            button.setOnClickListener(ClickForwarder(ad))
        }

        // 父视图附着到窗口后再回调
        if (parent.isAttachedToWindow) {
            // Already attached, so the callback runs at once, before render returns.
            ad.callback?.accept(parent, touchLeakResults)
        } else {
            // Waits for the first attach; the listener removes itself so a later re-attach does
            // not fire the callback again.
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    ad.callback?.accept(parent, touchLeakResults)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return inflatedView
    }

    /**
     * Render returns this view unchanged and never adds it to parent itself.
     */
    abstract fun inflateView(
        context: Context, parent: ViewGroup, ad: AdContent
    ): View

    /**
     * Null defaults mean a slot is skipped and never reaches the callback list.
     */
    open fun getMediaContainer(): ViewGroup? = null

    open fun getTitleView(): TextView? = null

    open fun getBodyView(): TextView? = null

    open fun getCallToActionView(): TextView? = null

    open fun getClickView(): View? = null

    open fun getImageView(): ImageView? = null

    open fun getBitmapView(): ImageView? = null
}
