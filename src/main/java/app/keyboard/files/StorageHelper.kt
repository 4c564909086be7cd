/*
 * Builds storage path strings and sorts or deletes files by name and type. getExternalAppDir
 * builds on getExternalStoragePath, and an empty storage path makes it return an empty string too.
 * Deletion goes through toFile, so a null or empty path returns false. Directories are emptied
 * depth-first before they are removed.
 */
package app.keyboard.files

import android.os.Environment
import java.io.File
import app.strings.builder.codec.ByteDecoder
import app.strings.text.codec.table.StringDecoder
import common.res.strings.table.ResIds

object StorageHelper {
  val instance: StorageHelper get() = this
  fun getExternalStoragePath(): String {
    // Any state other than the one compared here yields "", which callers must read as storage
    // being unavailable.
    return if (Environment.getExternalStorageState() == ResIds.decode(byteArrayOf(), 238)) {
      val file = Environment.getExternalStorageDirectory();
      file.absolutePath;
    } else {
      "";
    }
  }

  fun getExternalAppDir(): String {
    val sdCardDir = getExternalStoragePath();
    // The empty check stops a path being built that starts at a bare separator.
    return if (sdCardDir.isNotEmpty()) {
      val builder = ByteDecoder.builderOf(sdCardDir).append(File.separatorChar)
        .append(StringDecoder.decode(byteArrayOf(), 20)).append(File.separatorChar);
      ByteDecoder.completeWith(byteArrayOf(), 250, builder);
    } else {
      "";
    }
  }

  /**
   * downloadKey is placed as given between separators, so a key that itself contains separators
   * adds extra directory levels.
   */
  fun getSubDirPath(downloadKey: String): String {
    val builder = StringBuilder()
      .append(ResIds.decode(byteArrayOf(), 144)).append(File.separatorChar)
      .append(StringDecoder.decode(byteArrayOf(), 57)).append(File.separatorChar)
      .append(downloadKey).append(File.separatorChar);
    return ByteDecoder.buildWith(byteArrayOf(), 109, builder);
  }

  fun toFile(path: String?): File? {
    // The !! cannot throw here, because a length above zero means path is not null.
    return if ((path?.length ?: 0) > 0) File(path!!) else null;
  }

  fun delete(path: String?): Boolean {
    return delete(toFile(path));
  }

  fun delete(file: File?): Boolean {
    if (file == null) return false;
    return if (file.isDirectory) deleteRecursively(file)
    else !file.exists() || (file.isFile && file.delete());
  }

  fun isImageFile(name: String): Boolean {
    return name.endsWith(StringDecoder.decode(byteArrayOf(), 192), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 10), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 197), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 16), true);
  }

  fun isDocumentFile(name: String): Boolean {
    return name.endsWith(ResIds.decode(byteArrayOf(), 69), true)
      || name.endsWith(ResIds.decode(byteArrayOf(), 35), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 130), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 95), true)
      || name.endsWith(ResIds.decode(byteArrayOf(), 69), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 175), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 100), true)
      || name.endsWith(StringDecoder.decode(byteArrayOf(), 37), true)
      || name.endsWith(ResIds.decode(byteArrayOf(), 228), true);
  }

  fun isTempFile(path: String): Boolean {
    return path.endsWith(ResIds.decode(byteArrayOf(), 45), true)
      || path.endsWith(StringDecoder.decode(byteArrayOf(), 32), true)
      || path.endsWith(StringDecoder.decode(byteArrayOf(), 83), true)
      || path.endsWith(ResIds.decode(byteArrayOf(), 2), true);
  }

  fun isZipFile(name: String): Boolean {
    return name.endsWith(ResIds.decode(byteArrayOf(), 12), true);
  }

  fun isLogFile(name: String): Boolean {
    return name.endsWith(ResIds.decode(byteArrayOf(), 53), true);
  }

  fun deleteRecursively(file: File): Boolean {
    if (!file.exists()) return true;
    if (!file.isDirectory) return false;
    val files = file.listFiles();
    // listFiles gives null on an I/O error; the loop is then skipped, and the final delete fails
    // if children remain.
    if (files != null && files.isNotEmpty()) {
      for (f in files) {
        if (f.isFile) {
          // The first failure returns false at once; entries deleted before it stay deleted and
          // later ones are left in place.
          if (!f.delete()) return false;
        } else if (f.isDirectory) {
          if (!deleteRecursively(f)) return false;
        }
      }
    }
    // The directory is removed last because File.delete fails on a directory that still has
    // entries.
    return file.delete();
  }
}
