// Stands in for the camera page's statistics (analytics events; the class is missing and its event names
// would be hidden strings): the calls report nothing.
package app.feature.photo.common.stat

object CameraStatistics {
    fun onPageShow() {}
    fun onPermissionResult() {}
    fun onPermissionGranted() {}
    fun onPermissionDenied() {}
    fun onCloseClick() {}
    fun onFlashClick() {}
    fun onSwitchCameraClick() {}
    fun onAlbumClick() {}
    fun onCaptureClick() {}
    fun onBeautyClick() {}
}
