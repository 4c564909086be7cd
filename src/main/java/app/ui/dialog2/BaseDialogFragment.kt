/*
 * Base fragment that calls initData and then initView when the host sets up its view, and drives
 * one lazily built loading dialog through show, hide and configure helpers. The dialog is built
 * with requireContext(), so the first access must happen while the fragment is attached. After the
 * superclass has torn down the view, onDestroyView calls onRelease.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent
import app.framework.base.ui.page.host.FragmentHost
import app.ui.loading.dialog2.LoadingDialog

/**
 * 应用基础对话框Fragment，提供通用功能
 */
abstract class BaseDialogFragment : FragmentHost() {
    
    /**
     * Created once per fragment instance; lazy never resets, so the same dialog is kept after
     * onDestroyView.
     */
    val dialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewSetup() {
        // Data comes first so initView can use whatever initData sets.
        initData()
        initView()
    }
    
    override fun onLoad() {
    }
    
    /**
     * 初始化数据
     */
    open fun initData() {}
    
    /**
     * 初始化视图
     */
    open fun initView() {}
    
    /**
     * 显示对话框
     */
    fun showMessage(message: String) {
        // The text is updated even if the dialog is already showing, so repeated calls change the
        // message without showing it twice.
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
    
    /**
     * 隐藏对话框
     */
    fun dismissDialog() {
        // The guard makes calls while hidden, or a second call, do nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    
    /**
     * 设置对话框属性
     */
    fun configureDialog(cancelable: Boolean) {
        // Back presses are blocked whatever cancelable is; the flag only controls touches outside
        // the dialog.
        dialog.setOnKeyListener(DialogBackListener)
        dialog.setCanceledOnTouchOutside(cancelable)
    }
    
    /**
     * 返回按钮监听器
     */
    object DialogBackListener : DialogInterface.OnKeyListener {
        /**
         * Same rule as BackKeyListener: back events with a repeat count of zero are consumed.
         */
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    //拦截按钮事件
                    return true
                }
            }
            return false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedAction.run()
    }

    override fun onRelease() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown; the base onRelease is empty, so subclasses override
        // it.
        onRelease()
    }
}
