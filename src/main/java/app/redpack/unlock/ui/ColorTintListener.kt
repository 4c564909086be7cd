/*
 * Takes a TaggedValue, logs it after a decoded prefix and forwards its status to the fragment's
 * confirm callback. When the status ordinal is 3, it also sets the binding's container background
 * to a white colour resource.
 */
package app.redpack.unlock.ui

import app.redpack.R
import app.forceshow.core.SettingsHolder
import app.redpack.databinding.FragmentUnlockRedPackBinding
import data.model.TaggedValue
import app.media.model2.ValueConsumer
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ColorTintListener(private val fragment: UnlockRedPackFragment) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        val result = value as TaggedValue
        SettingsHolder.getPrefs().log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 154) + result)

        fragment.confirmCallback.accept(result.status)

        if (result.status.ordinal == 3) {
            (fragment.binding as FragmentUnlockRedPackBinding).container
                .setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
