/*
 * Builds a new empty ArrayList on each call, serving as a lazy initializer.
 */
package app.wallpaper.detail2

import java.util.ArrayList

object WallpaperTabListFactory:Function0<ArrayList<Any>>{
    override fun invoke(): ArrayList<Any> {
       return arrayListOf()
    }
}
