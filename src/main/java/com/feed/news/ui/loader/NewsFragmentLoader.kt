package com.feed.news.ui.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Single

/**
 * Loads the news feed page to embed in another page ([category] null: the default feed). Fails when no
 * news page is registered.
 */
class NewsFragmentLoader(
    val category: String?,
    val activity: FragmentActivity,
    val showTitle: Boolean,
    val lazyLoad: Boolean,
) {
    fun load(): Single<Fragment> = Single.fromCallable {
        ARouter.getInstance().build(NEWS_PAGE).navigation(activity) as? Fragment
            ?: throw IllegalStateException("no news page at $NEWS_PAGE")
    }

    companion object {
        const val NEWS_PAGE = "/open/tab/news"
    }
}
