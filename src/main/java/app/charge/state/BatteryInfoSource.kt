package app.charge.state

import android.content.Intent
import android.content.IntentFilter
import app.keyboard.files.AppContextHolder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** The battery's last status broadcast (the sticky ACTION_BATTERY_CHANGED); none when the system has not sent one. */
object BatteryInfoSource : Function<Int, Publisher<Intent>> {

    fun read(): Intent? = AppContextHolder.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    override fun apply(request: Int): Publisher<Intent> = read()?.let { Flowable.just(it) } ?: Flowable.empty()
}
