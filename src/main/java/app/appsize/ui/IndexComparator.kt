/*
 * Orders AppInfo items by fileSize() via AdLog.compareFields, passing the left argument first.
 */
package app.appsize.ui

import app.ads.sdk.core.logging.util.AdLog
import app.model.AppInfo

class IndexComparator<T> : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return AdLog.compareFields((left as AppInfo).fileSize(),
            (right as AppInfo).fileSize()
        )
    }

}
