/*
 * Dialog button handler that stores the current time in MmkvStore, logs a decoded message, and
 * closes the hosting activity without a transition animation.
 */
package app.forceshow.ui

import android.content.DialogInterface
import app.base.framework.android.core.activity.ActivityHost as BaseActivity
import app.sdk.core.ext.log
import app.storage2.MmkvStore
import lib.core.resids.strings.StringDecoder

internal class FinishActivityListener(private val fragment: TutorialFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        MmkvStore.getInstance()
            .setTertiaryValue(System.currentTimeMillis())
        fragment.log(
            StringDecoder.ByteStrings2(
                byteArrayOf(),
                0xDD
            )
        )
        (fragment.activity as? BaseActivity)?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }

}
