/*
 * View model that holds an optional presenter and a lazily created MemoryRepository; clearing the
 * view model unbinds the presenter.
 */
package app.hotspot.ui

import app.ad.config2.ConfigStore
import app.memory.MemoryRepository
import app.ui.base3.BaseViewModel
import mvp.presenter.HotspotPresenter

class HotspotFragment : BaseViewModel() {

    var presenter: HotspotPresenter? = null

    val memory: MemoryRepository by lazy { MemoryRepository() }

    override fun onCleared() {
        presenter?.onUnbind()
    }

    /**
     * True only when a config and its source both exist and the source reports not offline; a null
     * config or source gives false.
     */
    fun isOnline(): Boolean = ConfigStore.currentConfig()?.configSource()?.isOffline() == false

    companion object {
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 25)
        }
    }
}
