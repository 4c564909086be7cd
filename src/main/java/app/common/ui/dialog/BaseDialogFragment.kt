package app.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import core.binding.BindingBase

/**
 * A dialog whose content is a binding ([createView]), shown in the theme [labelId] with its window placed by the
 * gravity [styleId] across the screen's width; [onPrepared] runs once the views exist.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The window's gravity (e.g. 81: bottom, centred). */
    abstract val styleId: Int

    /** The dialog's theme (0: the default dialog theme). */
    abstract val labelId: Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): BindingBase

    open fun onPrepared() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (labelId != 0) setStyle(STYLE_NO_TITLE, labelId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepared()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(styleId)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
