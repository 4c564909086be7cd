/*
 * Defines a clean page that starts cleanup by navigating to a routed screen and then recording the
 * run, and that builds a non-pinned Notice whose first argument is 17.
 */
package app.antivirus.scenes.task

import android.content.Context
import app.model.notice.Notice
import app.cache.prefs.factory.AbstractCleanPage
import app.talberio.router.RouterNavigator
import app.common.util.text.codec.StringCodec
import guard.runtime.strings.cipher.StringCipher

open class SceneInitWorker : AbstractCleanPage(){
    //启动清理操作
    override fun startCleanup(context: Context): Boolean {
        RouterNavigator.navigate(context, StringCodec.decode(byteArrayOf(), 149))
        // Runs only after navigation is requested. The method then returns true no matter what
        // either call did.
        recordCleanup()
        return true
    }

    /**
     * The Notice fields come from StringCodec and StringCipher calls. One slot is left as an empty
     * string.
     */
    override fun createState(): Notice {
        return Notice(
            17,
            StringCodec.decode(byteArrayOf(), 170),
            StringCipher.decrypt(byteArrayOf(), 218),
            StringCipher.decrypt(byteArrayOf(), 130), "",
            StringCodec.decode(byteArrayOf(), 48),
            StringCodec.decode(byteArrayOf(), 127),
            StringCipher.decrypt(byteArrayOf(), 34),
            StringCodec.decode(byteArrayOf(), 248),
            pinned = false
        )
    }
}
