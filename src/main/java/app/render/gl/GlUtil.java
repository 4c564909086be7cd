/*
 * Static helpers for an Android OpenGL ES 3.0 renderer that need a current GL context on the
 * calling thread. Shader compilation and texture loading report GL problems through checkGlError,
 * which logs and clears the error. Failures are signalled differently: compileShader returns 0
 * after logging, readAssetText returns null, and loadTexture throws. Text and image assets are
 * read through the context's AssetManager.
 */
package app.render.gl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.support.bytes.codec.ByteDecoder;
import app.support.text.codec.core.StringDecoder;
import core.shared.text.codec.ByteStrings2;

public class GlUtil {

  /**
   * Shared 16-element identity matrix filled once by the static block; the array itself is
   * mutable, so any write into it is seen by every reader.
   */
  public static final float[] I_MAT = new float[16];


  static {
    Matrix.setIdentityM(I_MAT, 0);
    ByteStrings2.decode(new byte[]{}, 79);
  }

  public GlUtil() {
  }

  /**
   * glGetError returns and clears one pending error flag per call, so this reports at most one
   * error. A nonzero code is logged as the label, a decoded string and the code in hex; for
   * example, 1280 becomes "500".
   */
  public static void checkGlError(String op) {
    int error = GLES30.glGetError();

    if (error != 0) {
      String message = ByteDecoder.builderOf(op)
          .append(ByteStrings2.decode(new byte[]{}, 68)).append(Integer.toHexString(error)).toString();
      Log.e(StringDecoder.decode(new byte[]{}, 203), message);
    }

  }

  public static FloatBuffer toFloatBuffer(float[] values) {
    // Four bytes per float, so a 3-element array gets a 12-byte direct buffer; native byte order
    // matches what GL expects from client memory.
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
    floatBuffer.put(values);
    ((Buffer) floatBuffer).position(0);
    return floatBuffer;
  }

  public static int compileShader(int type, String source) {
    int shader = GLES30.glCreateShader(type);
    // Checked right after creation, with the shader type appended to the label so the log shows
    // which stage failed.
    checkGlError(ByteStrings2.decode(new byte[]{}, 193) + type);
    GLES30.glShaderSource(shader, source);
    GLES30.glCompileShader(shader);
    int[] status = new int[1];
    // 35713 = GL_COMPILE_STATUS
    GLES30.glGetShaderiv(shader, 35713, status, 0);
    // On a failed compile the type and GL's info log are logged, the shader object is deleted and
    // 0 is returned, so callers must treat 0 as failure.
    if (status[0] == 0) {
      String tag = ByteStrings2.decode(new byte[]{}, 151);
      StringBuilder builder = new StringBuilder();
      ByteDecoder
          .appendDecoded(new byte[]{}, 225,
              builder, type);
      Log.e(tag,
          builder.append(StringDecoder.decode(new byte[]{}, 138)).toString());
      Log.e(StringDecoder.decode(new byte[]{}, 208),
          StringDecoder.decode(new byte[]{}, 24)
              + GLES30.glGetShaderInfoLog(shader));
      GLES30.glDeleteShader(shader);
      shader = 0;
    }

    return shader;
  }

  /**
   * readLine strips line endings, so each line is rejoined with a decoded string appended after
   * it. Returns null if the asset cannot be opened or a read fails.
   */
  public static String readAssetText(Context context, String path) {
    String result = null;
    InputStream stream;
    try {
      stream = context.getResources().getAssets().open(path);
    } catch (IOException e) {
      e.printStackTrace();
      stream = null;
    }

    if (stream != null) {
      try {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        while (true) {
          String line = reader.readLine();
          if (line == null) {
            break;
          }
          builder.append(line);
          builder.append(ByteStrings2.decode(new byte[]{}, 186));
        }
        reader.close();
        return builder.toString();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return result;
  }

  public static int loadTexture(Context context, String path) {
    int[] textures = new int[1];
    GLES30.glGenTextures(1, textures, 0);
    // A zero name means no texture was generated; control then falls to the final check, which
    // throws.
    if (textures[0] != 0) {
      // Reading this field runs GlConfig's static initializer.
      int configIndex = GlConfig.UNSET_INDEX;
      AssetManager assets = context.getResources().getAssets();
      Bitmap bitmap = null;
      try {
        InputStream stream = assets.open(path);
        bitmap = BitmapFactory.decodeStream(stream);
        stream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

      // The bitmap stays null if open or read throws, and decodeStream can also return null; the
      // name is deleted and zeroed so the final check throws.
      if (bitmap == null) {
        GLES30.glDeleteTextures(1, textures, 0);
        textures[0] = 0;
      } else {
        // 3553 = GL_TEXTURE_2D; linear filtering, clamp-to-edge wrapping
        GLES30.glBindTexture(3553, textures[0]);
        // A non-mipmap minification filter keeps the texture complete without uploading mipmap
        // levels.
        GLES30.glTexParameterf(3553, 10240, 9729.0f);
        GLES30.glTexParameterf(3553, 10241, 9729.0f);
        GLES30.glTexParameterf(3553, 10242, 33071.0f);
        GLES30.glTexParameterf(3553, 10243, 33071.0f);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        // texImage2D has already copied the pixels to GL, so the bitmap's memory can be freed at
        // once.
        bitmap.recycle();
      }
    }

    // On success the texture remains bound to the 2D target of the active texture unit.
    if (textures[0] == 0) {
      throw new RuntimeException(ByteStrings2.decode(new byte[]{}, 45));
    } else {
      return textures[0];
    }
  }
}
