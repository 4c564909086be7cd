package app.articles.sync

import app.http.client.matcher.RequestMatcher
import app.keyboard.files.StorageHelper
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer
import java.io.File

/**
 * The form of the clean pages' file scanners (ClientFactory's cleaners and the app-cache groups): walks the external
 * storage (or its folder [folder]; an empty folder name names no folder, so nothing is found) for files whose extension is
 * one of [extensions] (every file when null), reports them as one group of kind [type] titled [title] whose id is their
 * total size (as the other scanners report theirs), and [isApplicable] deletes a group's files.
 */
abstract class FileKindScanner(
    private val type: Int,
    private val extensions: Set<String>?,
    private val folder: String? = null,
    private val title: String = ""
) : RequestMatcher() {

    /** The folder the group is reported under. */
    protected open fun groupPath(): String = folder ?: StorageHelper.instance.getExternalStoragePath()

    /** The files this scanner reports: those under the storage (or [folder]) with one of [extensions]. */
    protected open fun findFiles(): List<MediaItem2> {
        val root = StorageHelper.instance.getExternalStoragePath()
        if (root.isEmpty() || folder == "") return emptyList()
        val dir = if (folder == null) File(root) else File(root, folder)
        return dir.walkTopDown().filter { it.isFile && (extensions == null || it.extension.lowercase() in extensions) }
            .map { itemOf(it) }.toList()
    }

    /** A found file as the item the group lists. */
    protected fun itemOf(file: File) = MediaItem2(title = file.name, type = type, duration = file.lastModified(),
        size = file.length(), mimeType = file.absolutePath, state = 0, path = file.absolutePath)

    override fun accepts(consumer: NullableConsumer<ListItem>): Boolean {
        val files = findFiles()
        val group = ListItem(type, title, groupPath())
        val total = files.sumOf { it.size }
        group.id = total
        group.size = total
        group.children = ArrayList(files)
        consumer.accept(group)
        return true
    }

    override fun isApplicable(item: ListItem): Boolean =
        item.children.orEmpty().map { StorageHelper.instance.delete(it.path) }.all { it }
}
