/*
 * ARouter provider contract whose implementations act on a non-null object of any type.
 */
package app.route

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter 服务接口，处理传入的对象
 */
interface ObjectRouteProvider : IProvider {
    fun doThings(any: Any)
}
