package app.timewindow.worker

import app.ad.config2.ConfigBundle
import app.api.model.ApiResponse
import androidx.lifecycle.Observer

object ApiClient : Observer<Any> {

    override fun onChanged(value: Any?) {
        val data = (value as ApiResponse<*>?)?.data as ConfigBundle?
        val result = data?.errorState ?: return
        Disposable.blockedUntil = (result.retryText.toLongOrNull() ?: 0x15180L) * 1000L
        Disposable.refresh()
    }


}
