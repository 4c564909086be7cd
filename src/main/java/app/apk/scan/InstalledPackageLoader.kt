package app.apk.scan

import app.base.lib.core.di.holder.AppComponentHolder
import app.articles.sync.FileKindScanner
import app.keyboard.files.StorageHelper
import app.media.model2.MediaItem2
import java.io.File

/**
 * The leftovers of uninstalled apps (the uninstall-clean and lag scenes' steps): the folders of the external storage's
 * app folder ([StorageHelper.getExternalAppDir]) named after a package that the package manager no longer has installed.
 * Their files are reported, as the other file scanners report theirs, as one group of kind 8. No app folder (no external
 * storage): nothing is found.
 */
class InstalledPackageLoader : FileKindScanner(8, null) {

    override fun groupPath(): String = StorageHelper.instance.getExternalAppDir()

    override fun findFiles(): List<MediaItem2> {
        val root = groupPath()
        if (root.isEmpty()) return emptyList()
        val installed = AppComponentHolder.baseAppComponent.context.packageManager.getInstalledPackages(0)
            .map { it.packageName }.toSet()
        return File(root).listFiles().orEmpty().filter { it.isDirectory && it.name !in installed }.flatMap { left ->
            left.walkTopDown().filter { it.isFile }.map { itemOf(it).apply { packageName = left.name } }.toList()
        }
    }
}
