package app.ads

/** An ad request's state, under the name its callers here import (PRESENTED and ERR are ContentType's CONTENT and FAILED). */
typealias AdState = app.state.entry.ContentType
