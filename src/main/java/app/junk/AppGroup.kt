/*
 * Builds an ordered map from group keys to record lists. Each item is filed under its nonBlankName
 * key. The first item seen for a key creates that key's list, headed by a placeholder record. An
 * item is skipped when its TextUtils2.textOrDefault value matches that key's storage subdirectory
 * path, ignoring case. Each listed package without a group then gets a list holding only a
 * placeholder. That placeholder carries the app label, or an empty string when PackageManager does
 * not know the package.
 */
package app.junk

import android.content.Context
import android.content.pm.PackageManager
import app.base.di.component.main.holder.AppComponentHolder
import app.repo.model.ItemRecord
import app.keyboard.files.StorageHelper
import app.network.text.TextUtils2
import app.strings.lookup.data.table.StringLookup
import protect.strings.codec.res.ResIds
import java.util.concurrent.atomic.AtomicBoolean

object AppGroup {

    private val flagTrue = AtomicBoolean(true)

    private val flagFalse = AtomicBoolean(false)

    init {
        ResIds.decode(byteArrayOf(), 216)
    }

    /**
     * Groups [items] by their name, each group starting with a placeholder record;
     * every package in [packages] without a group gets one with only its placeholder.
     */
    @JvmStatic
    fun groupByPackage(packages: List<String>, items: List<ItemRecord>): Map<String, MutableList<ItemRecord>> {
        // Insertion order is kept, so groups built from items come first in item order, followed
        // by package-only groups in the order of packages.
        val groups = LinkedHashMap<String, MutableList<ItemRecord>>()
        for (item in items) {
            val key = nonBlankName(item)
            // The placeholder is built once per key, and its owner comes from the first item with
            // that key.
            val list = groups.getOrPut(key) {
                mutableListOf(
                    ItemRecord(0L, key, item.owner, 1, 0, StringLookup.decode(byteArrayOf(), 14),
                        StorageHelper.instance.getSubDirPath(key), "", 1)
                )
            }
            val subDirPath = StorageHelper.instance.getSubDirPath(key)
            // A null text result never matches, so that item is added.
            if (TextUtils2.textOrDefault(item)?.equals(subDirPath, true) == true) continue
            list.add(item)
        }
        for (pkg in packages) {
            // Package names are compared with item-derived keys. For example, packages ["a","b"]
            // with one item titled "a" adds a new group only for "b".
            if (pkg in groups) continue
            val label = getAppName(AppComponentHolder.baseAppComponent.context, pkg)
            val extra = ItemRecord(0L, pkg, label.toString(), 1, 0, ResIds.decode(byteArrayOf(), 85),
                StorageHelper.instance.getSubDirPath(pkg), "", 1)
            groups[pkg] = mutableListOf(extra)
        }
        return groups
    }

    /**
     * Returns an empty string when the package is not found, and the caller stores that as the
     * placeholder's owner.
     */
    private fun getAppName(context: Context, packageName: String): CharSequence {
        try {
            val pm = context.packageManager
            return pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Null, empty or one fixed decoded title all map to "", so all such items share one group.
     */
    @JvmStatic
    fun nonBlankName(item: ItemRecord): String =
        item.title.let { if (it.isNullOrEmpty() || it == ResIds.decode(byteArrayOf(), 212)) "" else it }
}
