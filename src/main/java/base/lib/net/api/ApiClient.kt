package base.lib.net.api

/** The app server's API client under the name its callers here import. */
typealias ApiClient = com.core.foundation.lib.net.api.ApiClient
