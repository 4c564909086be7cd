/*
 * Collects device details into an insertion-ordered map: brand, model, SDK level, one system
 * property chosen by ROM type, the ROM name and the app channel. The property is read by calling,
 * through reflection, a static method of Build that takes a String, which is stored on a
 * SystemPropertyReader. When the lookup or the call fails, the value becomes an empty string, so
 * the property key is still present.
 */
package app.console.callback

import android.os.Build
import android.text.TextUtils

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedHashMap

import app.core.base.console.AppInitializer
import app.core.base.device.SystemPropertyReader
import app.secure.strings.codec.impl.StringDecoder
import app.system.rom.util.RomUtils
import guard.text.codec.xor.StringCipher

object DeviceInfoSupplier : Function0<Map<String, String>> {
    override fun invoke(): Map<String, String> {
        val hashMap = LinkedHashMap<String, String>()

        hashMap[StringCipher.decode(byteArrayOf(), 204)] = Build.BRAND
        hashMap[StringDecoder.decode(byteArrayOf(), 213)] = Build.MODEL
        hashMap[StringDecoder.decode(byteArrayOf(), 22)] = Build.VERSION.SDK_INT.toString()

        val propertyKey = StringCipher.decode(byteArrayOf(), 113)
        val reader = SystemPropertyReader()

        // The last matching ROM check decides which property is read
        var propertyName = ""
        // When no ROM check matches, propertyName stays empty and is still passed to the getter.
        if (RomUtils.isPrimaryRom()) {
            propertyName = StringCipher.decode(byteArrayOf(), 233)
        }
        if (RomUtils.isSecondaryRom()) {
            propertyName = StringDecoder.decode(byteArrayOf(), 114)
        }
        if (RomUtils.isTertiaryRom()) {
            propertyName = StringDecoder.decode(byteArrayOf(), 118)
        }
        if (RomUtils.isQuaternaryRom()) {
            propertyName = StringDecoder.decode(byteArrayOf(), 7)
        }

        // Lazily resolves a hidden static String getter of Build via reflection
        if (reader.method == null) {
            // The null check is repeated under the lock so that only one thread stores the
            // looked-up method on this reader.
            synchronized(reader) {
                if (reader.method == null) {
                    val declaredMethod: Method? = try {
                        // This looks for a method that takes one String. If there is none,
                        // reader.method stays null and the property value ends up empty.
                        Build::class.java.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 233), String::class.java)
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        null
                    }
                    if (declaredMethod != null) {
                        // This lets the call below reach the method even if it is not public.
                        declaredMethod.isAccessible = true
                        reader.method = declaredMethod
                    }
                }
            }
        }

        val method = reader.method
        var hashMap_push: String
        if (method != null) {
            val value: String? = try {
                // The receiver is null because the method is static. Only IllegalAccessException
                // and InvocationTargetException are turned into a null value.
                method.invoke(null, propertyName) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                null
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                null
            }
            hashMap_push = value ?: ""
        } else {
            hashMap_push = ""
        }

        // An empty result and a result equal to one decoded reserved value are both stored as an
        // empty string.
        if (TextUtils.isEmpty(hashMap_push) || StringCipher.decode(byteArrayOf(), 75) == hashMap_push) {
            hashMap_push = ""
        }
        hashMap[propertyKey] = hashMap_push

        hashMap[StringDecoder.decode(byteArrayOf(), 234)] = RomUtils.getRomInfo().name

        hashMap[StringDecoder.decode(byteArrayOf(), 52)] = AppInitializer.getChannel()
        return hashMap
    }
}
