/*
 * Builds a popup that shows the image-info layout on a transparent background, takes focus, and
 * hands its touches to PopupDismissListener.
 */
package app.wallpaper.preview.info

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.preview.info.R

/**
 * 图片信息
 */
class ImageInfoPopup(val context: Context) : PopupWindow(context) {

    init {
        // With no parent given, the layout params of the inflated layout's root are not applied.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.wallpaper_popup_window_img_info, null)

        //设置PopupWindow的View
        contentView = view
        //设置透明背景
        setBackgroundDrawable(ColorDrawable())
        //设置PopupWindow弹出窗体可点击
        isOutsideTouchable = true
        isFocusable = true
        touchInterceptor = PopupDismissListener(this)
    }
}
