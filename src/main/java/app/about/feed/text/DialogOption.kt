/*
 * Holds one option's code, title, message and link, with value equality so that two options
 * sharing all four fields compare equal and hash alike.
 */
package app.about.feed.text

class DialogOption(
    val code: Int,
    val title: String,
    val message: String,
    val link: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DialogOption) {
            // Any single differing field makes the options unequal, and any other that is not a
            // DialogOption, null included, takes the else branch and is unequal.
            if (code != other.code
                || title != other.title
                || message != other.message
                || link != other.link
            ) {
                return false
            }
        } else {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // The fold starts from code and multiplies by 31 before adding each string's hash, so
        // equal options always produce the same value.
        var result = code
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }
    override fun toString(): String {
        // Each field is appended after a label that a helper call returns, and the finished
        // builder goes through one more call whose result is returned.
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 74)).append(code)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 111)).append(title)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15)).append(message)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 223)).append(link)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(4), 45, builder)
    }
}
