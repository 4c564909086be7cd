/*
 * Base androidx startup initializer whose create hands a BooleanChangeObserver wrapping this
 * instance to the settings holder's loaded value, returns true at once and declares no
 * dependencies.
 */
package app.startup6

import android.content.Context
import app.activity.tracker.SettingsHolder
import app.activity.tracker.BooleanChangeObserver
import androidx.startup.Initializer

/**
 * 应用初始化器基类
 */
abstract class StartupInitializer : Initializer<Boolean> {
    
    override fun create(context: Context): Boolean {
        SettingsHolder.instance.loaded.observeForever(BooleanChangeObserver(this))
        return true
    }
    
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
    
    abstract fun initialize()

}
