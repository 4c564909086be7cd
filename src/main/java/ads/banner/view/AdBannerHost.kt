/*
 * Places ad views inside the view group supplied by an OverlayHost, and gives ad code that host's
 * activity and context. addADView empties the parent and adds the new view. It throws if the view
 * or the parent is missing. Activity lookup prefers host.activity, then unwraps the parent's
 * context once through ContextWrapper.
 */
package ads.banner.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ui.overlay.contract.OverlayHost
import ad.core.AdContainer
import app.util.text.codec.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * 广告主持者：
 * 1、添加广告
 * 2、获取运行环境给广告使用
 */
class AdBannerHost : AdContainer {

    /**
     * Must be set before addADView; while it is null every getter returns null and addADView
     * throws.
     */
    @JvmField
    var host: OverlayHost? = null

    companion object {
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 44)
        }
    }

    /**
     * 添加广告容器。
     */
    override fun addADView(adView: View?, title: String) {
        if (adView == null) throw Exception(StringDecoder.decode(byteArrayOf(), 128) + title + "]")
        val parent = parent
        if (parent == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 228) + title + "]")
        }
        // Clearing first keeps at most one ad view in the parent, so repeated calls swap ads
        // rather than stacking them.
        parent.removeAllViews()
        parent.addView(adView)
    }

    override fun getActivity(): Activity? = (host?.activity ?: parent?.context?.let { ctx ->
            when {
                ctx is Activity -> ctx
                // Only one ContextWrapper layer is unwrapped; a context wrapped twice around an
                // Activity yields null.
                ctx is ContextWrapper && ctx.baseContext is Activity -> ctx.baseContext as Activity
                else -> null
            }
        })
    /**
     * Unlike getActivity, this falls back to the parent's raw context without unwrapping it.
     */
    val context: Context?
        get() = host?.activity ?: host?.parent?.context
    val parent: ViewGroup?
        get() = host?.parent

    override fun getParentView(): ViewGroup? = parent

    val fragmentActivity: LifecycleOwner?
        get() {
            context?.let { ctx ->
                val activity = when {
                    ctx is Activity -> ctx
                    ctx is ContextWrapper && ctx.baseContext is Activity -> ctx.baseContext as Activity
                    else -> null
                }
                // Yields null when the resolved activity is not a FragmentActivity, even though an
                // Activity was found.
                return activity as? FragmentActivity
            }
            return null
        }

}
