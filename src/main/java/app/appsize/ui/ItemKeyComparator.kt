/*
 * Orders AppInfo items by fileSize ascending, smallest first, using compareValues.
 */
package app.appsize.ui

import app.model.AppInfo

import util.ComparisonUtils as AdLog

class ItemKeyComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        return AdLog.compareValues(o1.fileSize(), o2.fileSize())
    }

}
