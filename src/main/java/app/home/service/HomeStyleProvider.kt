/*
 * Declares an ARouter provider contract for home style settings: a style toggle, a mutable flag, a
 * limit setter and a Completable getter.
 */
package app.home.service

import app.util.Completable
import com.alibaba.android.arouter.facade.template.IProvider

interface HomeStyleProvider : IProvider {
    fun useSimpleFeedStyle(enabled: Boolean)
    var clearTaskAfterSenseFinished: Boolean
    fun setHomeStyleAliveActivityLimit(limit: Int)
    fun getLockReceiverWatcher(): Completable
}
