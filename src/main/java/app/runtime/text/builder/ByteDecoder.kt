package app.runtime.text.builder

/** Text builders for the request signer. */
object ByteDecoder {
    /** A builder started with [text]. */
    @JvmStatic
    fun builder(text: String): StringBuilder = StringBuilder(text)
}
