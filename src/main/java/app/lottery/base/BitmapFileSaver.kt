/*
 * Writes the given bitmap as a PNG to the given path each time the observable is subscribed, then
 * emits that path to the observer.
 */
package app.lottery.base

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapFileSaver<T>(val path: String, val bitmap: Bitmap) : ObservableOnSubscribe<String>
{
  @Throws(IOException::class)
  override fun subscribe(emitter: ObservableEmitter<String>)
  {
    val file = File(path)
    // Any existing file is removed first, so the stream always starts from an empty file.
    if (file.exists())
      file.delete()
    val fOut = FileOutputStream(file)
    if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut)) {
      fOut.flush()
      fOut.close()
      bitmap.recycle()
    }
    emitter.onNext(path)
  }
}
