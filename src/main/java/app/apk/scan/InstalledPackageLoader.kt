package app.apk.scan

import app.base.lib.core.di.holder.AppComponentHolder
import app.http.client.matcher.RequestMatcher
import app.keyboard.files.StorageHelper
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import animView.common.core.function.Consumer2
import java.io.File

/**
 * The leftovers of uninstalled apps (the uninstall-clean and lag scenes' steps): the folders of the external storage's
 * app folder ([StorageHelper.getExternalAppDir]) named after a package that the package manager no longer has installed.
 * Their files are reported as one group of kind 8 whose id is their total size (as the other scanners report theirs);
 * [isApplicable] deletes a group's files. No app folder (no external storage): nothing is found.
 */
class InstalledPackageLoader : RequestMatcher() {

    override fun accepts(consumer: Consumer2<ListItem>): Boolean {
        val root = StorageHelper.instance.getExternalAppDir()
        val installed = AppComponentHolder.baseAppComponent.context.packageManager.getInstalledPackages(0)
            .map { it.packageName }.toSet()
        val group = ListItem(8, "", root)
        val files = ArrayList<MediaItem2>()
        var total = 0L
        if (root.isNotEmpty()) {
            File(root).listFiles().orEmpty().filter { it.isDirectory && it.name !in installed }.forEach { left ->
                left.walkTopDown().filter { it.isFile }.forEach { file ->
                    files.add(MediaItem2(title = file.name, type = 8, duration = file.lastModified(), size = file.length(),
                        mimeType = file.absolutePath, state = 0, path = file.absolutePath).apply { packageName = left.name })
                    total += file.length()
                }
            }
        }
        group.id = total
        group.size = total
        group.children = files
        consumer.accept(group)
        return true
    }

    override fun isApplicable(item: ListItem): Boolean =
        item.children.orEmpty().map { StorageHelper.instance.delete(it.path) }.all { it }
}
