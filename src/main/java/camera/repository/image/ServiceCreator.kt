/*
 * Builds the WallpaperApi from the shared Retrofit instance, calling create each time.
 */
package camera.repository.image

import app.media.model.WallpaperService
import app.media.model.WallpaperApi

object ServiceCreator : () -> WallpaperApi {
    override fun invoke(): WallpaperApi {
        return WallpaperService.wallpaperService.retrofit.create(WallpaperApi::class.java)
    }
}
