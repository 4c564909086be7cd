package com.feature.photo.core

import com.feature.photo.core.log.PhotoLogger

/** State of the photo module: the kind of photo page open now, and its page reports. */
object PhotoModule {

    /** A kind of photo result page, shown by its title. */
    class Type(val title: String)

    /** The kind of page being shown; the page that opens a result sets it. */
    var type: Type = Type("")

    /** Reports that a photo page was shown. */
    fun reportPage(page: String) {
        PhotoLogger.getInstance().log("page $page")
    }
}
