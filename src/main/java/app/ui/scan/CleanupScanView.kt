/*
 * Maps playback callbacks to a numbered scan state and turns each state into view updates that
 * subclasses implement. onStart, onItemToggled and onItemSelected store the latest TrackBundle and
 * then assign state. The state observer formats the bundle's sequence into the count and size
 * views, then calls setChecked, onScanEnd or setAnimating. Icons are loaded once in the companion
 * object.
 */
package app.ui.scan

import android.content.Context
import android.graphics.drawable.Drawable
import app.R.drawable as NativeAdData2
import app.media.model2.TrackBundle
import app.playback.PlaybackController
import app.util.context.AppContexts
import app.util.SizeFormatter
import kotlin.properties.Delegates

abstract class CleanupScanView protected constructor(
    context: Context,
    // 清理流程控制接口
    protected val listener: PlaybackController
) : ScanView(context) {

    private var scanInfo: TrackBundle? = null // 当前扫描数据

    // 扫描状态，每次变化时刷新数值并切换视图
    protected var state by Delegates.observable(-0x01) { _, _, newValue ->
        countView?.text = SizeFormatter.formatValue(scanInfo?.sequence ?: 0L)
        sizeView?.text = SizeFormatter.formatUnit(scanInfo?.sequence ?: 0L)

        when (newValue) {
            1 -> setChecked(true)
            2 -> onScanEnd()
            3 -> setChecked(false)
            4 -> setAnimating(false)
            5, 6 -> setAnimating(true)
        }
    }

    // 开始扫描
    override fun onStart() {
        scanInfo = null
        state = 1
    }

    // 切换状态
    override fun onItemToggled(bundle: TrackBundle?, isChecked: Boolean) {
        scanInfo = bundle
        state = 2
    }

    // 选中状态
    override fun onItemSelected(bundle: TrackBundle?) {
        scanInfo = bundle
        val sequence = bundle?.sequence ?: 0L
        // Example: a sequence of 5,000,000 gives 4 and setAnimating(false); 104,857,600 misses the
        // half-open range and falls to 6, which animates like 5.
        val state = when {
            sequence <= 0 -> 3
            sequence in 1L..20971520L -> 4
            sequence in 20971521L..<104857600L -> 5
            else -> 6
        }
        this.state = state
    }

    // 停止扫描
    override fun onStop() {

    }

    abstract fun setChecked(checked: Boolean)

    abstract fun onScanEnd()

    abstract fun setAnimating(animation: Boolean)

    companion object DrawableHolder {
        val defaultIcon: Drawable? =
            AppContexts.resources2.getDrawable(NativeAdData2.cleanup_scan_default, null)

        // Runs after defaultIcon is set, in declaration order; the loaded drawables are discarded.
        init {
            // 预先加载其余扫描状态图标
            AppContexts.resources2.getDrawable(NativeAdData2.cleanup_scaning, null)
            AppContexts.resources2.getDrawable(NativeAdData2.cleanup_scan_default, null)
            AppContexts.resources2.getDrawable(NativeAdData2.cleanup_scan_end, null)
            AppContexts.resources2.getDrawable(NativeAdData2.cleanup_complete_clean, null)
        }

        val defaultDrawable: Drawable?
            get() = defaultIcon
    }

}
