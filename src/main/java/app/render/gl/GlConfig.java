/*
 * Holds one integer constant whose assignment sits inside a static initializer, so the first read
 * of that field from another class triggers class initialization and runs the whole block once.
 */
package app.render.gl;

import app.support.text.codec.core.StringDecoder;
import core.shared.text.codec.ByteStrings2;

public class GlConfig {

  // Assigned in the static initializer so that reading it runs the initializer.
  public static final int UNSET_INDEX;

  static {
    UNSET_INDEX = 0;
    // Decoded values are discarded.
    ByteStrings2.decode(new byte[]{}, 109);
    ByteStrings2.decode(new byte[]{}, 221);
    ByteStrings2.decode(new byte[]{}, 5);
    ByteStrings2.decode(new byte[]{}, 148);
    StringDecoder.decode(new byte[]{}, 85);
    ByteStrings2.decode(new byte[]{}, 216);
    StringDecoder.decode(new byte[]{}, 109);
    ByteStrings2.decode(new byte[]{}, 76);
    ByteStrings2.decode(new byte[]{}, 184);
    StringDecoder.decode(new byte[]{}, 185);
    StringDecoder.decode(new byte[]{}, 65);
    StringDecoder.decode(new byte[]{}, 111);
    StringDecoder.decode(new byte[]{}, 18);
    StringDecoder.decode(new byte[]{}, 255);
    StringDecoder.decode(new byte[]{}, 81);
    StringDecoder.decode(new byte[]{}, 33);
    ByteStrings2.decode(new byte[]{}, 111);
    ByteStrings2.decode(new byte[]{}, 107);
    ByteStrings2.decode(new byte[]{}, 236);
    StringDecoder.decode(new byte[]{}, 203);
    StringDecoder.decode(new byte[]{}, 98);
  }
}
