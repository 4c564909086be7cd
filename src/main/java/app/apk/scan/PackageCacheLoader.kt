package app.apk.scan

import app.articles.sync.FileKindScanner

/**
 * The cache of one app (the WeChat and QQ clean pop-ups): the files under the folder [name] of the external storage,
 * reported as one group titled [description] whose id is their total size (as the other scanners report theirs);
 * [isApplicable] deletes a group's files. An empty folder name names no folder, so nothing is found.
 */
class PackageCacheLoader(val name: String, val description: String) : FileKindScanner(3, null, name, description)
