package app.ad.config.model

/**
 * The server's settings for the app's requests (AppConfig.errorState): how many seconds a request waits to connect
 * ([headerVersion]) and to read its answer ([retryCount]); a request that gets none waits 3 and 5
 * (app.net.request.model.ParcelableRequest).
 */
class RequestSettings {
    var headerVersion: Int? = null
    var retryCount: Int? = null
}
