/*
 * Describes a path built from a scheme, host, pattern and list of parts, and is serializable by
 * those four values only. The derived state (segment names, parameter table and canonical path) is
 * transient and filled lazily by parse(), which equals, hashCode, toMap and segmentAt each call
 * first. As a result, two templates are equal exactly when their canonical paths match.
 */
package app.ad.config.model

import java.io.Serializable

class PathTemplate(val scheme: String, val host: String, val parts: List<String>, val pattern: String) :
    Serializable {

    /**
     * Holds one name per part, in part order, and keeps duplicate and empty names.
     */
    @Transient
    var segments: MutableList<String> = mutableListOf()

    @Transient
    var parameters: Map<String, Parameter> = mapOf()

    @Transient
    var canonicalPath: String = ""

    // Deserialization skips the initializers above; a restored template is made afresh so that they hold.
    private fun readResolve(): Any = PathTemplate(scheme, host, parts, pattern)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val that = other as PathTemplate
        parse()
        // Both sides are parsed because either canonical path may still be empty.
        that.parse()
        return canonicalPath == that.canonicalPath
    }

    override fun hashCode(): Int {
        parse()
        // This depends only on the canonical path, which keeps it consistent with equals.
        return canonicalPath.hashCode() * 31
    }

    fun toMap(): Map<String, String> {
        val s = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 23)
        parse()
        return hashMapOf(Pair(s, canonicalPath))
    }

    fun segmentAt(i: Int): String {
        parse()
        // The index is 1-based: i = 1 reads segments[0], while i = 0 or i > segments.size gives an
        // empty name.
        val s: String = if ((i - 1) < 0 || (i - 1) >= segments.size) "" else segments[i - 1]
        parse()
        if (s.isEmpty()) return ""
        // When two parts share a name, the map holds only the later one, so both positions return
        // its value.
        return parameters[s]?.value ?: ""
    }

    // Builds the parameter table and the canonical path the first time they are needed.
    fun parse() {
        // Parsing runs only while the table is empty. A non-empty parts list always adds at least
        // one entry, so this block runs once.
        if (parts.isNotEmpty() && parameters.isNullOrEmpty()) {
            val map = hashMapOf<String, Parameter>()
            // Clearing first prevents segments from getting duplicate entries if the block runs
            // again.
            segments.clear()
            parts.forEach {
                val parameter = if (!it.isNullOrEmpty()) {
                    val list = it.split(*arrayOf<String>())
                    when {
                        list.isEmpty() -> Parameter("", "")
                        // An empty part, or a split result with one piece, leaves the value empty.
                        list.size == 1 -> Parameter(list[0], "")
                        list.size > 1 -> Parameter(list[0], list[1])
                        else -> Parameter("", "")
                    }
                } else Parameter("", "")
                map[parameter.name] = parameter
                segments.add(parameter.name)
            }
            this.parameters = map
        }
        if (canonicalPath.isNullOrEmpty()) {
            val s1 = pattern.trim()
            // canonicalPath briefly holds only the joined parts here; the next lines wrap it with
            // the prefix.
            canonicalPath = parts.joinToString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 198)) { it }
            val ss = arrayOf(scheme, host, s1)
            val s2 = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 238)
            val s3 = ss.joinToString(s2) { it }
            // The result is scheme, host and trimmed pattern joined by one separator, then '/',
            // then the parts joined by another separator.
            canonicalPath = StringBuilder(s3).append('/').append(canonicalPath).toString()
        }
    }

    class Parameter(val name: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Parameter) return false
            // Parameters compare by both name and value.
            return name == other.name && value == other.value
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + (value?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(
                byteArrayOf(), 159, StringBuilder().append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 43)).append(name).append(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 28)
                ).append(value)
            )
        }
    }
}
