/*
 * Shows a confirmation dialog at 80% of screen width that cannot be cancelled, with its body text
 * turned into links by a view model scoped to the activity. Confirming logs an event, returns
 * RESULT_OK, stores the confirm time in two stores, notifies startup tasks and then dismisses.
 * Cancelling logs another event and returns -2. The binding is created in onCreateView, which must
 * run before onActivityCreated reads it.
 */
package app.about.feed.text

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.about.feed.data.local.AppPreferences
import app.about.feed.databinding.MediaItemViews
import app.base.core.common.data.storage.prefs.SettingsStore
import app.base.core.common.dialog.BaseDialogFragment
import app.base.core.common.util.screen.DialogSize
import app.bootstrap2.EventDispatcher
import app.sdk.core.launch.tasks.StartupTasks
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, and reading it before then throws because it is lateinit.
     */
    lateinit var binding : MediaItemViews

    // The dialog takes 80% of the screen width.
    override fun getDialogWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 864.
        return (DialogSize.screenWidth() * 0.8f).roundToInt()
    }

    /**
     * The provider is scoped to the host activity, so dialogs in that activity share one
     * LinkSpanBuilder, which is created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkSpanBuilder::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MediaItemViews.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener {
            EventDispatcher.logEvent(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 43),
                mapOf(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 196) to
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 86)
                )
            )

            finishWithResult(Activity.RESULT_OK)

            // Remember when the user confirmed.
            val now = System.currentTimeMillis()
            AppPreferences.getInstance().setConfirmTime(now)

            // The same timestamp also goes into SettingsStore, so both stores hold an identical
            // value.
            SettingsStore.putLong(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 98), now)
            StartupTasks.onUserConfirmed()
            // dismissAllowingStateLoss lets the dismissal proceed even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            EventDispatcher.logEvent(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 31),
                mapOf(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 42) to
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 123)
                )
            )

            // Neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller can tell an explicit
            // cancel apart from both.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onDismiss() {

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The inflated text is read back and replaced with the view model's linkified version, and
        // LinkMovementMethod below lets those links respond to taps.
        binding.contentText.setText(viewModel.linkify(binding.contentText.text))
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        // Runs on every onActivityCreated call, so a recreated dialog logs this event again.
        EventDispatcher.logEvent(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 4),
            mapOf(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 108) to
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 236)
            )
        )
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, which leaves the two buttons as
        // the user's way to close it.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
