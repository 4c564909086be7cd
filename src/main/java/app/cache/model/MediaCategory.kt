package app.cache.model

/** The kind of media a clean page works on (the media container's types 2, 3 and 4). */
enum class MediaCategory {
    AUDIO,
    VIDEO,
    DOCUMENT
}
