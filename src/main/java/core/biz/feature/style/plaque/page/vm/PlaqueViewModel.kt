package core.biz.feature.style.plaque.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.throttle.Analytics
import core.biz.feature.style.plaque.page.data.PlaqueConfig

/**
 * The plaque ad page's state: the config it shows ([bind]), the step it is at ([step], 1 to 4 an ad, then past the
 * last) and its events ([report]). An ad's step is enabled when the config gives
 * that ad an id.
 */
class PlaqueViewModel : ViewModel() {

    private var config: PlaqueConfig? = null

    private val currentStep = MutableLiveData(1)

    val step: LiveData<Int> get() = currentStep

    fun bind(config: PlaqueConfig) {
        this.config = config
    }

    fun setStep(step: Int) {
        currentStep.value = step
    }

    fun isStepEnabled(index: Int): Boolean = !config?.adId(index).isNullOrEmpty()

    fun report(event: String) {
        Analytics.logWithParams(event, emptyMap())
    }
}
