/*
 * Fetches image and wallpaper settings over the network. Each call collects and signs request
 * parameters, then calls the API.
 */
package camera.repository.image

import app.api.signing.RequestSigner
import app.media.model.ImageList
import app.media.model.WallpaperList

class ImageNetDataRepository {
    /**
     * Built on first use by invoking ServiceCreator.
     */
    private val apiService by lazy { ServiceCreator() }

    suspend fun getImageDataFromNet() : ImageList {
        val params = RequestSigner.collectParams()
        val sign = RequestSigner.sign(params)
        // A null data field gives an empty ImageList, so callers never get null.
        return apiService.getImgCfg(sign).data ?: ImageList()
    }

    suspend fun getWallpaperDataFromNet() : WallpaperList {
        val params = RequestSigner.collectParams()
        val sign = RequestSigner.sign(params)
        return apiService.getWallCfg(sign).data ?: WallpaperList()
    }

}
