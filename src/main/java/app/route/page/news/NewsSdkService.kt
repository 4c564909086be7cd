package app.route.page.news

import androidx.fragment.app.Fragment
import oO0O0O00.o0oo0o0O.o0O00oO0_2
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2

interface NewsSdkService {
    fun register(owner: o0O00oO0_2)

    fun getStatus(): o00Ooo0_2<Fragment>
}
