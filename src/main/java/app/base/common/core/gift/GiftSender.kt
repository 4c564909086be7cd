package app.base.common.core.gift

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/** A dialog that is shown by [send] and answers with the result codes it sets while it is open. */
interface GiftSender {
    fun send(manager: FragmentManager, tag: String): Observable<Int>
}
