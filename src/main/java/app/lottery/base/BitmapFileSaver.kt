package app.lottery.base

import android.graphics.Bitmap
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o0OOo0o0_2
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.oO00Ooo0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapFileSaver<T>(val path: String, val bitmap: Bitmap) : oO00Ooo0_2<String>
{
  @Throws(IOException::class)
  override fun o0O0OoOo(emitter: o0OOo0o0_2<String>)
  {
    val file = File(path)
    if (file.exists())
      file.delete()
    val fOut = FileOutputStream(file)
    if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut)) {
      fOut.flush()
      fOut.close()
      bitmap.recycle()
    }
    emitter.oooOoooo(path)
  }
}
