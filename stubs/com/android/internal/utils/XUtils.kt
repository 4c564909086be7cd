// Stands in for the outside SDK's device check (com.android.internal.utils.XUtils), not served by any registry:
// no check runs here, so it answers "not allowed".
package com.android.internal.utils

import android.content.Context

object XUtils {
    @JvmStatic
    fun dba(context: Context): Boolean = false
}
