/*
 * Supplies the creation lambda for the lazily built database. o0OOoOo0 receives the application
 * context, the database class and a name, and the resulting builder is allowed main-thread access,
 * prepared and built.
 */
package lqd.mzapcp

import core.common.base.app.component.support.AppComponentHolder

internal object GalleryDatabaseFactory : () -> GalleryDatabase {
    override fun invoke(): GalleryDatabase {
        val builder = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.o0OOoOo0(
            AppComponentHolder
                .baseAppComponent
                .context()
                .applicationContext,
            GalleryDatabase::class.java,
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 217)
        )
        // 允许主线程查询
        builder.allowMainThread = true
        builder.prepare()
        return builder.build()
    }

}
