package app.core.scenes.manager.navigation

import android.content.Context

/*
    Each method tries to open a screen and returns whether it was started.
*/

interface ScreenNavigator {

    fun openActionScreen(context: Context) : Boolean

    fun openComponentScreen(context: Context) : Boolean

    fun reportUnavailable(context: Context) : Boolean

    fun openImageMedia(context: Context) : Boolean

    fun launchActionScreen(context: Context) : Boolean

    fun openSingleTopScreen(context: Context) : Boolean

    fun openVersionedScreen(context: Context) : Boolean
}
