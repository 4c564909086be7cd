/*
 * Dialog where the user picks one of three text-scale levels on a seek bar. onViewCreated reads
 * the saved level, attaches SeekBarChangeListener, then sets max and progress so the bar shows it.
 * Each change goes through applyTextScale, which turns the level into a scale and stores it.
 * Confirm applies the current level again and dismisses.
 */
package app.settings.textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.talberio.router.setOnDebouncedClick
import app.bootstrap2.EventDispatcher
import app.cache.store2.MmkvStore
import app.common.ui.dialog.BaseDialogFragment
import app.common.ui.label.consumer.LabelConsumer
import app.quavilor.databinding.ChooseTextScaleBinding
import app.quavilor.databinding.LayoutIds
import app.strings.codec.lookup.StringLookup
import core.binding.BindingBase
import core.data.prefs.settings.SettingsStore
import core.strings.codec.decoder.StringDecoder

internal class TextScaleDialogFragment : BaseDialogFragment() {

    override val styleId: Int
        get() = 81

    override val labelId: Int
        get() = LabelConsumer.currentLabelId()

    /**
     * Set in createView and read by SeekBarChangeListener, so it must exist before any progress
     * change fires.
     */
    internal lateinit var binding: ChooseTextScaleBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): BindingBase {
        this.binding = BindingBase.inflateInternal(
            inflater,
            LayoutIds.quavilor_dialog_choose_text_scale,
            container,
            false,
            null
        ) as ChooseTextScaleBinding
        return binding
    }

    override fun onPrepared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.onEvent(event = StringDecoder.decode(byteArrayOf(), 123))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.onEvent(event = StringLookup.decode(byteArrayOf(), 89))
        val level: Int = SettingsStore.getInstance().currentLevel()
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(fragment = this))
        // Max is set before progress so each level from 0 to 2 fits without SeekBar clamping it.
        binding.seekBar.max = 2
        // Attaching the listener first means this assignment triggers onProgressChanged whenever
        // the level differs from the current progress of 0.
        binding.seekBar.progress = level
        binding.confirmButton.setOnDebouncedClick {
            val progress: Int = binding.seekBar.progress
            // The listener has already applied this level on the last change, so this repeats it
            // before closing.
            applyTextScale(fragment = this, scaleType = progress)
            dismiss()
        }
        // Stores the time the dialog was shown in MMKV under a key from StringLookup.
        MmkvStore.getInstance().mmkv.encode(StringLookup.decode(byteArrayOf(), 15), System.currentTimeMillis())
    }

    companion object {

        fun applyTextScale(fragment: TextScaleDialogFragment, scaleType: Int) {
            val settingsStore: SettingsStore = SettingsStore.getInstance()
            // SettingsStore maps the level index to a float scale.
            val scale: Float = settingsStore.scaleForLevel(levelIdx = scaleType)
            settingsStore.textScaleOption.update(scaleOption = scale)
        }
    }
}
