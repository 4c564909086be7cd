/*
 * Shows a news list for one news type in a full-screen fragment. The type arrives as a string
 * extra on the launching intent. initView reads that extra, sends a NewsEvent whose second value
 * is a decoded prefix followed by the type, and then shows a NewsListFragment in the window's
 * content area. onNewIntent runs initView again, so the event is sent again and a new fragment is
 * shown. The companion's startActivity builds the intent that starts the activity.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import lib.common.base.activity.BaseActivity
import lib.common.base.fragment.FragmentHelper
import lib.common.base.stat.event.NewsEvent
import lib.common.feature.news.page.list.NewsListFragment
import lib.guard.strings.codec.runtime.ByteStringDecoder
import lib.guard.strings.codec.runtime.StringDecoder

class HotNewsActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        // A missing intent or a missing extra gives an empty type instead of null, so the event
        // and the fragment always receive a string.
        val newsType = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 107)) ?: ""
        NewsEvent.EventName.send(
            ByteStringDecoder.decode(byteArrayOf(), 105),
            ByteStringDecoder.decode(byteArrayOf(), 243) + newsType
        )
        // android.R.id.content is the window's root content container, so the activity needs no
        // layout of its own to host the list.
        FragmentHelper.showFragment(
            supportFragmentManager, NewsListFragment.newInstance(
                StringDecoder.decode(byteArrayOf(), 146), newsType
            ), android.R.id.content
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The saved state is null here, so initView treats this as a fresh build and shows a new
        // list fragment.
        initView(null)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initListener() {
    }

    companion object Starter {
        // Runs the string decoder once when the class is initialized.
        init {
            StringDecoder.decode(byteArrayOf(), 100)
        }

        fun startActivity(from: Context, newsType: String) {
            val intent = Intent(from, HotNewsActivity::class.java)
            // An Application context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK. An Activity context starts the new screen in its own task.
            if (from is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 143), newsType)
            from.startActivity(intent)
        }
    }
}
