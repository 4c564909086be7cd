package app.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** What a popup host shows: the popup's fragment (its binder). */
class PopupConfig(val binder: Fragment)

/**
 * Base of the activities that host a popup (app.activity.HostActivity, app.container2.SafeBcActivity):
 * the popup handed to [show] is this activity's [config], its binder fragment shown over the whole window.
 * Started without a popup, the activity shows nothing.
 */
open class PopupActivity : AppCompatActivity() {

    var config: PopupConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = pending.remove(intent?.getIntExtra(EXTRA_POPUP, 0) ?: 0)
        config?.let { popup ->
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, popup.binder)
                    .commitNow()
            }
        }
    }

    companion object {
        private const val EXTRA_POPUP = "popup"
        private val pending = HashMap<Int, PopupConfig>()
        private var nextId = 0

        /** Starts [host] showing [config]'s binder. */
        @JvmStatic
        fun show(context: Context, host: Class<out PopupActivity>, config: PopupConfig) {
            val id = synchronized(pending) {
                nextId += 1
                pending[nextId] = config
                nextId
            }
            val intent = Intent(context, host).putExtra(EXTRA_POPUP, id)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
