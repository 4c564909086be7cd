package com.core.framework.android.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that sets its content in [initLayout] as it is created. */
abstract class AnimationStep : AppCompatActivity() {
    abstract fun initLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }
}
