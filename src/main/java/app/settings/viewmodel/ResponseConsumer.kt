/*
 * Parses a JSON string into a RetryPolicy and publishes it to the owner's settings and retryCount;
 * an empty string or a policy from another day publishes defaults with a count of 30 instead.
 */
package app.settings.viewmodel

import app.animation.DateFormatHelper
import app.core.di.AppComponentHolder
import app.settings.model.RetryPolicy
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T>(
        private val owner: SettingsViewModel
) : Consumer<Any> {
    override fun accept(p1: Any) {
        val value = p1 as String
        if (value.isNotEmpty()) {
            val obj = AppComponentHolder.baseAppComponent.gson.fromJson(value, RetryPolicy::class.java) as RetryPolicy
            // Settings stored on another day fall back to the defaults
            if (DateFormatHelper.instance.isDifferentDay(obj.timestampMillis)) {
                owner.settings.value = owner.createDefaultSettings()
                owner.retryCount.value = 30
            } else {
                owner.settings.value = obj
                // retryCount is filled from the stored delayMillis, so a same-day policy keeps its
                // own value.
                owner.retryCount.value = obj.delayMillis
            }
        } else {
            owner.settings.value = owner.createDefaultSettings()
            owner.retryCount.value = 30
        }
    }
}
