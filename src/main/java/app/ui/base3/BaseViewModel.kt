package app.ui.base3

import app.framework.mvvm.BaseModel
import app.model.value.Sentinel
import oO0O0O00.o0oo0o0O.MainThreadLiveData

/**
 * MVVM架构的ViewModel基类
 */
abstract class BaseViewModel: BaseModel() {
    /** 关闭页面事件 */
    val closeEvent = MainThreadLiveData<Boolean>()

    /** 刷新事件 */
    val refreshEvent = MainThreadLiveData<Sentinel>()
}
