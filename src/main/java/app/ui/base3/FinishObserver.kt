package app.ui.base3

import androidx.lifecycle.Observer

/**
 * 页面关闭事件监听,仅当收到true时触发[BaseScreen]的finish方法
 */
class FinishObserver<T>(private val activity: BaseScreen<*,*>): Observer<Any?> {

    //当状态发生变化时调用
    override fun onChanged(o: Any?) = when(o as Boolean?){
        //当进行关闭时将页面finish
        true -> activity.finish()
        else -> {}
    }
}
