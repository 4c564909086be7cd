/*
 * ARouter provider contract exposing one parameterless action for implementations to perform.
 */
package app.route

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter 服务接口
 */
interface RouteProvider : IProvider {
    fun doThings()
}
