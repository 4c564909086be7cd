/*
 * Swaps the arguments to compareFields, which inverts the queryStorage() order that NameComparator
 * produces.
 */
package app.appsize.ui

import util.ComparisonUtils as AdLog
import app.model.AppInfo

class ReverseNameComparator2<T> : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return AdLog.compareFields((right as AppInfo).queryStorage(),
            (left as AppInfo).queryStorage()
        )
    }

}
