package app.articles.sync

import android.os.Environment

/** The received files left in the external storage's download folder (documents and archives). */
class StorageFileLoader : FileKindScanner(
    4, setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip", "rar"), Environment.DIRECTORY_DOWNLOADS
)
