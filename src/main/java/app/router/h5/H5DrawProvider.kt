/*
 * Declares an ARouter provider with one Boolean-returning call, openH5Draw, that takes a context.
 */
package app.router.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5DrawProvider : IProvider {
    fun openH5Draw(context: Context): Boolean
}
