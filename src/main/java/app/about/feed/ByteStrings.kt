package app.about.feed

import okio.ByteString

/** The bytes as Base64 text (okio's base64), under the shortened name the feedback launcher calls. */
fun ByteString.oO000O0O(): String = base64()
