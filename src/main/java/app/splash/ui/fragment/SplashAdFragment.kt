/*
 * Hosts the splash ad. Once the activity is created, it reports an event, arms a timeout that sets
 * result -3, and observes the config repository. SplashAdObserver turns the repository's response
 * into an ad load or a dismissal. The timeout state is shared with that observer, which flags it
 * when a response arrives. Outcomes leave through the view model, and dismissAd removes the
 * fragment.
 */
package app.splash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.talberio.router.AppLogger
import app.base.arch.core.ui.fragment.BaseFragment
import app.base.arch.core.ui.task.TaskScope
import app.base.arch.core.ui.task.TimeoutCoroutine
import app.base.arch.core.viewmodel.SplashAdViewModel
import app.common.core.report.EventReporter
import app.core.util.android.ktx.ext.AdLog
import app.protect.text.codec.impl.StringDecoder
import app.mediation.loader.ConfigRepository
import app.splash.ui.databinding.SplashAdBinding
import kotlinx.coroutines.Dispatchers

class SplashAdFragment : BaseFragment() {

    val viewModel: SplashAdViewModel by lazy {
        SplashAdViewModel(this)
    }

    /**
     * This field is null until onActivityCreated assigns it, and SplashAdObserver checks for null
     * before flagging it.
     */
    var timeoutState: TaskScope.TimeoutState? = null

    override fun initView() {
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = SplashAdBinding.inflate(inflater, group, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 124))
        val taskScope = TaskScope(lifecycleScope)

        val onTimeout = Runnable {
            if (AdLog.isLoggable(1)) {
                AppLogger.debug(StringDecoder.decode(byteArrayOf(), 16).toString())
            }
            viewModel.setResult(-3)
        }

        val newState = TaskScope.TimeoutState()
        AdLog.launch(taskScope.scope, Dispatchers.Main,  null,
            TimeoutCoroutine(taskScope, 5_000, newState, onTimeout, null ),
            2,
            null
        )

        timeoutState = newState

        val configRepository = ConfigRepository.instance
        // The observer uses the view lifecycle owner, so it is removed when the view is destroyed
        // rather than the fragment.
        configRepository.configData.observe(
            getViewLifecycleOwner(),
            SplashAdObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun dismissAd() {
        var manager: FragmentManager? = null
        // getParentFragmentManager throws when the fragment is not attached to a manager. In that
        // case dismissAd quietly does nothing.
        try {
            manager = getParentFragmentManager()
        } catch (ignored: Exception) {
        }

        if (manager != null) {
            val remover = manager.beginTransaction()
            remover.remove(this)
            // commit schedules the removal asynchronously instead of running it immediately.
            remover.commit()
        }
    }

    companion object

}
