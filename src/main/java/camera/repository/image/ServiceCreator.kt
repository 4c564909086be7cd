package camera.repository.image

import app.media.model.RetrofitClient
import app.media.model.WallpaperApi

object ServiceCreator : () -> WallpaperApi {
    override fun invoke(): WallpaperApi {
        return RetrofitClient.instance.retrofit.create(WallpaperApi::class.java)
    }
}
