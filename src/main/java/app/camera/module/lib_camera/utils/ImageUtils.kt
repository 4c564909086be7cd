/*
 * Encodes bitmaps as Base64 JPEG text and saves them as JPEG images in shared storage. The save
 * path first builds a timestamped file name and a relative directory, then creates that directory
 * under external storage. On Dispatchers.IO it then writes the image, either straight to the file
 * followed by a broadcast below API 29, or through a MediaStore insert from API 29 on. Most names,
 * path pieces, keys and actions come from StringLookup, ResIds or ByteDecoder calls, so their text
 * is set elsewhere. The saved flag set inside the IO block is the function's result.
 */
package app.camera.module.lib_camera.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.platform.device.tools.AndroidTools
import app.strings.builder.codec.ByteDecoder
import app.strings.lookup.codec.core.StringLookup
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.text.table.codec.ResIds

object ImageUtils {
    init {
        // 物件載入時呼叫一次，回傳值不使用
        StringLookup.lookup(byteArrayOf(), 211)
    }

    /**
     * 將 Bitmap 壓縮為 Base64 字符串。
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        // use closes the stream even though the return below leaves the function from inside the
        // block. With a null bitmap the safe call skips compress, so no bytes are written before
        // encoding.
        ByteArrayOutputStream().use { outputStream ->
            bitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
            outputStream.flush()
            return Base64.encodeToString(
                outputStream.toByteArray(),
                Base64.DEFAULT
            )
        }
    }

    /**
     * 保存 Bitmap 到公共相冊。
     *
     * @param context Context 用於 ContentResolver。
     * @param bitmap 要保存的 Bitmap。
     * @return 是否保存成功。
     */
    suspend fun saveToGallery2(
        context: Context,
        bitmap: Bitmap
    ): Boolean {
        // The name is a looked-up prefix followed by the current time in milliseconds (for
        // example, the prefix then 123456). It is passed with 251 to ByteDecoder.buildFileName,
        // and that call's result is used as the display name.
        val displayName =
            ByteDecoder.buildFileName(
                byteArrayOf(),
                251,
                StringBuilder()
                    .append(StringLookup.lookup(byteArrayOf(), 195))
                    .append(System.currentTimeMillis())
            )

        // The directory choice follows AndroidTools.isScopedStorage(), while the write method
        // below follows SDK_INT, so the two branches are picked by separate checks.
        val relativePath: String =
            if (AndroidTools.isScopedStorage()) {
                ByteDecoder.buildRelativePath(
                    byteArrayOf(),
                    53,
                    StringBuilder()
                        .append(Environment.DIRECTORY_PICTURES)
                        .append(File.separator)
                )
            } else {
                val pathBuilder =
                    StringBuilder()
                        .append(Environment.DIRECTORY_DCIM)
                        .append(File.separator)

                val dcimDir =
                    File(
                        Environment.getExternalStorageDirectory().absolutePath,
                        Environment.DIRECTORY_DCIM
                    )

                // DCIM 下若有已知子目錄則使用之，否則退回 DCIM
                val subFolder: String =
                    run {
                        // Checks two named children of DCIM in order and returns the decoded name
                        // that goes with the first one found. If DCIM is absent or neither child
                        // exists, it falls back to DIRECTORY_DCIM, so the path becomes DCIM/
                        // followed by DCIM again.
                        if (dcimDir.exists()) {
                            if (File(dcimDir, StringLookup.lookup(byteArrayOf(), 60)).exists()) {
                                return@run ResIds.decode(byteArrayOf(), 161)
                            }
                            if (File(dcimDir, ResIds.decode(byteArrayOf(), 111)).exists()) {
                                return@run ResIds.decode(byteArrayOf(), 163)
                            }
                        }
                        Environment.DIRECTORY_DCIM
                    }

                pathBuilder.append(subFolder).toString()
            }

        // The directory is built and created on both API paths, but only the branch below API 29
        // writes to filePath directly; the other branch only logs it.
        val targetDir =
            File(
                Environment.getExternalStorageDirectory().absolutePath,
                relativePath
            )

        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        val filePath =
            File(
                targetDir,
                displayName
            )

        CameraLogger.getInstance().log(StringLookup.lookup(byteArrayOf(), 81) + filePath)

        var saved = false

        withContext(Dispatchers.IO) {
            // Errors such as a file that cannot be opened are thrown out of this block rather than
            // setting saved to false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 對於 Android 9 (API <= 28) 及以下：直接使用 File API 和 Broadcast

                CameraLogger.getInstance().log(StringLookup.lookup(byteArrayOf(), 157) + filePath)

                filePath.outputStream().use {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        it
                    )
                }

                // Sends an intent whose action is a looked-up string and whose data is the new
                // file's Uri.
                context.sendBroadcast(
                    Intent(
                        StringLookup.lookup(byteArrayOf(), 4),
                        Uri.fromFile(filePath)
                    )
                )
                saved = true
            } else {
                // 對於 Android 10+ (API >= 29)：使用 MediaStore 和 ContentResolver
                val values =
                    ContentValues().apply {
                        // All five entries use looked-up keys and values, except the display name,
                        // which reuses the name built at the top.
                        put(
                            ResIds.decode(byteArrayOf(), 57),
                            StringLookup.lookup(byteArrayOf(), 179)
                        )
                        put(
                            StringLookup.lookup(byteArrayOf(), 205),
                            displayName
                        )
                        put(
                            ResIds.decode(byteArrayOf(), 232),
                            ResIds.decode(byteArrayOf(), 44)
                        )
                        put(
                            ResIds.decode(byteArrayOf(), 4),
                            ResIds.decode(byteArrayOf(), 247)
                        )
                        put(
                            ResIds.decode(byteArrayOf(), 228),
                            StringLookup.lookup(byteArrayOf(), 60)
                        )
                    }

                val uri =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )

                // insert returns null when no row can be created; in that case nothing is written
                // and the function returns false.
                if (uri == null) {
                    saved = false
                } else {
                    context.contentResolver.openOutputStream(uri).use { stream ->
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            stream
                        )
                    }
                    // saved is set to true once the stream has been written and closed by use.
                    saved = true
                }
            }
        }

        return saved
    }
}
