package app.junk.model

/**
 * The result's page field that the video page's reset check reads (ResetFlagObserver: `ApiClient.api == null`). No file
 * sets it, and ResultHolder prints that field as null, so it stays null.
 */
object ApiClient {
    val api: Any? = null
}
