/*
 * Turns a chosen social channel and an item position into a string map and passes it to the social
 * agent to share. accept builds the caller's entries and hands them to shareActivityLogger. That
 * method first checks that the agent supports channel 1; if not, it shows a short toast and stops.
 * Otherwise it adds default entries that also carry the position, and the caller's values win on
 * equal keys.
 */
package app.changebg.gallery.ui

import android.widget.Toast
import app.base.framework.core.common.di.AppComponentHolder
import app.lottery.base.ApiClient as LotteryManager
import social.agent.SocialManager
import java.util.HashMap

class ShareConsumer<T>(
    private val position: Int,
    private val item: LotteryManager
) :
    oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer<String> {
    override fun accept(socialChannel: String?) {
        val bundle = HashMap<String, String>().apply {
            // A null channel is stored as an empty string, so the map never holds a null value.
            this[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 199)] = socialChannel.orEmpty()
            this[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 143)] = position.toString()
            this[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 11)] =
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 178)
        }
        shareActivityLogger(bundle)
    }

    private fun shareActivityLogger(textBundle: Map<String, String>) {
        // This check comes before any map is built, so an unsupported agent never gets a share
        // request.
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 161),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val bundle = HashMap<String, String>()
        val activityTextBundle = HashMap<String, String>()
        activityTextBundle[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 47)] =
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 152)
        // The position is stored as decimal text, so position 4 is stored as "4".
        activityTextBundle[oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 124)] = "$position"

        // Entries of the text bundle win over the defaults above
        bundle.putAll(activityTextBundle)
        bundle.putAll(textBundle)

        // Only the merged map reaches the agent, with at most one value for each key.
        SocialManager.getInstance().share(bundle)
    }


}
