/*
 * Moves one media file into a trash folder owned by the app and removes it from the MediaStore.
 * run first picks a trash directory and copies the file there byte by byte. Only after a complete
 * copy does it call deleteItem. deleteItem deletes the MediaStore row and answers through its
 * lambda with a JobEvent: RECYCLE makes run insert a RecycleEntry pointing at the copy, and
 * DELETE_FILE makes it delete the original path on disk. Both events are also passed to the
 * optional callback, and any other event is ignored.
 */
package app.cache.task.cleanup

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.common.core.ui.util.log.LogSink
import app.gallery.model2.MediaItem as RecycleEntry
import app.media.library.MediaLibrary
import app.media.library.VideoInserter
import app.media.model3.JobEvent
import app.media.model3.MediaItem
import app.gallery.repository.RecycledRepository
import app.cache.task2.Task
import app.util.context.AppContexts
import app.strings.append.text.decode.BuilderDecoder
import app.strings.codec.text.decode.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import res.strings.codec.ids.ResIds
import lqd.mzapcp.GalleryDatabase

/**
 * Only wrappers whose value is a MediaItem do anything. The constructor context matters only in
 * deleteItem, where being an Activity enables the consent prompt; the trash directory is resolved
 * from AppContexts.appContext instead.
 */
internal class MediaDeleter(private val item: Task.Wrapper, val context: Context, private val callback: ((JobEvent)->Unit)?): Task {
    /**
     * Returns true on every path, including when nothing was copied or deleted, so the return
     * value carries no outcome; results travel only through callback.
     */
    override fun run(): Boolean {
        Log.d(ResIds.ByteShorts3(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 173))
        if (item.value is MediaItem) {
            val value = (item.value as MediaItem)
            //移到我们自己的回收站
            val filePath = value.subtitle
            // subtitle is used as the absolute file path throughout, and a null path skips the
            // whole task.
            if (filePath != null) {
                run recycle@{
                    // Trash directory on external storage, falling back to the cache directory
                    val cacheDir = AppContexts.appContext.let { context->
                        val state = try {
                            // A NullPointerException from the storage query is swallowed and
                            // treated as an empty state instead of escaping run.
                            Environment.getExternalStorageState()
                        } catch (e: NullPointerException) {
                            ""
                        }
                        // External storage is chosen only when the state matches the expected
                        // value and the decoded permission is granted to this process or its
                        // caller; otherwise rootFile is null and the Elvis chain below takes over.
                        val rootFile =
                            if (StringDecoder.decode(byteArrayOf(), 65) == state && context.checkCallingOrSelfPermission(
                                    StringDecoder.decode(byteArrayOf(), 12)
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                File(File(Environment.getExternalStorageDirectory(), ResIds.ByteShorts3(byteArrayOf(), 102)), ResIds.ByteShorts3(byteArrayOf(), 100))
                            } else {
                                null
                            }
                        // Each failure inside this block returns null from let, which hands over
                        // to context.cacheDir. A failed creation of the empty file below is only
                        // logged and does not cancel the external directory.
                        rootFile?.let {
                            val file = File(File(it, context.packageName), ResIds.ByteShorts3(byteArrayOf(), 245))
                            if (!file.exists()) {
                                if (!file.mkdirs()) {
                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 196),
                                        ResIds.ByteShorts3(byteArrayOf(), 225))
                                    return@let null
                                }
                                // Runs only when the directory was just created, so the empty file
                                // is made once per directory rather than on every call.
                                try {
                                    File(file, ResIds.ByteShorts3(byteArrayOf(), 238)).createNewFile()
                                } catch (e: IOException) {
                                    Log.d(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 32))
                                }
                            }
                            // The final subdirectory is checked on every call, since it can be
                            // missing even when its parent already existed.
                            val header = File(file, StringDecoder.decode(byteArrayOf(), 149))
                            if (!header.exists() && !header.mkdirs()) {
                                Log.d(ResIds.ByteShorts3(byteArrayOf(), 249), ResIds.ByteShorts3(byteArrayOf(), 223))
                                return@let null
                            }
                            header
                        } ?: context.cacheDir ?: BuilderDecoder.appendDecoded(byteArrayOf(), 85, StringBuilder().append(ResIds.ByteShorts3(byteArrayOf(), 78)).append(context.packageName)).let { path ->
                            Log.d(
                                ResIds.ByteShorts3(byteArrayOf(), 173),
                                String.format(
                                    StringDecoder.decode(byteArrayOf(), 219),
                                    path
                                )
                            )
                            // Reached only when the app context returns no cache directory; the
                            // path is assembled from decoded pieces plus the package name, logged,
                            // and used without being created.
                            File(path)
                        }
                    }
                    // The name is the text after the last '/' or '\\'. For "/sdcard/DCIM/a.jpg"
                    // the last '/' is at index 12 and '\\' is absent (-1), so the name is "a.jpg",
                    // appended to the trash path after a separator string. A path with no
                    // separator keeps the whole string, since max(-1, -1) + 1 is 0.
                    val destPath = (cacheDir.absolutePath + ResIds.ByteShorts3(byteArrayOf(), 6) + filePath.substring(maxOf(filePath.lastIndexOf('/'),filePath.lastIndexOf('\\')) + 1)) ?: return@recycle
                    Log.d(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 235)+destPath)
                    var integral = false
                    try {
                        val file = File(filePath)
                        var count:Int
                        // Missing, non-regular or unreadable sources leave integral false, so
                        // nothing is deleted from the MediaStore or the disk.
                        if (file.exists()&&file.isFile&&file.canRead()) {
                            val fis=FileInputStream(filePath)
                            // FileOutputStream truncates an existing file, so a same-named item
                            // already in the trash is overwritten.
                            val fos=FileOutputStream(destPath)
                            val buffer=ByteArray(1024)
                            while(-1!=fis.read(buffer).also {
                                    count=it }){
                                fos.write(buffer, 0, count)
                            }
                            fis.close()
                            fos.flush()
                            fos.close()
                            // Set only after both streams are closed, so any exception during
                            // read, write or close keeps integral false and skips deletion.
                            integral = true
                        }
                    } catch (e: Exception) {
                        Log.d(StringDecoder.decode(byteArrayOf(), 231), "${StringDecoder.decode(byteArrayOf(), 131)}${e.message}")
                    }
                    Log.d(StringDecoder.decode(byteArrayOf(), 152), "${ResIds.ByteShorts3(byteArrayOf(), 84)}${integral}")
                    // Deletion is attempted only after the copy loop has run to end of file and
                    // the streams are closed.
                    if (integral) {
                        // Record the copy in the recycle table, or remove the original file
                        deleteItem(value){typ->
                            when (typ) {
                                JobEvent.RECYCLE -> {
                                    // startOffset is the same row id that deleteItem appends to
                                    // the content URI, and it must be non-null here.
                                    val entity = RecycleEntry(
                                        value.startOffset!!,
                                        destPath,
                                        value.sizeBytes,
                                        value.hasPrimaryMimeType().let {
                                            // The type field holds one decoded label for
                                            // primary-type items, another for secondary-type
                                            // items, and null when neither check holds.
                                            if (it) StringDecoder.decode(byteArrayOf(), 65) else if (value.hasSecondaryMimeType()) StringDecoder.decode(byteArrayOf(), 200) else null
                                        },
                                        System.currentTimeMillis()
                                    )
                                    // A new repository is built around the DAO for each insert,
                                    // and the callback fires only after the insert call returns.
                                    RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao()).insert(entity)
                                    callback?.invoke(typ)
                                }
                                // The callback is told before the original file is removed, so a
                                // listener may still find the file at that moment.
                                JobEvent.DELETE_FILE ->{
                                    callback?.invoke(typ)
                                    value.subtitle?.let {
                                        val file = File(it)
                                        // Anything that is not a regular file, including
                                        // directories and missing paths, goes to
                                        // deleteRecursively.
                                        if (file.isFile) {
                                            try {
                                                file.delete()
                                            } catch (e: Exception) {
                                                LogSink.log("FileUtils deleteFile failed,file=$it")
                                            }
                                        } else {
                                            try {
                                                file.deleteRecursively()
                                            } catch (e: IOException) {
                                                LogSink.log("FileUtils deleteFile-dir failed,file=$it")
                                            }
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    // Deletes the item from the MediaStore, asking the user for consent where the system requires it
    fun deleteItem(value: MediaItem, onEvent: (JobEvent) -> Unit) {
        // Primary-type items are deleted through MediaLibrary's content URI. Every other item,
        // including secondary-type ones, uses the video URI in the else branch.
        if (value.hasPrimaryMimeType()) {
            val mediaLibrary = MediaLibrary()
            // This branch deletes through the application context, while the Activity check below
            // still uses the constructor context.
            val ctx: Context = context.applicationContext
            val contentResolver = ctx.contentResolver
            // A null or empty path emits no event, so run neither records nor deletes anything.
            value.subtitle?.let {
                if (!it.isEmpty()) {
                    // startOffset is appended as the row id; a null id throws here, outside the
                    // try.
                    val uri = ContentUris.withAppendedId(
                        mediaLibrary.getContentUri(),
                        value.startOffset!!
                    )
                    try {
                        contentResolver.delete(uri, null, null)
                        Log.d(
                            ResIds.ByteShorts3(byteArrayOf(), 106),
                            "${ResIds.ByteShorts3(byteArrayOf(), 45)}${value.subtitle}"
                        )
                    } catch (e: Exception) {
                        // The SDK check comes first so that RecoverableSecurityException, added in
                        // API 29, is only tested on Q and newer. Any other failure in this branch
                        // emits no event and is only logged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException && context is Activity) {
                            val bundle = Bundle().apply {
                                putString(
                                    ResIds.ByteShorts3(byteArrayOf(), 238),
                                    value.subtitle
                                )
                            }
                            // Starts the system consent dialog with request code 100. The options
                            // Bundle carries the file path under a decoded key, and the user's
                            // answer arrives later in the Activity, not here.
                            context.startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                bundle
                            )
                            // RECYCLE is emitted right after the dialog is launched, before the
                            // user answers it.
                            onEvent(JobEvent.RECYCLE)
                        }
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), 41),
                            "${StringDecoder.decode(byteArrayOf(), 206)}${value.subtitle}"
                        )
                        // Returning here keeps the DELETE_FILE on the success path from also
                        // firing after a failure.
                        return
                    }
                    // Reached only when delete returned without throwing; the number of deleted
                    // rows is not checked.
                    onEvent(JobEvent.DELETE_FILE)
                }
            }
        } else {
            // Unlike the primary branch, this one uses the constructor context's resolver and a
            // fresh VideoInserter for the URI.
            val contentResolver = context.contentResolver
            val videoUriDiff = VideoInserter().videoContentUri()
            value.subtitle?.let {
                if (!it.isEmpty()) {
                    val uri2 = ContentUris.withAppendedId(videoUriDiff, value.startOffset!!)
                    try {
                        contentResolver.delete(uri2, null, null)
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), 84),
                            "${StringDecoder.decode(byteArrayOf(), 25)}${value.subtitle}"
                        )
                    } catch (e: Exception) {
                        // A recoverable exception with a non-Activity context emits no event. Any
                        // other exception, or any exception before Q, falls to the else branch and
                        // still emits DELETE_FILE.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                            if (context is Activity) {
                                context.startIntentSenderForResult(
                                    e.userAction.actionIntent.intentSender,
                                    100,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null
                                )
                                // As in the primary branch, RECYCLE follows the launch of the
                                // dialog at once; no options Bundle is passed here.
                                onEvent(JobEvent.RECYCLE)
                            }
                        } else {
                            onEvent(JobEvent.DELETE_FILE)
                        }
                        Log.d(
                            ResIds.ByteShorts3(byteArrayOf(), 88),
                            "${StringDecoder.decode(byteArrayOf(), 31)}${value.subtitle}"
                        )
                        return
                    }
                    // Success path; it emits the same event as a failure that cannot be recovered,
                    // so run deletes the original file in both cases.
                    onEvent(JobEvent.DELETE_FILE)
                }
            }
        }
    }

}
