/*
 * Base activity that runs four abstract setup hooks in a fixed order right after the superclass
 * onCreate: views, then data with the saved state, then listeners, then observers.
 */
package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class AdBaseActivity : AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData(savedInstanceState)
        initListeners()
        initObservers()
    }

    abstract fun initViews()
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initListeners()
    abstract fun initObservers()
}
