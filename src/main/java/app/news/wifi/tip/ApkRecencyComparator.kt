/*
 * Orders app entries newest install first by comparing installTime with the arguments swapped.
 */
package app.news.wifi.tip

import app.catalog.entry.AppEntry
import java.util.Comparator

/**
 * 用于排序无用应用的比较器（按 installTime 倒序）
 */
class ApkRecencyComparator : Comparator<AppEntry> {

    override fun compare(lh: AppEntry, rh: AppEntry): Int {
        return compareValues(rh.installTime, lh.installTime)
    }

}
