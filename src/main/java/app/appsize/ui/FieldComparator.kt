/*
 * Orders AppInfo items by lastUpdateTime via AdLog.compareFields; a non-AppInfo argument throws
 * ClassCastException.
 */
package app.appsize.ui

import app.ads.sdk.core.logging.util.AdLog
import app.model.AppInfo

class FieldComparator<T> : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return AdLog.compareFields(
            (left as AppInfo).lastUpdateTime,
            (right as AppInfo).lastUpdateTime
        )
    }
}
