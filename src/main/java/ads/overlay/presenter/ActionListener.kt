package ads.overlay.presenter

import app.core.log.LogSink
import app.state.entry.ContentType
import app.text.decode.StringDecoder
import platform.text.bytes.ByteStrings2

/**
 * Logs each ad event and passes the matching [ContentType] to [callback].
 */
class ActionListener(private val callback: (ContentType) -> Unit) : CallbackHolder() {

    /**
     * This method just pass event [ContentType.START] to [callback]
     */
    override fun onStart() {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(ByteStrings2.decode(byteArrayOf(), 30))

        // bắt đầu
        callback(ContentType.START)
    }

    /**
     * This method just pass event [ContentType.ERROR] to [callback]
     * */
    override fun onError(error: String) {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(ByteStrings2.decode(byteArrayOf(), 142) + error)

        // lỗi
        callback(ContentType.ERROR)
    }

    /**
     * This method just pass event [ContentType.CLOSE] to [callback]
     * */
    override fun onClose() {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(ByteStrings2.decode(byteArrayOf(), 219))

        // đóng
        callback(ContentType.CLOSE)
    }

    /**
     * This method just pass event [ContentType.CLICK] to [callback]
     * */
    override fun onClick() {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(ByteStrings2.decode(byteArrayOf(), 181))

        // nhấn quảng cáo
        callback(ContentType.CLICK)
    }

    /**
     * This method just pass event [ContentType.FINISH] to [callback]
     */
    override fun onFinish() {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(ByteStrings2.decode(byteArrayOf(), 6))

        // hoàn thành
        callback(ContentType.FINISH)
    }

    /**
     * This method just pass event [ContentType.RETRY] to [callback]
     */
    override fun onRetry() {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(ByteStrings2.decode(byteArrayOf(), 236))

        callback(ContentType.RETRY)
    }

    /**
     * This method just pass event [ContentType.RESET] to [callback]
     */
    override fun onReset() {
        // log event
        LogSink.tag(ByteStrings2.decode(byteArrayOf(), 7))
            .log(StringDecoder.decode(byteArrayOf(), 178))

        callback(ContentType.RESET)
    }
}
