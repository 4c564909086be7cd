/*
 * Before AutoSize adapts each activity, refreshes the global screen size from that activity. It
 * then picks a design size by orientation: 640×360 dp in landscape and 360×640 dp otherwise.
 */
package app.activity.tracker

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 自适应尺寸适配器，根据屏幕方向设置设计尺寸。
 */
class AutoSizeAdapter : onAdaptListener {
    /**
     * 在 Activity 适配之前调用，设置屏幕尺寸和设计尺寸。
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the returned size is the width and index 1 is the height.
        AutoSizeConfig.getInstance()
            .setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance()
            .setScreenHeight(ScreenUtils.getScreenSize(activity)[1])

        // Portrait and undefined orientations both take the portrait design size. The config is
        // global, so the last adapted activity sets it for all.
        if (activity.resources.configuration.orientation
            == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(640)
                .setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(360)
                .setDesignHeightInDp(640)
        }
    }

    /**
     * 在 Activity 适配之后调用，目前为空实现。
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {

    }
}
