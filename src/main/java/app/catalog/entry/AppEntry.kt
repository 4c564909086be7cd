/*
 * Holds one installed package's identity, version, icon, install time and file path as read-only
 * properties. Equality and hashing both cover all seven fields, so two entries match only when
 * every property agrees. The text form appends each field after a separator returned by a helper
 * call.
 */
package app.catalog.entry

import android.graphics.drawable.Drawable

class AppEntry(val packageName: String, val appName: String, val versionName: String, val versionCode: Long, val icon: Drawable?, val installTime: Long, val apkPath: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEntry) return false
        // Every field must match. The icon goes through its own object's equals, so two entries
        // whose icons are distinct objects can compare unequal even when every other field agrees.
        return packageName == other.packageName && appName == other.appName && versionName == other.versionName && versionCode == other.versionCode && icon == other.icon && installTime == other.installTime && apkPath == other.apkPath
    }

    override fun hashCode(): Int {
        // Folds the same seven fields as equals with the usual 31 multiplier, so equal entries
        // always hash equal; Int overflow during the fold simply wraps around.
        var result = packageName.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + versionCode.hashCode()
        // A null icon contributes 0, which agrees with equals treating two null icons as equal.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + installTime.hashCode()
        result = 31 * result + apkPath.hashCode()
        return result
    }

    override fun toString(): String {
        // Fields are appended in declaration order, each after a separator from a helper call. The
        // finished builder is then passed to another helper, and that helper's return value is the
        // result.
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 45)).append(packageName)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 227)).append(appName)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 222)).append(versionName)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 194)).append(versionCode)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 5)).append(icon)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 57)).append(installTime)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 95)).append(apkPath)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(57), 16, builder)
    }
}
