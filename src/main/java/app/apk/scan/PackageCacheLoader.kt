package app.apk.scan

import app.http.client.matcher.RequestMatcher
import app.keyboard.files.StorageHelper
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.oO0Oo0Oo
import java.io.File

/**
 * The cache of one app (the WeChat and QQ clean pop-ups): the files under the folder [name] of the external storage,
 * reported as one group titled [description] whose id is their total size (as the other scanners report theirs);
 * [isApplicable] deletes a group's files. An empty folder name names no folder, so nothing is found.
 */
class PackageCacheLoader(val name: String, val description: String) : RequestMatcher() {

    override fun accepts(consumer: oO0Oo0Oo<ListItem>): Boolean {
        val group = ListItem(3, description, name)
        val files = ArrayList<MediaItem2>()
        var total = 0L
        val root = StorageHelper.instance.getExternalStoragePath()
        if (name.isNotEmpty() && root.isNotEmpty()) {
            File(root, name).walkTopDown().filter { it.isFile }.forEach { file ->
                val size = file.length()
                files.add(MediaItem2(title = file.name, type = 3, duration = file.lastModified(), size = size,
                    mimeType = file.absolutePath, state = 0, path = file.absolutePath))
                total += size
            }
        }
        group.id = total
        group.children = files
        consumer.accept(group)
        return true
    }

    override fun isApplicable(item: ListItem): Boolean =
        item.children.orEmpty().map { StorageHelper.instance.delete(it.path) }.all { it }
}
