package app.core.news.module.databinding

/** Binding of layout news_fragment_news_multi, under the name the multi-tab news page imports. */
typealias NewsFragmentNewsMultiBinding = app.news.binding2.FragmentNewsMultiBinder
