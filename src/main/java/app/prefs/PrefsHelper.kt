/*
 * Opens the app's private SharedPreferences file and commits editors through an Editor method
 * looked up by reflection, with plain commit as the fallback.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import java.lang.reflect.Method
import strings.codec.bytes.text.ByteStrings2

/**
 * SharedPreferences工具类
 */
object PrefsHelper {

    /**
     * 获取SharedPreferences实例
     * @param context 上下文
     * @return SharedPreferences实例
     */
    fun getPreferences(context: Context): SharedPreferences {
        return context
            .getSharedPreferences(
                ByteStrings2.decode(byteArrayOf(), 36),
                Context.MODE_PRIVATE
            )
    }

    object EditorCommitter {
        // 通过反射查找的Editor方法，找不到时为null
        private val commitMethod: Method? = try {
            // Looked up once, on first use of EditorCommitter; only NoSuchMethodException is
            // caught, so other lookup errors propagate.
            Editor::class.java.getMethod(ByteStrings2.decode(byteArrayOf(), 5))
        } catch (e: NoSuchMethodException) {
            null
        }

        fun commitEditor(edit: Editor) {
            try {
                val method = commitMethod
                if (method != null) {
                    method.invoke(edit)
                    return
                }
            } catch (e: Exception) {
                // 反射调用失败时回退到标准commit
            }
            // Reached when the lookup found nothing or invoke threw; a successful invoke returns
            // early and skips this.
            edit.commit()
        }
    }
}
