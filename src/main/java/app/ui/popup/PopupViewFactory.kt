package app.ui.popup

import android.view.LayoutInflater
import android.view.View

/**
 * 弹窗视图工厂接口
 */
interface PopupViewFactory {

  /**
   * 创建视图实例
   */
  fun createView(inflater: LayoutInflater): View

  /**
   * 获取弹窗宽度
   */
  val width: Int

  /**
   * 获取弹窗高度
   */
  val height: Int

  /**
   * 获取弹窗动画样式
   */
  val animStyle: Int

  /**
   * 获取弹窗重心位置
   */
  val gravity: Int

}
