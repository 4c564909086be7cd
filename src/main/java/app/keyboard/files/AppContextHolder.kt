package app.keyboard.files

import android.app.Application
import android.content.Context

object AppContextHolder {
    lateinit var application: Application
    val context: Context get() = application
    val requireApplication: Application get() = application
    val instance: AppContextHolder get() = this
}
