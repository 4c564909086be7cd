package app.articles.sync

/** The documents on the external storage (the clean page's document group). */
class DocumentLoader : FileKindScanner(4, setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"))
