package app.lang.text.format;

/** The ad layer's message builders, under the name this package's callers use. */
public class StringBuilders extends adsdk.util.text.helper.ByteDecoder {
}
