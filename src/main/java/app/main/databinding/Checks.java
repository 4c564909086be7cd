/*
 * Fixes a constant at zero; its static block also passes empty byte arrays with different numbers
 * to two decoders and discards the results.
 */
package app.main.databinding;

import app.runtime.text.codec.impl.ByteDecoder;
import lib.support.runtime.strings.Decoder;

public final class Checks {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        ByteDecoder.decode(new byte[]{}, 36);
        ByteDecoder.decode(new byte[]{}, 179);
        ByteDecoder.decode(new byte[]{}, 99);
        Decoder.decode(new byte[]{}, 103);
    }
}
