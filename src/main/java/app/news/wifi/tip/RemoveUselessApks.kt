package app.news.wifi.tip

import java.io.File

/**
 * The useless-apk pop-up's clean step (ApkUselessPopupScenes' second task): deletes the apk files that the check
 * (checkUselessApk) recorded and forgets them.
 */
fun ApkUselessPopupScenes.removeUselessApks() {
    getEntries()?.forEach { entry ->
        // The scanner (FileScanner.scanAppFiles) files an apk's path third, which AppEntry names versionName.
        File(entry.versionName).takeIf { it.isFile }?.delete()
    }
    entriesRef.set(emptyList())
}
