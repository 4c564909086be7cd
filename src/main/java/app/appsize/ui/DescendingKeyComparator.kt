/*
 * Orders AppInfo entries by fileSize, largest first, because b is compared against a.
 */
package app.appsize.ui

import app.model.AppInfo
import util.ComparisonUtils
import java.util.Comparator

class DescendingKeyComparator : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo) : Int = ComparisonUtils.compareValues(b.fileSize(), a.fileSize())
}
