package app.articles.sync

/** The videos on the external storage (the clean page's video group). */
class ArticleRefresher : FileKindScanner(3, setOf("mp4", "3gp", "mkv", "mov", "avi", "webm"))
