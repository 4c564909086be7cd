package app.ui.listener

import android.view.View

/**
 * 视图状态监听器接口
 */
interface ViewStateListener {

  /**
   * 当视图状态改变时调用
   */
  fun onStateChanged(view: View?, state: Boolean): Boolean

}
