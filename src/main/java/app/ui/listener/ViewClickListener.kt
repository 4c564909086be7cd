package app.ui.listener

import android.view.View

/**
 * 视图点击监听器接口
 */
interface ViewClickListener {

  /**
   * 当视图被点击时调用
   */
  fun onClick(view: View?): Boolean

}
