/*
 * Shows the running app's own icon, or hides the view entirely, depending on a global display
 * setting that is read once at construction. The icon comes from the package manager's record for
 * this package.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView

import core.base.config.display.icon.IconDisplayConfig

class IconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        if (IconDisplayConfig.shouldShowIcon()) {
            visibility = VISIBLE
            val icon = getAppIcon()
            if (icon != null) {
                setImageDrawable(icon)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val pm = context.packageManager
            val info = pm.getApplicationInfo(context.packageName, 0)
            info.loadIcon(pm) // 获取该应用的图标
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
