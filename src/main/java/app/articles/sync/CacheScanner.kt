/*
 * Scans a folder under the external storage path for package-named subfolders, gathers matching
 * files from one named subdirectory inside each, and hands the result to the consumer as a single
 * ListItem. The work runs in two passes. The first fills a list of package folder paths. The
 * second walks each of those folders and builds a MediaItem for every file that passes the path
 * marker test. Those records are then wrapped as MediaItem2 children of the ListItem created at
 * the start, and its id is set to their summed size.
 */
package app.articles.sync

import app.http.client.matcher.RequestMatcher
import app.keyboard.files.StorageHelper
import app.media.model2.KeyValue
import app.media.model2.ListItem
import app.media.model2.MediaItem
import app.media.model2.MediaItem2
import app.media.model3.MediaItem as AudioSizeItem
import app.support.strings.codec.runtime.StringDecoder
import app.support.text.builder.ByteDecoder
import codec.strings.text.runtime.TextDecoder
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer
import java.io.File
import java.util.regex.Pattern

class CacheScanner : RequestMatcher() {


    /**
     * Runs entirely on the calling thread, and consumer.accept is called exactly once after
     * scanning ends, even when nothing was found.
     */
    override fun accepts(consumer: NullableConsumer<ListItem>): Boolean {
        // Built before any scanning; its id and children are replaced at the end with the computed
        // total and the collected entries.
        val blockListItem = ListItem(
            3,
            StringDecoder.decode(byteArrayOf(), 196),
            StringDecoder.decode(byteArrayOf(), 116),
            null,
            0L,
            KeyValue(
                TextDecoder.decode(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 86)
            )
        )

        val finalTargetFilesList = ArrayList<MediaItem>()
        // Typed as nullable so that a missing root can be marked with null, which skips the whole
        // second pass.
        val packageCachePaths: ArrayList<String>? = ArrayList<String>()

        val externalStoragePath: String =
            StorageHelper.getExternalStoragePath()

        // Forms the root folder to scan by appending a decoded relative path to the external
        // storage path.
        val appCacheDirPath = ByteDecoder.decodeWith(
            byteArrayOf(), 190, ByteDecoder.startBuilder(externalStoragePath)
        )

        val filteredAppCacheRootDir = File(appCacheDirPath)

        var packageDirPaths = packageCachePaths

        // When the root is absent, no files are gathered, so the consumer receives an item with an
        // empty child list and an id of 0.
        if (!filteredAppCacheRootDir.exists()) {
            packageDirPaths = null
        } else {
            // Collect the sub-folders whose names match the package pattern
            filteredAppCacheRootDir.listFiles()?.let { packageFolders ->
                packageFolders.forEach {
                    val packageFolderName: String = it.getName()
                    // Pattern.matches requires the whole folder name to match, not just part of
                    // it, and the isDirectory check drops plain files whose names happen to match.
                    if (Pattern.matches(TextDecoder.decode(byteArrayOf(), 201), packageFolderName)
                        && it.exists() && it.isDirectory()
                    ) {
                        // The non-null assertion holds because this branch runs only while the
                        // list is still the non-null one from above.
                        packageDirPaths!!.add(
                            ByteDecoder.withSeparator(
                                (appCacheDirPath),
                                '/'
                            ).append(it.getName()).toString()
                        )
                    }
                }
            }
        }

        packageDirPaths?.let { packagePathsToScan ->
            packagePathsToScan.forEach { packagePath ->
                val packageCacheDir = File(packagePath)
                // Folders that vanished or cannot be read are skipped without failing the scan.
                if (packageCacheDir.exists() && packageCacheDir.canRead() && packageCacheDir.isDirectory()) {
                    packageCacheDir.listFiles()?.forEach { subItem ->
                        if (subItem.isDirectory &&
                            subItem.getName() == TextDecoder.decode(byteArrayOf(), 126)
                        ) {
                            // Only direct children of the named subdirectory are checked; nested
                            // folders below it are not searched.
                            subItem.listFiles()?.forEach { fileToCheck ->
                                if (fileToCheck.isFile) {
                                    // Every test is case-sensitive and runs on the full absolute
                                    // path, so for the two contains tests a marker in a parent
                                    // folder name is enough to qualify the file.
                                    val absolutePath: String = fileToCheck.absolutePath
                                    // Keep files whose path contains or ends with one of the known markers
                                    if (
                                        absolutePath.contains(
                                            StringDecoder.decode(byteArrayOf(), 121),
                                            false
                                        ) ||
                                        fileToCheck.absolutePath.contains(
                                            StringDecoder.decode(byteArrayOf(), 228),
                                            false
                                        ) ||
                                        fileToCheck.absolutePath.endsWith(
                                            TextDecoder.decode(byteArrayOf(), 249),
                                            false
                                        ) ||
                                        fileToCheck.absolutePath.endsWith(
                                            StringDecoder.decode(byteArrayOf(), 253),
                                            false
                                        ) ||
                                        fileToCheck.absolutePath.endsWith(
                                            TextDecoder.decode(byteArrayOf(), 137),
                                            false
                                        ) ||
                                        fileToCheck.absolutePath.endsWith(
                                            TextDecoder.decode(byteArrayOf(), 232),
                                            false
                                        ) || fileToCheck.absolutePath.endsWith(
                                            StringDecoder.decode(byteArrayOf(), 241),
                                            false
                                        )
                                    ) {
                                        val lastModified = fileToCheck.lastModified()
                                        val absolutePathPath: String = fileToCheck.absolutePath
                                        val length = fileToCheck.length()
                                        finalTargetFilesList.add(
                                            MediaItem(
                                                lastModified, absolutePathPath, length
                                            )
                                        )
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        val finalGroupData = ArrayList<MediaItem2>()

        var totalCacheSize1 = 0L
        // Each collected MediaItem becomes one MediaItem2 child with fixed state and type, and its
        // source gets a random id between 1 and Long.MAX_VALUE.
        for (item0 in finalTargetFilesList) {
            finalGroupData.add(
                MediaItem2(
                    state = 0,
                    type = 3,
                    title = TextDecoder.decode(byteArrayOf(), 163),
                    album = StringDecoder.decode(byteArrayOf(), 176),
                    duration = item0.id,
                    size = item0.size,
                    mimeType = item0.name,
                    source = AudioSizeItem((1L..Long.MAX_VALUE).random(), null, item0.name,
                        null,
                        description = StringDecoder.decode(byteArrayOf(), 148))
                )
            )
            // Running total of the sizes; for example, files of 1024 and 2048 give 3072.
            totalCacheSize1 += item0.size
        }

        // The summed size is stored in the id field, not in a separate size field.
        blockListItem.id = totalCacheSize1
        blockListItem.children = finalGroupData

        consumer.accept(blockListItem)
        // Returns true regardless of how many files were found.
        return true
    }

    /**
     * Accepts every ListItem without inspecting it.
     */
    override fun isApplicable(listItem: ListItem): Boolean {
        return true
    }
}
