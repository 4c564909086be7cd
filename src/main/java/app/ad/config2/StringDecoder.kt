// Stands in for hidden strings: the table of config key names is hidden; no key is found (null).
package app.ad.config2

object StringDecoder {
    fun decode(key: String): String? = null
}
