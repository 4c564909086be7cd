/*
 * Opens a file path in another app. It reports a click tagged by the current page's category,
 * derives a MIME type from the path's suffix, and builds an intent for the file's URI with read
 * and write grants. It starts that intent only if an activity outside this package resolves it. An
 * unknown type, no outside handler, or an exception while resolving or starting ends in a toast
 * instead.
 */
package app.cache.task

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.cache.stats.report.ReportFactory
import app.common.util.FileHelper
import app.ui.toast.ToastUtils
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import res.text.codec.impl.StringDecoder
import java.io.File

class OpenFileAction(
    val host: AdapterHolder,
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        val presenter = host.fragment
        val page = presenter.getViewModel().currentPage
        val category = when (page) {
            2 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xb6)
            4 -> StringDecoder.decode(byteArrayOf(), 0x35)
            else -> StringDecoder.decode(byteArrayOf(), 0xae)
        }
        ReportFactory.reportClickWithValue(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xb4),
            category,
        )
        val activity = presenter.requireActivity()
        val extension = FileHelper.substringAfterMark(path)
        // substring(1) drops the suffix's first character before the lookup; an empty suffix makes
        // this throw StringIndexOutOfBoundsException.
        val fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
        val actionView = Intent(StringDecoder.decode(byteArrayOf(), 0xf1))
        val fileUri = FileHelper.getFileUri(File(path))
        val mimeType = fileType ?: ""
        // A type the platform map doesn't know ends the action here, before any activity lookup.
        if (fileType == null || fileType.isEmpty()) {
            ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 0x40))
            return
        }
        // One specific type gets only the URI plus a boolean extra; setData clears any type, so
        // that intent resolves by URI alone.
        if (StringDecoder.decode(byteArrayOf(), 0x08) == mimeType) {
            actionView.setData(fileUri)
            actionView.putExtra(StringDecoder.decode(byteArrayOf(), 0x36), true)
        } else {
            actionView.setDataAndType(fileUri, mimeType)
        }
        // The grants let whichever app receives the intent read and write the content URI.
        actionView.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // RuntimeException is caught last, so the more specific exceptions above still get their
        // own toasts.
        try {
            val resInfoList = activity.packageManager.queryIntentActivities(actionView, 0)
            // Only open when some app other than this one can handle the file
            if (resInfoList.isEmpty() || (resInfoList.size == 1 && activity.applicationInfo.packageName == resInfoList[0].activityInfo.packageName)) {
                ToastUtils.postToast(o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x29))
            } else {
                activity.startActivity(actionView)
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtils.postToast(o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x5c))
        } catch (e: SecurityException) {
            ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 0x05))
        } catch (e: RuntimeException) {
            ToastUtils.postToast(o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x90))
        }
    }
}
