/*
 * Supplies the unlock red-pack dialog. createDialog builds an UnlockRedPackFragment and gives it a
 * title and subtitle rebuilt from stored bytes. It also gives it StateEventLogger as the confirm
 * callback, plus a cancel callback that reports events picked by status, using the unlock
 * arguments' tracking parameters. configure centers the dialog and applies the default margin on
 * all four sides. Listeners such as ClickHandler, ColorTintListener and StateChangeListener later
 * push statuses into those two callbacks.
 */
package app.redpack.unlock.ui

import android.os.Bundle
import android.view.Gravity
import app.base.ad.loader.AdLoader
import app.base.core.EventTracker
import app.base.core.dialog.model.DialogContract.CancelClickListener
import app.core.codec.ByteDecoder
import app.core.ui.DimenUtils
import app.redpack.unlock.AppInitializer
import app.redpack.unlock.data.UnlockArgs
import app.state.entry.ContentType
import app.text.bytes.ByteText
import app.ui.style.settings.MarginParams
import app.media.model2.ValueConsumer
import androidx.fragment.app.Fragment

/**
 * 初始化器
 */
class ApiClient(val unlockArgs: UnlockArgs) : AppInitializer {

    override fun createDialog(cancelClickListener: CancelClickListener, adLoader: AdLoader): Fragment {
        // Undo the chained XOR on the stored bytes
        val subtitleBytes = byteArrayOf()
        // Walks from the last index down, so each byte is XORed with its neighbour's still-stored
        // value before that neighbour changes. For example, byte 2 takes the stored byte 1 before
        // byte 1 is rewritten; an upward walk would chain bytes that were already restored. Index
        // 0 has no neighbour, so it takes a fixed key instead.
        for (i in 9 downTo 1) {
            subtitleBytes[i] = (subtitleBytes[i].toInt() xor subtitleBytes[i - 1].toInt()).toByte()
        }
        subtitleBytes[0] = (subtitleBytes[0].toInt() xor 115).toByte()
        val subtitleText = String(subtitleBytes, Charsets.UTF_8)
        // Read once here and captured by the cancel callback, so every event that callback reports
        // carries these same parameters.
        val trackInfo = unlockArgs.trackInfo()
        val titleBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 107).toByte()
        val titleText = String(titleBytes, Charsets.UTF_8)
        val cancelCallback = object : ValueConsumer<Any?> {
            override fun accept(value: Any?) {
                val status = value as ContentType?
                if (status != null) {
                    // Branches on ordinal numbers, not on the constants, so reordering ContentType
                    // entries changes which events fire. Ordinals other than 3, 4 and 6 report
                    // nothing.
                    when (status.ordinal) {
                        3 -> {
                            val bytes = byteArrayOf()
                            for (i in 11 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 6).toByte()
                            EventTracker.report(String(bytes, Charsets.UTF_8), trackInfo.params())
                        }

                        4 -> {
                            // Ordinal 4 reports three events in a row, each with its name built by
                            // a different decoding helper.
                            EventTracker.report(ByteDecoder.decodedText(), trackInfo.params())
                            val bytes = byteArrayOf()
                            ByteDecoder.unmask(bytes, 239)
                            EventTracker.report(String(bytes, Charsets.UTF_8), trackInfo.params())
                            val moreBytes = byteArrayOf()
                            EventTracker.report(
                                ByteText.decodeWith(moreBytes, 109, moreBytes, Charsets.UTF_8),
                                trackInfo.params()
                            )
                        }

                        6 -> {
                            val bytes = byteArrayOf()
                            for (i in 18 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 3).toByte()
                            EventTracker.report(String(bytes, Charsets.UTF_8), trackInfo.params())
                        }
                    }
                }
            }
        }
        // StateEventLogger is a singleton object, so every dialog built here shares the same
        // confirm handler.
        val confirmCallback = StateEventLogger

        val bundle = Bundle()
        // All fields are assigned inside apply before the fragment is returned, so listeners that
        // read the fragment's callbacks find them already set.
        return UnlockRedPackFragment().apply {
            arguments = bundle
            this.titleText = titleText
            this.subtitleText = subtitleText
            this.confirmCallback = confirmCallback
            this.cancelCallback = cancelCallback
        }
    }

    override fun configure(params: MarginParams) = with(params) {
        gravity = Gravity.CENTER
        setMargins(
            DimenUtils.defaultMargin(),
            DimenUtils.defaultMargin(),
            DimenUtils.defaultMargin(),
            DimenUtils.defaultMargin()
        )
        enabled = true
    }

    companion object {
        // Decoded once when the class loads; the result is not kept.
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (63 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
