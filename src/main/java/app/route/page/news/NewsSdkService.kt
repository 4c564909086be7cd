package app.route.page.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2

interface NewsSdkService {
    fun register(owner: LifecycleOwner)

    fun getStatus(): o00Ooo0_2<Fragment>
}
