package app.charge.state

import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** A battery status broadcast's readings (its extras); none when it carries none. */
object BatteryInfoExpander : Function<Intent, ObservableSource<Bundle>> {
    override fun apply(intent: Intent): ObservableSource<Bundle> =
        intent.extras?.let { Observable.just(it) } ?: Observable.empty()
}
