/*
 * Animates copies of a fixed icon flying from one view to another inside a root layout. For each
 * of count icons it measures the source and target views relative to rootView, adds an ImageView
 * at the source bounds, and runs an 800 ms eased 0-to-1 animator. Its update listener receives the
 * icon and both bounds, and its end listener receives the root, icon and animator. Starts are
 * staggered by 200 ms per index.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.R
import app.strings.StringDecoder
import resids.strings.ByteStringDecoder

object IconFlyAnimator {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 31)
    }

    fun flyIcons(
        rootView: ViewGroup?, imageView: View?, targetView: View, count: Int,
        listener: SharedElementAnimator.TransitionListener?
    ) {
        // A non-positive count logs a warning and adds no views.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 57), ByteStringDecoder.decode(byteArrayOf(), 35) + count)
            return
        }
        val delayStep: Long = 200
        for (i in 0 until count) {
            // Index times step, so icon 0 starts at once and icon 3 after 600 ms.
            val delay = i * delayStep
            // A null root or source view logs a warning on each index instead of animating, so
            // count warnings appear.
            if (rootView != null && imageView != null) {
                if (delay < 0) {
                    Log.w(StringDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 234) + delay)
                    continue
                }
                // 起点与终点相对根布局的位置
                val rootLoc = IntArray(2)
                val startLoc = IntArray(2)
                val endLoc = IntArray(2)
                rootView.getLocationInWindow(rootLoc)
                imageView.getLocationInWindow(startLoc)
                targetView.getLocationInWindow(endLoc)
                // Window coordinates minus the root's give root-relative positions; for example a
                // source at (300, 500) with the root at (0, 100) gives left 300, top 400, sized
                // like the source view.
                val start = SharedElementAnimator.Bounds(startLoc[0] - rootLoc[0], startLoc[1] - rootLoc[1], imageView.width, imageView.height)
                val end = SharedElementAnimator.Bounds(endLoc[0] - rootLoc[0], endLoc[1] - rootLoc[1], targetView.width, targetView.height)
                // 构建飞行的图标视图
                val icon = ImageView(rootView.context)
                icon.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                // 初始定位与尺寸
                icon.x = start.left.toFloat()
                icon.y = start.top.toFloat()
                // The icon takes the source view's size, while its position comes from x and y set
                // above.
                val lp = ViewGroup.LayoutParams(start.width, start.height)
                rootView.addView(icon, lp)
                // 动画：每个图标按序号错开启动
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 800
                animator.repeatCount = 0
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener(
                    ViewPositionUpdater(
                        null,
                        icon,
                        start,
                        end
                    )
                )
                animator.addListener(
                    RemoveViewAnimatorListener(
                        rootView,
                        icon,
                        null,
                        animator,
                        null
                    )
                )
                // The staggered delay is applied before start so each icon waits its own offset.
                animator.startDelay = delay
                animator.start()
            } else {
                Log.w(ByteStringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 83) + rootView + ByteStringDecoder.decode(byteArrayOf(), 84) + imageView + ByteStringDecoder.decode(byteArrayOf(), 178) + targetView)
            }
        }
    }

}
