package app.h5.core

import java.util.concurrent.atomic.AtomicReference

object SdkHolder {
    @JvmField
    val sdkApi = AtomicReference<SdkApi?>()

    // 仅在尚未注册时保存实例
    @JvmStatic
    fun register(api: SdkApi): Boolean {
        return sdkApi.compareAndSet(null, api)
    }
}
