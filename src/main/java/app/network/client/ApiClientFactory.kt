package app.network.client

/** The callers' name for [ApiClient], the app's Retrofit/OkHttp client factory. */
typealias ApiClientFactory = ApiClient
