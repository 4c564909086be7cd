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
  fun getWidth(): Int

  /**
   * 获取弹窗高度
   */
  fun getHeight(): Int

  /**
   * 获取弹窗动画样式
   */
  fun getAnimStyle(): Int

  /**
   * 获取弹窗重心位置
   */
  fun getGravity(): Int

}
