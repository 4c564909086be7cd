/*
 * Orders AppInfo items by queryStorage() via ComparisonUtils.compareFields, which is imported
 * under the alias AdLog.
 */
package app.appsize.ui

import util.ComparisonUtils as AdLog
import app.model.AppInfo

class NameComparator<T> : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return AdLog.compareFields((left as AppInfo).queryStorage(),
            (right as AppInfo).queryStorage()
        )
    }

}
