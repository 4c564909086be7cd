package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import oO0O0O00.oO000O0O.oO0O0O00.oO0O0O00_2

abstract class AdBaseActivity : oO0O0O00_2(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData(savedInstanceState)
        initListeners()
        initObservers()
    }

    abstract fun initViews()
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initListeners()
    abstract fun initObservers()
}
