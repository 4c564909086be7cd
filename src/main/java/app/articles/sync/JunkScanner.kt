/*
 * Scans storage for files with a fixed name suffix and hands them to a consumer as one group item.
 * accepts builds the group ListItem and walks the directories one level below a base path built
 * from the external storage path. It wraps each matching file as a MediaItem2. It then sets the
 * group's id to the summed byte size and its children to the wrapped files, and calls the consumer
 * once. isApplicable returns true for every event.
 */
package app.articles.sync

import app.base.paths.codec.text.ByteDecoder
import app.base.strings.codec.text.StringDecoder
import app.http.client.matcher.RequestMatcher
import app.media.model2.KeyValue
import app.media.model2.ListItem
import app.media.model2.MediaItem
import app.media.model2.MediaItem2
import app.keyboard.files.StorageHelper
import guard.strings.runtime.cipher.StringCipher
import java.io.File
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

// Collects matching files one level below the storage directory and reports them as one group.
class JunkScanner : RequestMatcher() {
    override fun accepts(connection: NullableConsumer<ListItem>): Boolean {
        // Group header of type 3; its id and children are overwritten once the scan has finished.
        val pageId = ListItem(
            3,
            StringCipher.decode(byteArrayOf(), 145),
            StringCipher.decode(byteArrayOf(), 100),
            null,
            action = KeyValue(
                StringDecoder.decode(byteArrayOf(), 47),
                StringCipher.decode(byteArrayOf(), 74)
            ),
        )
        val buffer = ArrayList<MediaItem>()
        val uploadItem = ByteDecoder.createBuilder(StorageHelper.instance.getExternalStoragePath())
        val basePath = ByteDecoder.decode(byteArrayOf(), 59, uploadItem)
        val rootDir = File(basePath)
        // A missing path, or a path that is a plain file, yields no entries, but the empty group
        // is still reported with size 0.
        if (rootDir.exists() && rootDir.isDirectory) {
            // listFiles returns null on an I/O error, and orEmpty turns that into an empty loop;
            // files lying directly in the root are skipped, and nothing below the second level is
            // visited.
            for (subDir in rootDir.listFiles().orEmpty()) {
                if (!subDir.isDirectory) continue
                for (file in subDir.listFiles().orEmpty()) {
                    // The suffix match is case-sensitive, so a name differing only in letter case
                    // is not collected.
                    if (file.isFile && file.name.endsWith(StringCipher.decode(byteArrayOf(), 51), ignoreCase = false)) {
                        buffer.add(
                            MediaItem(
                                file.lastModified(),
                                file.absolutePath,
                                file.length()
                            )
                        )
                    }
                }
            }
        }
        var totalSize = 0L
        // map runs eagerly, so totalSize holds the full sum before it is written to the group; for
        // example, files of 100 and 250 bytes give 350.
        val files = buffer.map { item ->
            val title = StringCipher.decode(byteArrayOf(), 51)
            val description = StringCipher.decode(byteArrayOf(), 110)
            // startOffset is drawn at random from 1 to Long.MAX_VALUE, so it is never zero.
            val _file_media = app.media.model3.MediaItem(
                startOffset = (1L..Long.MAX_VALUE).random(),
                sourceUrl = item.name,
                title = StringCipher.decode(byteArrayOf(), 203),
            )
            totalSize += item.size
            MediaItem2(
                state = 0,
                type = 3,
                title = title,
                album = description,
                duration = item.id,
                size = item.size,
                mimeType = item.name,
                source = _file_media,
            )
        }
        pageId.id = totalSize
        pageId.children = files

        // The consumer is called exactly once per accepts call, and true is returned whether or
        // not any file matched.
        connection.accept(pageId)
        return true
    }

    override fun isApplicable(event: ListItem): Boolean = true
}
