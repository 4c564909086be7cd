package app.ui.popup

import android.view.View

/**
 * 弹窗参数配置类
 */
class PopupParams {

  /**
   * 弹窗显示的视图
   */
  @JvmField
  var view: View? = null

  /**
   * 弹窗宽度
   */
  @JvmField
  var width = 0

  /**
   * 弹窗高度
   */
  @JvmField
  var height = 0

  /**
   * 是否显示背景遮罩
   */
  @JvmField
  var dimmed = false

  /**
   * 背景遮罩透明度
   */
  @JvmField
  var alpha = 255

  /**
   * 弹窗是否可获取焦点
   */
  @JvmField
  var focusable = true

}
