package core.framework.app.ui.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** A page's activity: once created, [onReady] lets the page set itself up. */
abstract class ActivityHost : AppCompatActivity() {

    abstract fun onReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onReady()
    }

    /** The view with this id in the content (pages look up views they know are there). */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
