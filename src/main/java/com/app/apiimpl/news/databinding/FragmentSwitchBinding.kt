package com.app.apiimpl.news.databinding

/** Binding of layout news_fragment_container, under the name the news container page imports. */
typealias FragmentSwitchBinding = app.news.binding2.FragmentContainerBinder
