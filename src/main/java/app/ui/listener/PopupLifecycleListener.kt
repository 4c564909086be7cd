package app.ui.listener

/**
 * 弹窗生命周期监听器接口
 */
interface PopupLifecycleListener {

  /**
   * 当弹窗显示时调用
   */
  fun onShow()

  /**
   * 当弹窗关闭时调用
   */
  fun onDismiss()

}
