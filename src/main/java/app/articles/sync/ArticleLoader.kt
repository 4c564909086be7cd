package app.articles.sync

/** The images on the external storage (the clean page's picture group). */
class ArticleLoader : FileKindScanner(2, setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"))
