package lib.common.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity set up in four steps when it is created: views, data, observers, listeners. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initData()
        initObserver()
        initListener()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initObserver()

    abstract fun initListener()
}
