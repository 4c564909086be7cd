/*
 * Shows a live camera preview, routed at /photo/camera, with controls for capture, camera switch,
 * flash, beauty level and the album. Each onResume builds a fresh presenter, renderer and
 * DefaultCameraController, then requests permission. On a grant, preview starts and a new texture
 * view is attached whose surface callbacks feed the renderer. The controller reports camera
 * textures, frames and captures back through this fragment's listener methods. onPause stops
 * preview and releases the renderer, so everything is rebuilt on the next resume.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_photo.R
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import app.photo.view.PhotoTextureView as CainTextureView
import com.tencent.mmkv.MMKV

import app.base.lib.ui.common.core.BaseBindingFragment
import app.talberio.router.setOnDebouncedClick as onClick
import app.feature.photo.camera.core.CameraController
import app.feature.photo.camera.core.CameraPresenter
import app.feature.photo.camera.core.CaptureListener
import app.feature.photo.camera.core.DefaultCameraController
import app.feature.photo.camera.core.FrameListener
import app.feature.photo.camera.core.PreviewListener
import app.feature.photo.camera.core.RenderListener
import app.feature.photo.camera.databinding.FragmentCameraPreviewBinding
import app.feature.photo.camera.storage.BitmapSaver
import app.feature.photo.camera.storage.PhotoPaths
import app.feature.photo.common.session.PhotoSession
import app.feature.photo.common.stat.CameraStatistics
import app.common.util.PermissionHelper
import app.feature.photo.common.util.log.Logger

import oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO
import oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0

/**
 * Serves as the controller's preview, frame and capture listener and as the presenter's listener,
 * so most camera events come back through its own overrides.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment :
    BaseBindingFragment<FragmentCameraPreviewBinding>(),
    PreviewListener,
    FrameListener,
    CaptureListener,
    RenderListener {

    /**
     * These lateinit fields are first assigned in onResume, so reading them earlier throws;
     * textureView is set only after a permission grant.
     */
    private lateinit var renderer: CameraRenderer
    private lateinit var presenter: CameraPresenter
    /**
     * Holds the usage counters that setupViews and incrementFaceTypeCount raise.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    private lateinit var cameraController: CameraController
    private lateinit var textureView: CainTextureView

    /**
     * Preview starts, which also sizes the renderer, before the new texture view is attached, so
     * its surface callbacks reach a renderer that already has a size. A denial shows a toast and
     * finishes the host activity.
     */
    private fun requestCameraPermission() {
        cameraController.setActive(true)

        PermissionHelper.request(
            this,
            emptyArray()
        ) { granted ->
            CameraStatistics.onPermissionResult()

            if (granted) {
                CameraStatistics.onPermissionGranted()

                restartPreview()

                setTextureView(CainTextureView(requireContext()))
                requireBinding().previewContainer.addView(textureView)
                textureView.surfaceTextureListener = surfaceTextureListener

            } else {
                CameraStatistics.onPermissionDenied()
                Toast.makeText(
                    requireContext(),
                    ooO0o0o0.ooO0o0o0(byteArrayOf(), 11),
                    Toast.LENGTH_SHORT
                ).show()
                requireActivity().finish()
            }
        }

        // These lines sit outside the callback, so they run once request returns, whatever the
        // result.
        updateSgIcon()

        requireBinding().btnCapture.isEnabled = true
        presenter.listener = this
    }

    /**
     * Example: a 1280x720 preview at orientation 90 calls renderer.setSize(720, 1280); at
     * orientation 0 it stays 1280x720.
     */
    private fun updateRendererSize() {
        val controller = cameraController
        // A sensor turned by 90 or 270 degrees delivers width and height swapped
        val isRotated = (controller.orientation == 90 || controller.orientation == 270)
        val (w, h) = if (isRotated) {
            controller.previewHeight() to controller.previewWidth()
        } else {
            controller.previewWidth() to controller.previewHeight()
        }
        renderer.setSize(w, h)
    }

    /**
     * The preview size is read only after startPreview has been called.
     */
    private fun restartPreview() {
        Logger.getInstance().log(ooO0o0o0.ooO0o0o0(byteArrayOf(), 16))
        cameraController.startPreview()
        updateRendererSize()
    }

    /**
     * Only these four face types are counted; any other type writes nothing. Each branch reads an
     * int with default 1 and stores that value plus one, so an empty store yields 2.
     */
    private fun incrementFaceTypeCount() {
        when (PhotoSession.type) {
            FaceType.CARTOON -> {
                val current = mmkv.decodeInt(ooO0o0o0.ooO0o0o0(byteArrayOf(), 255), 1)
                mmkv.encode(oo000OOO.ooO0o0o0(byteArrayOf(), 6), current + 1)
            }
            FaceType.SWAP_GENDER -> {
                val current = mmkv.decodeInt(oo000OOO.ooO0o0o0(byteArrayOf(), 125), 1)
                mmkv.encode(ooO0o0o0.ooO0o0o0(byteArrayOf(), 67), current + 1)
            }
            FaceType.BACK_CHILDHOOD -> {
                val current = mmkv.decodeInt(ooO0o0o0.ooO0o0o0(byteArrayOf(), 124), 1)
                mmkv.encode(ooO0o0o0.ooO0o0o0(byteArrayOf(), 74), current + 1)
            }
            FaceType.AGE_CHANGE -> {
                val current = mmkv.decodeInt(oo000OOO.ooO0o0o0(byteArrayOf(), 141), 1)
                mmkv.encode(oo000OOO.ooO0o0o0(byteArrayOf(), 236), current + 1)
            }

            else -> {}
        }
    }

    /**
     * Must run before requestCameraPermission, which uses the controller and presenter. The
     * renderer's thread starts as soon as the renderer is created.
     */
    private fun initCameraComponents() {
        presenter = CameraPresenter.getInstance()
        renderer = CameraRenderer(requireContext()).apply { startThread() }
        cameraController = DefaultCameraController(
            this,
            ContextCompat.getMainExecutor(requireContext())
        ).apply {
            setPreviewListener(this@CameraPreviewFragment)
            setFrameListener(this@CameraPreviewFragment)
            setCaptureListener(this@CameraPreviewFragment)
        }
    }

    /**
     * Hands the camera texture to the renderer without drawing; drawing is triggered by
     * onFrameAvailable.
     */
    override fun onTextureUpdated(texture: SurfaceTexture) {
        renderer.setTextureAsync(texture)
    }

    /**
     * Passes the on-screen surface and its size to the renderer, separately from the camera
     * texture.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
            renderer.sendNewTexture(surface)
            renderer.sendSize(w, h)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
            renderer.sendSize(w, h)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            renderer.requestRefresh()
            Logger.getInstance()
                .log(ooO0o0o0.ooO0o0o0(byteArrayOf(), 29))
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private fun stopPreview() {
        cameraController.stopPreview()
    }

    override fun onDetach() {
        Logger.getInstance().log(oo000OOO.ooO0o0o0(byteArrayOf(), 79))
        super.onDetach()
    }

    override fun onFrameAvailable(surface: SurfaceTexture) {
        renderer.sendDrawMessage()
    }

    /**
     * Teardown order: drop the texture reference, release the renderer, stop the camera, then
     * clear the presenter's listener.
     */
    override fun onPause() {
        super.onPause()
        Logger.getInstance().log(oo000OOO.ooO0o0o0(byteArrayOf(), 119))
        renderer.clearTextureRef()
        renderer.release()
        stopPreview()
        presenter.listener = null
    }

    /**
     * Rebuilding here mirrors the teardown in onPause, and initCameraComponents must come before
     * requestCameraPermission.
     */
    override fun onResume() {
        super.onResume()
        CameraStatistics.onPageShow()
        Logger.getInstance().log(ooO0o0o0.ooO0o0o0(byteArrayOf(), 221))
        PhotoSession.updateState(ooO0o0o0.ooO0o0o0(byteArrayOf(), 25))

        initCameraComponents()
        requestCameraPermission()
    }

    /**
     * The bitmap is saved before navigating, and its path goes to the next route as a string
     * extra.
     */
    override fun onPhotoCaptured(bitmap: Bitmap) {
        val path = PhotoPaths.newPhotoPath(requireContext())
        Logger.getInstance().log(oo000OOO.ooO0o0o0(byteArrayOf(), 188) + path)
        BitmapSaver.save(path, bitmap)

        ARouter.getInstance()
            .build(oo000OOO.ooO0o0o0(byteArrayOf(), 238))
            .withString(oo000OOO.ooO0o0o0(byteArrayOf(), 135), path)
            .navigation()
    }

    override fun onStop() {
        super.onStop()
        Logger.getInstance().log(ooO0o0o0.ooO0o0o0(byteArrayOf(), 30))

        renderer.release()
    }

    private fun getPresenter() = presenter

    /**
     * A flashMode() of 1 shows the open icon; any other value shows the closed one.
     */
    private fun updateSgIcon() {
        if (cameraController.flashMode() == 1) {
            requireBinding().btnFlash.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            requireBinding().btnFlash.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    private fun setTextureView(textureView: CainTextureView) {
        this.textureView = textureView
    }

    /**
     * Each accessor throws if called before onResume, and getTextureView also throws before a
     * permission grant.
     */
    fun getCameraController(): CameraController {
        return cameraController
    }

    fun getTextureView(): CainTextureView {
        return textureView
    }

    fun getRenderer(): CameraRenderer {
        return renderer
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Each view setup raises a general counter in the same way, reading with default 1 and storing
     * the value plus one, before the controls are wired.
     */
    @SuppressLint("RestrictedApi")
    override fun setupViews() {
        super.setupViews()

        val current = mmkv.decodeInt(oo000OOO.ooO0o0o0(byteArrayOf(), 213), 1)
        mmkv.encode(oo000OOO.ooO0o0o0(byteArrayOf(), 181), current + 1)
        incrementFaceTypeCount()

        requireBinding().tvTitle.text = PhotoSession.type.value

        requireBinding().btnClose.onClick {
            CameraStatistics.onCloseClick()
            PhotoSession.updateState(ooO0o0o0.ooO0o0o0(byteArrayOf(), 20))
            activity?.finish()
        }

        requireBinding().btnFlash.onClick {
            CameraStatistics.onFlashClick()
            // The toggle result is only logged; the icon is redrawn from flashMode().
            val flashOn = getCameraController().toggleFlash()
            Logger.getInstance().log(ooO0o0o0.ooO0o0o0(byteArrayOf(), 91) + flashOn)
            updateSgIcon()
        }

        requireBinding().btnSwitch.onClick {
            CameraStatistics.onSwitchCameraClick()

            // Re-enables capture, undoing the disable left by an earlier capture tap.
            requireBinding().btnCapture.isEnabled = true
            getCameraController().switchCamera()
        }

        requireBinding().btnAlbum.onClick {
            CameraStatistics.onAlbumClick()
            // CameraPermissionCallback handles the result, either routing onward or showing a
            // toast.
            PermissionHelper.request(
                this@CameraPreviewFragment,
                emptyArray(),
                callback = CameraPermissionCallback
            )
        }

        requireBinding().btnCapture.onClick {
            CameraStatistics.onCaptureClick()

            // Stays disabled until a camera switch or the next permission request enables it
            // again, so repeated taps start no further capture.
            requireBinding().btnCapture.apply { isEnabled = false }

            Logger.getInstance().log(ooO0o0o0.ooO0o0o0(byteArrayOf(), 61) + getCameraController().captureState())

            getCameraController().takePicture()
            getRenderer().captureNextFrame()
        }

        requireBinding().btnBeauty.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CameraStatistics.onBeautyClick()
                    requireBinding().seekBeauty.apply {
                        // INVISIBLE keeps the seek bar's layout space, so the other controls do
                        // not shift.
                        if (visibility == View.VISIBLE) {
                            visibility = View.INVISIBLE
                        } else {
                            visibility = View.VISIBLE
                        }
                    }
                }
            })

        requireBinding().seekBeauty.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Example: a progress of 50 becomes 0.5, and that value sets both smoothing and
                // whitening.
                val progress = progress / 100F
                getPresenter().beauty.smoothLevel = progress
                getPresenter().beauty.whitenLevel = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCameraPreviewBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentCameraPreviewBinding.inflate(inflater, container, false)
    }
}
