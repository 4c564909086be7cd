package app.h5.core

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout

import app.webad.WebAdActivity

import app.ads.core.mediation.loader.AdLoader
import app.mediation.loader.ConfigRepository
import app.ui.drawable.RoundedDrawable
import app.util.reflect.invoke.ByteDecoder
import app.util.text.codec.cipher.TextDecoder
import base.security.strings.codec.StringDecoder
import ui.util.DensityUtils as DimenUtils

/**
 * WebView 广告布局任务
 *
 * 功能说明：
 * - 创建 WebView 中的广告容器布局
 * - 根据屏幕尺寸计算广告容器的宽度和位置
 * - 将广告容器添加到 WebView 中
 * - 触发广告加载
 *
 * @param adRequest 广告回调对象
 * @param context 上下文
 * @param platformView 承载广告容器的 WebView
 * @param parentHeight 用于计算纵向偏移的高度值
 * @param marginBottom 用于计算横向偏移的宽度值
 *
 * @see WebViewClearer WebView 清理任务
 * @see WebAdActivity.AdCallback 广告回调对象
 */
class AdLayoutTask(
    val adRequest: WebAdActivity.AdCallback,
    val context: Context,
    val platformView: WebView,
    val parentHeight: Int,
    val marginBottom: Int
) : Runnable {

    /**
     * 创建广告布局并加载广告
     */
    override fun run() {
        // 创建广告容器 FrameLayout
        val frameLayout = FrameLayout(context)

        // 获取屏幕真实尺寸
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        // 读取系统布尔资源
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        val flagResId = resources.getIdentifier(
            TextDecoder.decode(byteArrayOf(), 133),
            TextDecoder.decode(byteArrayOf(), 137),
            TextDecoder.decode(byteArrayOf(), 3)
        )
        var useInset = if (flagResId > 0)
            resources.getBoolean(flagResId)
        else false

        // 通过反射读取配置进一步修正判断
        try {
            val reflectedClass = Class.forName(StringDecoder.decode(byteArrayOf(), 207))
            val reflectedMethod = reflectedClass.getMethod(StringDecoder.decode(byteArrayOf(), 15), String::class.java)
            val propertyValue = reflectedMethod.invoke(reflectedClass, StringDecoder.decode(byteArrayOf(), 118)) as String
            if (TextDecoder.decode(byteArrayOf(), 175) == propertyValue) {
                useInset = false
            } else if (TextDecoder.decode(byteArrayOf(), 3) == propertyValue) {
                useInset = true
            }
        } catch (e: Exception) {
            // 忽略反射异常
        }

        // 获取额外的底部高度
        var insetHeight = 0
        if (useInset) {
            val insetResources = applicationContext.resources
            val insetResId = insetResources.getIdentifier(
                TextDecoder.decode(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 21),
                TextDecoder.decode(byteArrayOf(), 21)
            )
            if (insetResId > 0) {
                insetHeight = insetResources.getDimensionPixelSize(insetResId)
            }
        }

        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val appMetrics = ByteDecoder.displayMetricsOf(byteArrayOf(), 243, context.resources)
        val metricsWidth = appMetrics.widthPixels
        val metricsHeight = appMetrics.heightPixels

        // WebView 之外的高度及顶部偏移
        val outsideHeight = screenHeight - platformView.height
        val topOffset = outsideHeight - DimenUtils.dp2px(platformView.context, 24) - insetHeight
        val bottomGap = DimenUtils.dp2px(platformView.context, 24)

        // 按比例换算偏移量
        val scaleY = (parentHeight - DimenUtils.dp2px(platformView.context, 40)).toFloat() / metricsHeight
        val scaleX = marginBottom.toFloat() / metricsWidth
        val offsetY = scaleY * (screenHeight - topOffset - bottomGap - insetHeight)
        val offsetX = scaleX * screenWidth

        val padding = DimenUtils.dp2px(platformView.context, 10)
        val reservedWidth = DimenUtils.dp2px(platformView.context, 36)
        val doublePadding = padding * 2

        // 由剩余高度换算容器宽度
        var containerWidth = ((screenHeight - (topOffset + offsetY + bottomGap) - insetHeight - doublePadding) * 4 / 2.3
                - reservedWidth - doublePadding).toInt()
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        if (containerWidth > screenWidth) {
            containerWidth = screenWidth - offsetX.toInt() * 2
        }
        if (containerWidth > 0) {
            layoutParams.width = containerWidth
        }
        frameLayout.layoutParams = layoutParams

        // 水平居中，纵向按偏移量放置
        frameLayout.translationX = (screenWidth - containerWidth) / 2 * 1.0f
        frameLayout.translationY = (offsetY + padding) * 1.0f

        // 圆角背景
        val background = RoundedDrawable(null, -1)
        if (background.cornerRadius != 8.0f) {
            background.cornerRadius = 8.0f
            background.invalidateSelf()
        }
        frameLayout.setBackgroundDrawable(background)

        platformView.removeAllViews()
        platformView.addView(frameLayout)

        // 加载广告
        val callback = adRequest
        if (callback.activity != null) {
            val adKey = callback.placement
            callback.container = frameLayout
            val type = ConfigRepository.getInstance().findAdSpace(adKey)?.type ?: ""
            AdLoader.getInstance()
                .loadIntoView(adKey, frameLayout, callback.activity,
                    AdResultCallback<Any>(type, adKey, callback, frameLayout))
        }
    }
}
