package com.notifyfilter.app.module.notify.apps.filter.main.data

import com.tencent.mmkv.MMKV

/** The notification filter's key-value store. */
object KvStore {
    val kv: MMKV by lazy { MMKV.defaultMMKV() }
}
