/*
 * Holds seven non-null string parts: scheme, host, path, query, fragment, user and password. Each
 * part defaults to an empty string. equals and hashCode use all seven parts in the same order, so
 * instances can serve as map keys as long as no part changes afterwards.
 */
package app.junk.model

class UrlParts constructor(var scheme: String = "",
                           var host: String = "",
                           var path: String = "",
                           var query: String = "",
                           var fragment: String = "",
                           var user: String = "",
                           var password: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlParts) return false
        // String equality is case-sensitive, so a scheme of HTTP does not match http.
        return scheme == other.scheme &&
                host == other.host &&
                path == other.path &&
                query == other.query &&
                fragment == other.fragment &&
                user == other.user &&
                password == other.password
    }

    override fun hashCode(): Int {
        // No part can be null, so each String hashCode is called directly with no 0 fallback. Each
        // step multiplies the running result by 31 before adding the next part.
        var result = scheme.hashCode()
        result = 31 * result + host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + fragment.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels are decoded at runtime
        val builder = StringBuilder()
        // The seven parts are appended in declaration order, each after a prefix returned by a
        // helper call.
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 95)).append(scheme)
        builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170)).append(host)
        builder.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 144)).append(path)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 91)).append(query)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 243)).append(fragment)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 144)).append(user)
        builder.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 38)).append(password)
        // The final helper here is oO00O0oo, called with an empty array, rather than the o0O0OOoo
        // used by the other models. The builder is passed in and the helper's result is returned.
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 99, builder)
    }
}
