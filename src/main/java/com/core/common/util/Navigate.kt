package com.core.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the ARouter [path]; [fragmentPath] names the page a container activity is to host. */
fun Context.navigate(path: String, fragmentPath: String? = null): Any? =
    ARouter.getInstance().build(path).apply {
        if (fragmentPath != null) withString("path", fragmentPath)
    }.navigation(this)
