/*
 * Declares an ARouter provider contract for news: it builds a NewsContent page from six string
 * parameters, returns a Fragment for a given Fragment, and opens a news detail screen.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

import core.feature.module.content.news.NewsContent

interface ToutiaoNews : IProvider {
    fun getNewsPage(
        channel: String,
        category: String,
        keyword: String,
        tag: String,
        source: String,
        from: String,
    ): NewsContent

    fun getNewsFragment(isReel: Fragment): Fragment

    fun openNewsDetail(
        context: Context,
        keyword: String,
        tag: String,
        source: String,
        isReel: Boolean,
    )
}
