package app.route.page.news

import androidx.fragment.app.Fragment
import oO0O0O00.o0oo0o0O.o0O00oO0_2
import io.reactivex.rxjava3.core.Observable

interface NewsSdkService {
    fun register(owner: o0O00oO0_2)

    fun getStatus(): Observable<Fragment>
}
