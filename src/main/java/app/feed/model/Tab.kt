/*
 * Holds a mutable tab: sortOrder starts at 1, articles start null.
 */
package app.feed.model

import app.share.model.SessionInfo

class Tab {
    var id: String = ""
    var name: String = ""
    var sortOrder: Int = 1
    var articles: List<SessionInfo>? = null
}
