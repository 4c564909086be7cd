/*
 * Exposes an ARouter provider at a fixed path; its init adds a new AnalyticsTracker to
 * CancelClickListener's listeners.
 */
package app.talberio.route

import android.content.Context
import app.base.common.bootstrap.CancelClickListener
import app.analytics2.AnalyticsTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/platform/talberio/gdt")
class GdtRouteProvider : IProvider {
    override fun init(context: Context?) {
        // Each init call adds another tracker.
        CancelClickListener.addListener(AnalyticsTracker())
    }
}
