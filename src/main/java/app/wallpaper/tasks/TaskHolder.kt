/*
 * Holds two weighted pools: one of strings from lookups and one of award items. Each pool is built
 * once, on the first read of its lazy property, and lazy's default mode synchronizes that first
 * build.
 */
package app.wallpaper.tasks

import app.bootstrap2.WeightedList
import app.main.modules.award.dialog.AwardItem
import app.support.text.codec.lookup.StringLookup
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class TaskHolder {
    @JvmField
    val primaryTask = lazy(PrimaryTask)

    @JvmField
    val secondaryTask = lazy(SecondaryTask)

    // Weighted pools: the second argument of add is the entry's weight.
    object PrimaryTask : () -> WeightedList<String> {
        override fun invoke(): WeightedList<String> {
            val list = WeightedList<String>()
            // The total weight is 130, and the two entries with lookup argument 171 together carry
            // 90 of it.
            list.add(WeightedList.WeightedItem(o0O0OoOo.oOO0oo0O(byteArrayOf(), 222)), 10)
            list.add(WeightedList.WeightedItem(StringLookup.decode(byteArrayOf(), 106)), 10)
            list.add(WeightedList.WeightedItem(o0O0OoOo.oOO0oo0O(byteArrayOf(), 11)), 20)
            list.add(WeightedList.WeightedItem(o0O0OoOo.oOO0oo0O(byteArrayOf(), 171)), 20)
            list.add(WeightedList.WeightedItem(o0O0OoOo.oOO0oo0O(byteArrayOf(), 171)), 70)
            return list
        }
    }

    object SecondaryTask : () -> WeightedList<AwardItem> {
        override fun invoke(): WeightedList<AwardItem> {
            val list = WeightedList<AwardItem>()
            // The weights sum to 100, so each reads directly as a share: 20, 40 and 40 percent of
            // the total.
            list.add(WeightedList.WeightedItem(AwardItem.first), 20)
            list.add(WeightedList.WeightedItem(AwardItem.second), 40)
            list.add(WeightedList.WeightedItem(AwardItem.third), 40)
            return list
        }
    }
}
