/*
 * Adds View click helpers that use RxBinding's throttleFirst to pass on only the first click in
 * each 500 ms window and drop the rest.
 */
package app.talberio.router

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

//快速点击 500毫秒
fun View.setOnDebouncedClickListener(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

//快速点击 500毫秒
fun View.setOnDebouncedClick(listener: (v: View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.invoke(this) }
}
