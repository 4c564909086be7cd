package com.pipe.feature.web.model

/** What a web page activity is set up with. */
object WebPageConfig {
    /** Set up by the page that opens a web page activity, then handed on to its fragments. */
    interface IFragmentConfigurer
}
