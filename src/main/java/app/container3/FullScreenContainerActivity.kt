/*
 * Opens a container screen in immersive full-screen mode by overriding the window setup hook of
 * ContainerActivity. Content lays out under hidden status and navigation bars, and on Android P
 * and later it also extends into the display cutout along the short edges.
 */
package app.container3

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.container4.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity :ContainerActivity()
{
//region 生命周期

    override fun initWindow(savedInstanceState: Bundle?) {

        window.apply {

            // Sticky immersive mode lets a swipe briefly reveal the bars, which then hide again
            // without these flags having to be set again.
            decorView.systemUiVisibility =
                         View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                         View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                         View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                         View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                         View.SYSTEM_UI_FLAG_FULLSCREEN

            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it. The
            // attributes are assigned back so the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                attributes = attributes.apply {

                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
        }
    }

//endregion

}
