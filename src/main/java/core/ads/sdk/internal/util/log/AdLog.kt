package core.ads.sdk.internal.util.log

/** Which log levels are written, under the name its callers here import (one implementation: app.shared.runtime.core.util.log.LogConfig). */
typealias AdLog = app.shared.runtime.core.util.log.LogConfig
