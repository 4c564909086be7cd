/*
 * Full-screen photo preview screen. onCreate sets the layout through ConfigHolder and stores a
 * true flag in MMKV. setupWindow applies system UI flags, lets content reach into the display
 * cutout, sets the status bar text style, and adds a fragment found by ARouter path into the
 * view_fragment container with a fade transition.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.config.ConfigHolder
import app.camera.image.MmkvStore
import app.photo.binding.PhotoIds
import app.photo.binding.PhotoLayouts
import app.res.text.codec.ByteStrings2
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.host.ActivityHost
import app.util.codec.ParamsHelper
import app.util.codec.StringDecoder

/**
 * 描述: 照片预览页
 */
@Route(path = "/photo/preview")
class PhotoPreviewActivity : ActivityHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ConfigHolder.setContent(this, PhotoLayouts.photo_activity_camera_preview)
        MmkvStore.getInstance().kv.encode(ByteStrings2.decode(byteArrayOf(), 28), true)
    }

    override fun setupWindow() {
        // 设置全屏
        val window = getWindow()
        val decorView = ParamsHelper.findContentView(byteArrayOf(), 210, window, 0)
        val flags = 1280
        ParamsHelper.applySystemUi(byteArrayOf(), 137, decorView, flags)
        // 设置刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // Short-edges mode lets content extend into the cutout area. It is applied only on API
            // 28 and up, where the attribute exists.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(lp)
        }
        // 设置顶部状态栏文字颜色
        val window2 = getWindow()
        val decorView2 = window2.getDecorView()
        val visibility = 9216
        decorView2.setSystemUiVisibility(visibility)
        // 设置预览fragment
        val navigation = ARouter.getInstance().build(
            StringDecoder.decode(
                byteArrayOf(), 144
            )
        ).navigation()
        // navigation() returns a plain object, so it is checked for Fragment. Any other result,
        // including null, leaves the container empty.
        val fragment = if (navigation is Fragment) navigation else null
        // 动态加载fragment
        if (fragment != null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // 切换动画
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment's simple class name is used as its tag, so findFragmentByTag can find
            // it later.
            transaction.add(PhotoIds.view_fragment, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        }
    }
}
