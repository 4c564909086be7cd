/*
 * Shows a card-styled screen that starts an activity for result, sending an intent with URI grant
 * flags. On return it saves the returned URI in shared preferences, takes a persistable read/write
 * grant on it, reports the outcome through StoragePermissions.callback and writes an AdPrefs
 * value. The source path comes in as a required intent extra and is sent as an event when the
 * screen is created. Tapping the background or the close icon dismisses the screen and reports
 * false.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.documentfile.provider.DocumentFile
import com.alibaba.android.arouter.facade.annotation.Route
import app.androiddata.AndroidDataActivity
import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.bootstrap2.EventDispatcher
import app.keyboard.files.StoragePermissions
import app.res.text.codec.ByteStrings2
import app.settings.store.AdPrefs
import app.ui.drawable.RoundedDrawable
import app.ui.host.ActivityHost
import app.util.codec.ParamsHelper
import app.util.codec.StringDecoder
import common.ui.display.util.DimensionUtil

/**
 * 描述: 引导授予目录访问权限页
 */
@Route(path = "/rp/main")
open class UriPermissionActivity : ActivityHost() {

    /**
     * Filled in onCreate from the intent; it stays empty only until then.
     */
    private var sourcePath: String = ""
    /**
     * Built on first use, so the activity context exists by then. It is a white drawable whose
     * 12dp corner radius is converted to pixels for the current screen density.
     */
    private val backgroundLazy by lazy {
        RoundedDrawable(this, Color.WHITE).apply {
            setRadius(DimensionUtil.dpToPx(this@UriPermissionActivity, 12))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(backgroundLazy)
        setContentView(LayoutIds.dialog_r_permission)
        // The `!!` throws a NullPointerException when the extra is missing, so every caller must
        // supply it.
        sourcePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 47))!!
        // Builds a parameter map seeded with sourcePath, puts sourcePath under a second key as
        // well, then dispatches the map through EventDispatcher.
        ParamsHelper.map(byteArrayOf(), 54, sourcePath).let {
            it[StringDecoder.decode(byteArrayOf(), 149)] = sourcePath
            ParamsHelper.sendEvent(byteArrayOf(), 212, EventDispatcher, it)
        }

        findViewById<TextView>(IdRes.open)!!.setOnClickListener {
            // Wraps a fixed decoded URI string as a DocumentFile; its uri is sent as an extra in
            // the intent below.
            val rootUri = DocumentFile.fromSingleUri(
                this, Uri.parse(
                    ByteStrings2.decode(
                        byteArrayOf(),
                        93
                    )
                )
            )
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 108))
            // Together, the persistable and prefix grants let a returned URI cover everything
            // under its prefix and be kept later through takePersistableUriPermission.
            intent.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), 165),
                rootUri!!.uri
            )
            // Request code 200 is never checked in onActivityResult; only resultCode picks the
            // branch.
            this@UriPermissionActivity.startActivityForResult(intent, 200)
            // AndroidDataActivity is started right away, without waiting for the result of the
            // request above.
            val intent2 = Intent(this, AndroidDataActivity::class.java)
            startActivity(intent2)
        }

        findViewById<RelativeLayout>(IdRes.root_layout)!!.setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(IdRes.close)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both branches handle the URI the same way; they differ only in the callback value and in the
     * AdPrefs key they write.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The callback fires before the URI is checked, so listeners get true even when
                // the result carries no URI.
                StoragePermissions.callback?.invoke(true)
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val sp =
                            getSharedPreferences(ByteStrings2.decode(byteArrayOf(), 62), Context.MODE_PRIVATE)
                        sp.edit { putString(StringDecoder.decode(byteArrayOf(), 63), uri.toString()) }
                        // Only the read and write bits of the returned flags are kept, because
                        // takePersistableUriPermission accepts just those. For example,
                        // read|write|persistable becomes read|write.
                        contentResolver.takePersistableUriPermission(
                            uri, data.flags
                                    and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        )
                    }
                }
                AdPrefs.putValue(ByteStrings2.decode(byteArrayOf(), 206))
            }

            Activity.RESULT_CANCELED -> {
                StoragePermissions.callback?.invoke(false)
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val sp =
                            getSharedPreferences(ByteStrings2.decode(byteArrayOf(), 62), Context.MODE_PRIVATE)
                        sp.edit { putString(StringDecoder.decode(byteArrayOf(), 63), uri.toString()) }
                        contentResolver.takePersistableUriPermission(
                            uri, data.flags
                                    and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        )
                    }
                }
                AdPrefs.putValue(StringDecoder.decode(byteArrayOf(), 239))
            }

        }
        // Every result closes the screen, including result codes outside the two branches.
        finish()
    }

    override fun setupWindow() {

    }


    /**
     * The AdPrefs write and the false callback still run after finish, because finish does not end
     * the current method.
     */
    fun dismiss() {
        finish()
        AdPrefs.putValue(StringDecoder.decode(byteArrayOf(), 112))

        StoragePermissions.callback?.invoke(false)
    }
}
