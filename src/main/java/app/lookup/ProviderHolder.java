package app.lookup;

import app.feature.clean.databinding.detail.log.LogSinks;
import app.util.text.codec.core.StringDecoder;

public class ProviderHolder {

    public static LogSinks.LogSink decoder = LogSinks.create(StringDecoder.decode(new byte[]{}, 222));

    public static int maxIndex;

}
