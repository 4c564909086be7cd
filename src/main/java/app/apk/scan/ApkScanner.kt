/*
 * Finds files through the MediaStore files table with the shared application context's content
 * resolver and turns each row into a ListItem for a consumer. For each row, accepts reads a name,
 * a path and a size, then hands them to createItem. createItem parses the file as a package
 * archive and tags the version with whether that package is installed and enabled. It builds a
 * ListItem holding one MediaItem2. Rows with a non-positive size or an unparsable archive are
 * skipped. isApplicable separately passes each child's mimeType to StorageHelper.delete.
 */
package app.apk.scan

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import animView.common.core.function.Consumer2
import app.base.lib.core.di.holder.AppComponentHolder
import app.base.lib.core.utils.io.file.SizeFormatter
import app.guard.strings.runtime.decode.StringDecoder
import app.http.client.matcher.RequestMatcher
import app.keyboard.files.StorageHelper
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import java.io.File
import strguard.codec.resids.bytes.ByteStrings2

class ApkScanner : RequestMatcher() {
    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 243)
        }
    }

    /**
     * Returns true when children is null or every delete call returns normally. The first
     * exception stops the loop, so later children are not processed, and the method returns false.
     */
    override fun isApplicable(item: ListItem): Boolean {
        try {
            item.children?.let {
                for (apk in it) {
                    StorageHelper.delete(apk.mimeType)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returns false only when the query yields a null cursor. Any exception during the query or
     * iteration is printed, and true is still returned. The finally block closes the cursor on
     * every path, including the early return.
     */
    override fun accepts(consumer: Consumer2<ListItem>): Boolean {
        var cursor: Cursor? = null
        try {
            val uri = MediaStore.Files.getContentUri(ByteStrings2.decode(byteArrayOf(), 134))
            val projection = arrayOfNulls<String>(0)
            val selection = ByteStrings2.decode(byteArrayOf(), 20)
            val selectionArgs = arrayOfNulls<String>(0)
            cursor = AppComponentHolder.baseAppComponent.context.getContentResolver()
                .query(uri, projection, selection, selectionArgs, null)
            if (cursor == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 200), ByteStrings2.decode(byteArrayOf(), 128))
                return false
            }

            // 获取列索引
            val displayNameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 215))
            val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 157))
            val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 29))

            // 遍历 Cursor，提取数据
            while (cursor.moveToNext()) {
                val apkName = cursor.getString(displayNameColumn)
                // Assigning to a non-null String makes Kotlin null-check the cursor value. A null
                // path throws here and ends the whole loop through the catch.
                val filePath: String = cursor.getString(dataColumn)
                val fileSize = cursor.getLong(sizeColumn)

                Log.i(
                    ByteStrings2.decode(byteArrayOf(), 209),
                    ByteStrings2.decode(byteArrayOf(), 69) + apkName +
                        ByteStrings2.decode(byteArrayOf(), 182) + filePath +
                        StringDecoder.decode(byteArrayOf(), 185) + fileSize
                )
                // Only non-null results reach the consumer, at most one per row and in cursor
                // order.
                val item = createItem(apkName, fileSize, filePath)
                if (item != null) {
                    consumer.accept(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return true
    }

    fun createItem(name: String, size: Long, path: String): ListItem? {
        // An empty entry, for example one of size 0, is logged and dropped before the package
        // manager is used.
        if (size <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 231))
            return null
        }

        val context = AppComponentHolder.baseAppComponent.context
        val info: PackageInfo? = getArchiveInfo(context, path)

        if (info == null) {
            Log.d(ByteStrings2.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 47))
            return null
        }

        // The result is "v", the archive's versionName, a space, then one of two decoded labels
        // chosen by isEnabled. For example, version 1.2 gives "v1.2 " followed by the label.
        val versionName = "v${info.versionName} ${if (isEnabled(context, info.packageName)) StringDecoder.decode(byteArrayOf(), 38) else StringDecoder.decode(byteArrayOf(), 108)}"


        // The list always holds exactly one MediaItem2, carrying the package name, the version
        // label, the size and the path.
        val list: MutableList<MediaItem2> = ArrayList<MediaItem2>()
        list.add(
            MediaItem2(
                info.packageName,
                5,
                6,
                ByteStrings2.decode(byteArrayOf(), 200),
                versionName,
                0L,
                size,
                path
            )
        )
        return ListItem(
            8,
            name,
            info.packageName,
            getIcon(context, info),
            size,
            null,
            list
        )
    }

    private fun getArchiveInfo(context: Context, path: String): PackageInfo? {
        val file: File? = SizeFormatter.getFileByPath(path)
        // The archive is parsed only when the path resolves to an existing regular file.
        // Otherwise, or when parsing throws, null is returned.
        if (file != null && file.exists() && file.isFile) {
            try {
                return context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun getIcon(context: Context, packageInfo: PackageInfo): Drawable? {
        try {
            // Only NameNotFoundException is caught here. Any other exception, such as the
            // NullPointerException from the !! when applicationInfo is null, propagates to
            // createItem and then to the catch block in accepts.
            val pm: PackageManager = context.packageManager
            return packageInfo.applicationInfo!!.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
    }

    /**
     * A package that is not installed throws on lookup and yields false. It therefore gets the
     * same label as an installed but disabled one.
     */
    private fun isEnabled(context: Context, pkg: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(pkg, 0).enabled
        } catch (e: Exception) {
            false
        }
    }
}
