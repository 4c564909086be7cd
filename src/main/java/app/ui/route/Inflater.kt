package app.ui.route

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** Opens routes from a page: the router, and the page as the context the route is opened in. */
class Inflater(context: Context) : ContextWrapper(context) {
    val router: ARouter = ARouter.getInstance()
}
