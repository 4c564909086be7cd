package app.route.page.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface NewsSdkService {
    fun register(owner: LifecycleOwner)

    fun getStatus(): Observable<Fragment>
}
