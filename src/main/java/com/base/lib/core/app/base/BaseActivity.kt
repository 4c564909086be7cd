package com.base.lib.core.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The module's base page: sets up the status bar before the page builds its content. */
abstract class BaseActivity : AppCompatActivity() {

    open fun setupStatusBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
    }
}
