package app.documents.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.keyboard.files.StorageHelper
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import app.network.text.TextUtils2
import app.repo.model.ItemRecord
import app.ui.base.AppComponentHolder
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer
import java.io.File

class FileScanner : AbstractFileScanner() {
    companion object {
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 61)
        }
    }

    override fun scan(
        jobs: Map<String, List<ItemRecord>>,
        callback: NullableConsumer<ListItem>,
        bucketId: Int,
    ) {
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)
        val storageRoot = StorageHelper.getExternalStoragePath()
        if (storageRoot.isEmpty()) {
            Log.e(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 199),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 34)
            )
            return
        }
        for ((bucketKey, items) in jobs) {
            if (!running.get()) {
                return
            }
            val list = ArrayList<MediaItem2>()
            var groupLabel = ""
            var totalSize = 0L

            for (item in items) {
                if (groupLabel.isEmpty()) {
                    groupLabel = item.owner.orEmpty()
                }
                val relativePath = TextUtils2.textOrDefault(item)
                if (relativePath.isNullOrEmpty()) continue
                val file = File(storageRoot, relativePath)
                if (!file.exists()) continue
                scanDirectory(
                    list,
                    file,
                    bucketKey,
                    item,
                ) { s -> totalSize += s ?: 0L }
            }
            var gameIcon: Drawable? = null
            val context = AppComponentHolder.baseAppComponent.context
            try {
                val pkg = context.packageManager.getPackageInfo(bucketKey, 0)
                gameIcon = pkg.applicationInfo
                    .loadIcon(context.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
            }
            val b =
                ArrayList<MediaItem2>()
            val seen = HashSet<String?>()
            val unique = ArrayList<MediaItem2>()

            for (item in list) {
                val mime = item.mimeType
                if (seen.add(mime)) {
                    unique.add(item)
                }
            }

            b.addAll(unique)
            callback.accept(
                ListItem(
                    id = bucketId.toLong(),
                    title = groupLabel,
                    packageName = bucketKey,
                    icon = gameIcon,
                    size = totalSize,
                    children = b,
                )
            )
        }
    }

    fun scanDirectory(
        results: MutableList<MediaItem2>,
        dir: File,
        bucketKey: String,
        record: ItemRecord,
        sizeAccumulator: NullableConsumer<Long>,
    ) {
        if (!dir.isDirectory) return
        val children = dir.listFiles()
        if (children.isNullOrEmpty()) {
            results.add(
                buildRecord(
                    rank = 7,
                    pages = 7,
                    packageName = bucketKey,
                    slug = record.slug,
                    label = dir.name,
                    path = dir.path,
                    size = dir.length(),
                )
            )
            sizeAccumulator.accept(dir.length())
            return
        }
        for (child in children) {
            if (child.isDirectory) {
                scanDirectory(
                    results,
                    child,
                    bucketKey,
                    record,
                    sizeAccumulator,
                )
            } else {
                val fileSize = child.length()
                sizeAccumulator.accept(fileSize)
                results.add(
                    buildRecord(
                        rank = record.rank ?: 0,
                        pages = record.pages ?: 0,
                        packageName = bucketKey,
                        slug = record.slug,
                        label = child.name,
                        path = child.path,
                        size = fileSize,
                    )
                )
            }
        }
    }
}
