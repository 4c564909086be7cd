package app.core.base.android.di.holder

import android.app.Application
import app.base.framework.di.core.holder.baseAppComponent as appComponent

/** Gives code outside the application class its application-wide component. */
object AppComponentHolder {
    val baseAppComponent: BaseAppComponent = BaseAppComponent

    object BaseAppComponent {
        /** The running Application (set by BaseApplication.onCreate). */
        fun application(): Application = appComponent.context
    }
}
