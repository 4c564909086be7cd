/*
 * Routes the host's onPrepare to initScreen, and its onSetup to applyLayout followed by bindViews;
 * subclasses supply the layout id and both hooks.
 */
package app.ui.dialog2

import android.os.Bundle
import app.framework.base.ui.page.host.ActivityHost
import app.ui.loading.dialog2.LoadingDialog

/**
 * 应用基础Activity，提供通用功能
 */
abstract class BaseActivity : ActivityHost() {
    
    /**
     * Built only on first access, with this activity as its context.
     */
    val viewModel by lazy { LoadingDialog(this) }

    override fun onPrepare(savedInstanceState: Bundle?) {
        initScreen(savedInstanceState)
    }
    
    override fun onSetup() {
        // The layout must be set before bindViews, or the views it looks up would not exist yet.
        applyLayout()
        bindViews()
    }
    
    /**
     * 设置布局
     */
    open fun applyLayout() {
        // Subclasses may override this; the default inflates getLayoutId().
        setContentView(getLayoutId())
    }
    
    /**
     * 获取布局ID
     */
    abstract fun getLayoutId(): Int
    
    /**
     * 初始化视图
     */
    abstract fun bindViews()
    
    /**
     * 初始化屏幕
     */
    abstract fun initScreen(savedInstanceState: Bundle?)
}
