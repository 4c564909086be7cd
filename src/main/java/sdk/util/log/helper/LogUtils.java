package sdk.util.log.helper;

/** The ad layer's message builders, under the name this package's callers use. */
public class LogUtils extends adsdk.util.text.helper.ByteDecoder {
}
