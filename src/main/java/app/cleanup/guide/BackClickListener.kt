/*
 * On click, navigates to a route string decoded at runtime, then finishes the activity that hosts
 * the given AlbumGuideDialog.
 */
package app.cleanup.guide

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import support.codec.StringDecoder

class BackClickListener(val host: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 70)).navigation()
        host.requireActivity().finish()
    }

}
