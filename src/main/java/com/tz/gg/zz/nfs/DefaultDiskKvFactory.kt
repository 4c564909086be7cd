/*
 * Builds one file-backed key-value store on first use and hands that same store back from every
 * create() call on this factory.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import base.core.common.data.kv.Kv
import base.core.common.data.kv.KvFactory
import base.core.common.data.kv.KvHolder

class DefaultDiskKvFactory(private val context: Context): KvFactory() {
    private val diskKv by lazy { FileDiskKv(context) }

    val kvHolder by lazy { KvHolder() }

    override fun create(): Kv = diskKv
}
