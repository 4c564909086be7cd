package app.lock.battery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.base.platform.common.ui.fragment.AppComponentHolder
import app.base.platform.common.ui.fragment.BaseFragment
import app.lock.battery.R
import app.cache.throttle.Analytics
import app.lock.battery.databinding.LockScreenContainerBinding
import app.bootstrap2.EventDispatcher
import app.intent.dispatch.IntentHandlerProvider
import app.security.strings.codec.xor.StringDecoder
import app.session.state.DefaultSession
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * Hosts the lock-screen container. When the activity is created, it asks the default session for a
 * child fragment and adds it to the container. It wires a close button that finishes the host
 * activity and shows the info view only when a boolean argument is true. It also wires an action
 * button that logs an event, hands a URI intent to the app component's intent handler and then
 * finishes the activity. Screen analytics go through logScreen, and createView supplies the
 * container binding that binding() later returns.
 */
internal class LockScreenFragment : BaseFragment() {

    companion object {
        /**
         * Runs once, when the class is first initialized; both decoded strings are computed and
         * then dropped without being stored.
         */
        init {
            // Each byte was XOR-chained with the previous one; the first one with a fixed key.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xD1 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            StringDecoder.decode(byteArrayOf(), 240)
        }
    }

    override fun logScreen() {
        Analytics.log(StringDecoder.decode(byteArrayOf(), 42))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LockScreenContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // createRequest may return null, and then no child fragment is added and the container
        // stays empty.
        val fragment = DefaultSession.getInstance().createRequest(
            0,
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 86)
        )

        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    it,
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 246)
                )
            transaction.commit()
        }
        (binding() as LockScreenContainerBinding).closeButton.setOnClickListener {
            requireActivity().finish()
        }

        (binding() as LockScreenContainerBinding).infoView.isVisible = arguments?.getBoolean(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 73),
            false
        ) == true

        (binding() as LockScreenContainerBinding).actionButton.setOnClickListener {
            // If the app component is not an IntentHandlerProvider, the cast yields null and the
            // click does nothing, leaving the activity open.
            val provider = AppComponentHolder.baseAppComponent.appComponent() as? IntentHandlerProvider

            provider?.let {
                // Each byte was XOR-chained with the previous one; the first one with a fixed key.
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (0x81 xor bytes[0].toInt()).toByte()
                EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                val intent = Intent().apply {
                    data = Uri.parse(o0O0OoOo.oOO0oo0O(byteArrayOf(), 194))
                }
                it.getIntentHandler().tryResolve(requireContext(), intent)

                // Finishes regardless of whether tryResolve found a handler for the intent.
                requireActivity().finish()
            }
        }
    }
}
