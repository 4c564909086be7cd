package app.core.scenes.manager.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.ui.dialog.FailureDialog
import app.util.text.codec.strings.StringDecoder
import strguard.text.codec.runtime.StringCodec

class ScreenLauncher : ScreenNavigator {
    override fun openActionScreen(context: Context): Boolean {
        var boolean = true
        try {
            val intent =
                Intent(StringDecoder.decode(byteArrayOf(), 138))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
            FailureDialog.showFailureDialog(context)
            boolean = false
        }
        return boolean
    }

    override fun openComponentScreen(context: Context): Boolean {
        var boolean = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 150),
                StringCodec.decode(byteArrayOf(), 159))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
            FailureDialog.showFailureDialog(context)
            boolean = false
        }
        return boolean
    }

    override fun reportUnavailable(context: Context): Boolean {
        FailureDialog.showFailureDialog(context)
        return false
    }

    override fun openImageMedia(context: Context): Boolean {
        var boolean = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 167), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
            FailureDialog.showFailureDialog(context)
            boolean = false
        }
        return boolean
    }

    override fun launchActionScreen(context: Context): Boolean {
        var boolean = true
        try {
            val intent =
                Intent(StringCodec.decode(byteArrayOf(), 56))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
            FailureDialog.showFailureDialog(context)
            boolean = false
        }
        return boolean
    }

    override fun openSingleTopScreen(context: Context): Boolean {
        var boolean = true
        try {
            val intent =
                Intent(StringCodec.decode(byteArrayOf(), 143))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
            FailureDialog.showFailureDialog(context)
            boolean = false
        }
        return boolean
    }

    override fun openVersionedScreen(context: Context): Boolean {
        var boolean = true
        try {
            val intent = Intent()
            // Newer Android versions (API 29+) use a different action
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = StringDecoder.decode(byteArrayOf(), 255)
            } else {
                intent.action = StringDecoder.decode(byteArrayOf(), 31)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
            FailureDialog.showFailureDialog(context)
            boolean = false
        }
        return boolean
    }
}
