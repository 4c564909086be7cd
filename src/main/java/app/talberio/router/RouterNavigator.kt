/*
 * Launches ARouter routes from a Context, always passing homeRouter as a string extra whose key is
 * decoded at call time. navigate and navigateByPath pick fixed decoded routes and delegate to
 * navigateWithParam, which builds, fills and sends the postcard in one chain.
 */
package app.talberio.router

import android.content.Context
import app.protect.text.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import guard.runtime.text.codec.TextDecoder

object RouterNavigator {

    @JvmStatic
    fun navigate(context: Context, homeRouter: String) {
        navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 99), homeRouter)
    }

    @JvmStatic
    fun navigateWithParam(context: Context, route: String, homeRouter: String) {
        ARouter.getInstance()
            .build(route)
            .withString(TextDecoder.decode(byteArrayOf(), 109), homeRouter)
            .navigation(context)
    }

    @JvmStatic
    fun navigateByPath(context: Context, homeRouter: String) {
        navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 198), homeRouter)
    }

    @JvmStatic
    fun navigateWithPostcard(
        context: Context,
        homeRouter: String,
        block: Postcard.() -> Unit
    ) {
        val postcard = ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 238))
            .withString(StringDecoder.decode(byteArrayOf(), 50), homeRouter)
        // Runs after the homeRouter extra is set and before navigation, so the block can add
        // extras or overwrite that one.
        block(postcard)
        postcard.navigation(context)
    }
}
