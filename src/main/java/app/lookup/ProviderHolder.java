/*
 * Shares one log sink, fetched from Logs.INSTANCE when the class is first initialized, and a
 * mutable static maxIndex that starts at zero.
 */
package app.lookup;

import com.base.core.app.log.impl.Logs;
import app.util.text.codec.core.StringDecoder;

public class ProviderHolder {

    public static Logs.LogSink decoder = Logs.INSTANCE.getLogger(StringDecoder.decode(new byte[]{}, 222));

    public static int maxIndex;

}
