package app.storage4

import com.tencent.mmkv.MMKV

/**
 * 功能：Key - Value 数据存储工具类
 */
class KvStore private constructor() {
    val kv: MMKV

    init {
        kv = MMKV.defaultMMKV()
    }

    companion object {
        /**
         * 获取 KvStore 单例
         *
         * @return The [KvStore] singleton.
         */
        val instance: KvStore by lazy { KvStore() }
    }
}
