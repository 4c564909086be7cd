/*
 * Orders AppInfo items by fileSize descending by swapping the arguments to compareValues.
 */
package app.appsize.ui

import app.model.AppInfo

import util.ComparisonUtils as AdLog

class ReverseItemKeyComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        return AdLog.compareValues(o2.fileSize(), o1.fileSize())
    }

}
