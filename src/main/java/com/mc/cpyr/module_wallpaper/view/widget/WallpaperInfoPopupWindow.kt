/*
 * A popup window that shows an image-info layout and closes itself when the user touches outside
 * it. The layout is inflated and installed from init, so the window is ready to show once
 * constructed.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import com.mc.cpyr.module_wallpaper.R

import oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO
import oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0

class WallpaperInfoPopupWindow(val context: Context?): PopupWindow(context) {

    init {
        initView()
    }

    fun initView() {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.wallpaper_popup_window_img_info, null)
        setupPopup(contentView)
    }

    fun setupPopup(view: View) {
        setContentView(view)
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(object: View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                when(event.action) {
                    // ACTION_OUTSIDE reaches this interceptor because isOutsideTouchable is set
                    // above.
                    MotionEvent.ACTION_OUTSIDE -> {
                        Log.i(oo000OOO.ooO0o0o0(byteArrayOf(), 132), ooO0o0o0.ooO0o0o0(byteArrayOf(), 239))
                        dismiss()
                    }
                }
                // Returning false leaves every touch, the outside one included, to the popup's
                // normal handling after the interceptor runs.
                return false
            }
        })
    }
}
