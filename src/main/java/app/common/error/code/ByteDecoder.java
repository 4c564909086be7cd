package app.common.error.code;

/** The ad layer's message builders, under the name this package's callers use. */
public class ByteDecoder extends adsdk.util.text.helper.ByteDecoder {
}
