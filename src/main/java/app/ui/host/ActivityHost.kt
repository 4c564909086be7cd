package app.ui.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A page that hosts a module's content: on creation it takes its extras ([initData]), sets up its window
 * ([setupWindow], [initWindow], [setupScreen]), then builds its views ([initView], [onCreate]).
 * Subclasses override the steps they need.
 */
abstract class ActivityHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(intent.extras)
        setupWindow()
        initWindow()
        setupScreen()
        initView()
        onCreate()
    }

    open fun initData(bundle: Bundle?) {}

    open fun setupWindow() {}

    open fun initWindow() {}

    open fun setupScreen() {}

    open fun initView() {}

    open fun onCreate() {}
}
