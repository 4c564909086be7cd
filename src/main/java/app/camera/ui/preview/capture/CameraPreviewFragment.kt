/*
 * Hosts a camera preview screen. It links a background render thread, a CameraX-based controller
 * and a shared RenderState. On every resume it builds a fresh RenderThread, starts it, and creates
 * a CameraXController that uses this fragment as its analyzer, frame sink and state listener, with
 * the front camera selected. Surface lifecycle events and capture requests reach the render thread
 * as handler messages, while the slider writes filter values straight into RenderState. The order
 * matters: onResume must run before the surface listener or any button handler touches
 * cameraThread or presenter, onPause unbinds the camera, and onStop quits the render thread's
 * looper.
 */
package app.camera.ui.preview.capture

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.bootstrap2.EventDispatcher
import app.camera.compress.DialogManager
import app.camera.image.DownloadLauncher
import app.camera.image.LoggerHolder
import app.camera.ui.preview.R
import app.camera.core.CameraControl
import app.camera.core.CameraEventListener
import app.camera.core.CameraStateListener
import app.camera.core.CameraXController
import app.camera.core.FrameAnalyzer
import app.camera.core.FrameSink
import app.camera.core.RenderState
import app.gl.render.thread.RenderThread
import app.camera.ui.preview.databinding.PhotoFragmentCameraPreviewBinding
import app.photo.view.PhotoTextureView
import app.common.view.ext.setOnDebouncedClick
import app.framework.mvvm.ui.base.fragment.BaseFragment
import app.support.text.codec.impl.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import java.util.Objects
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * ARouter registers this fragment under the path, so other modules can open it through the router
 * without a direct class reference.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment :BaseFragment(),
    FrameAnalyzer, CameraStateListener, FrameSink, CameraEventListener {

    /**
     * Assigned only in onResume, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CameraControl

    /**
     * Replaced by a new RenderThread on each onResume; the surface listener and the capture button
     * use its handler and lock.
     */
    lateinit var cameraThread: RenderThread

    lateinit var textureView: PhotoTextureView

    /**
     * Points to the shared RenderState.instance; the slider writes filter parameters into it, and
     * core is set in onResume and cleared in onPause.
     */
    lateinit var state: RenderState

    /**
     * Key-value store that holds the counters incremented in updateCaptureCount.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Each callback reads cameraThread, so the surface must not report before onResume has
     * assigned it.
     */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // message 1 hands the new surface to the render thread
            val handler = cameraThread.handler
            // Posting through the handler moves surface setup onto the render thread's looper
            // instead of the UI thread.
            handler.sendMessage(
                handler.obtainMessage(1, surfaceTexture)
            )
            cameraThread.setSize(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            cameraThread.setSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            // message 3 tells the render thread that the surface is gone
            val handler = cameraThread.handler
            handler.sendMessage(
                handler.obtainMessage(3)
            )
            LoggerHolder.logger.log(StringCodec.decode(byteArrayOf(), 207))
            // Returning true tells TextureView that it may release the SurfaceTexture itself after
            // this callback.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    @SuppressLint("RestrictedApi")
    override fun updateCaptureCount() {
        // The counter defaults to 1 before the increment, so the first call ever stores 2 and the
        // next stores 3.
        val count = mmkv.decodeInt(StringCodec.decode(byteArrayOf(), 147),1) + (1)
        mmkv.encode(o0O0OoOo.oOO0oo0O(byteArrayOf(), 180),count)
        // Only ordinals 0 to 3 bump a second, type-specific counter; any other ordinal leaves the
        // counters after the first one unchanged.
        when (DialogManager.getType().ordinal){
            0 -> {
                val count = mmkv.decodeInt(o0O0OoOo.oOO0oo0O(byteArrayOf(), 193),1) + (1)
                mmkv.encode(o0O0OoOo.oOO0oo0O(byteArrayOf(), 113),count)
            }
            1 -> {
                val count = mmkv.decodeInt(StringCodec.decode(byteArrayOf(), 241),1) + (1)
                mmkv.encode(StringCodec.decode(byteArrayOf(), 116),count)
            }
            2 -> {
                val count = mmkv.decodeInt(o0O0OoOo.oOO0oo0O(byteArrayOf(), 116),1) + (1)
                mmkv.encode(o0O0OoOo.oOO0oo0O(byteArrayOf(), 15),count)
            }
            3 -> {
                val count = mmkv.decodeInt(o0O0OoOo.oOO0oo0O(byteArrayOf(), 167),1) + (1)
                mmkv.encode(o0O0OoOo.oOO0oo0O(byteArrayOf(), 249),count)
            }
        }
        (binding as PhotoFragmentCameraPreviewBinding).typeText.text = DialogManager.getType().label

        (binding as PhotoFragmentCameraPreviewBinding).closeButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 199))
            DialogManager.showDialog(StringCodec.decode(byteArrayOf(), 160))

            // The safe call makes this a no-op once the fragment is detached from its activity.
            activity?.finish()
        }

        (binding as PhotoFragmentCameraPreviewBinding).flashButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 189))
            // The attempt result is logged, then the icon is redrawn from presenter.flashState
            // rather than from this result.
            val acquired = presenter.tryAcquireFlash()
            LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 62) + acquired)
            updateTorchIcon()
        }

        (binding as PhotoFragmentCameraPreviewBinding).switchButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 102))
            (binding as PhotoFragmentCameraPreviewBinding).captureButton.isEnabled = true
            presenter.switchCamera()
        }

        (binding as PhotoFragmentCameraPreviewBinding).downloadButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 237))
            DownloadLauncher.enqueueDownload(
                this@CameraPreviewFragment,
                arrayOf(),
                callback = DownloadResultCallback
            )
        }

        (binding as PhotoFragmentCameraPreviewBinding).captureButton.setOnDebouncedClick {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 221))
            // The button stays disabled until onResume or a camera switch enables it again, which
            // blocks repeated captures.
            it.isEnabled = false
            LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 135) + presenter.isUseFrontCamera)
            presenter.splashOnce()
            val thread = cameraThread
            // The flag is set under thread.lock and before message 4 is sent, so the render thread
            // sees pending set when it handles the request.
            synchronized(thread.lock){
                thread.captureState.pending = true
            }
            // message 4 asks the render thread to process the capture
            thread.handler.sendEmptyMessage(4)
        }

        // the adjust button shows or hides the intensity slider
        (binding as PhotoFragmentCameraPreviewBinding).adjustButton.setOnClickListener {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 77))
            val seekBar = (binding as PhotoFragmentCameraPreviewBinding).intensitySeekBar
            if (seekBar.visibility == View.VISIBLE) {
                // INVISIBLE rather than GONE keeps the slider's layout space, so nearby views do
                // not shift when it toggles.
                seekBar.visibility = View.INVISIBLE
            } else {
                seekBar.visibility = View.VISIBLE
            }
        }

        (binding as PhotoFragmentCameraPreviewBinding).intensitySeekBar
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress is scaled by 100, so progress 50 gives 0.5, which is written to
                    // both intensity and mix.
                    val value = progress / 100.0f
                    state.filterParams.intensity = value
                    state.filterParams.mix = value
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {}

                override fun onStopTrackingTouch(bar: SeekBar?) {}
            })
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return PhotoFragmentCameraPreviewBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        LoggerHolder.logger.log(StringCodec.decode(byteArrayOf(), 169))
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 239))
        LoggerHolder.logger.log(StringCodec.decode(byteArrayOf(), 89))
        DialogManager.showDialog(StringCodec.decode(byteArrayOf(), 138))
        state = RenderState.instance
        // Each resume creates a new thread; the started flag, checked under the thread's monitor,
        // makes start run only once for this instance.
        val thread = RenderThread(requireContext())
        cameraThread = thread
        synchronized(thread) {
            if (!thread.started) {
                thread.start()
                thread.started = true
            }
        }
        // The main executor delivers controller callbacks on the UI thread, and the fragment
        // receives frames and state changes through the three setters.
        presenter = CameraXController(
            this, ContextCompat.getMainExecutor(requireContext())
        ).apply {
            setAnalyzer(this@CameraPreviewFragment)
            setFrameSink(this@CameraPreviewFragment)
            setStateListener(this@CameraPreviewFragment)
            setUseFrontCamera(true)
        }

        // Runs on every resume with an empty array and a CaptureCallback that holds this fragment.
        DownloadLauncher.enqueueDownload(
            this,
            arrayOf(),
            callback = CaptureCallback(this)
        )

        // Brings the flash icon and capture button in line with the new controller, then exposes
        // the fragment to the render state through core.
        updateTorchIcon()
        (binding as PhotoFragmentCameraPreviewBinding).captureButton.isEnabled = true
        state.core = this
    }

    override fun onPause() {
        super.onPause()
        LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 87))
        // Throws NullPointerException if the thread is absent, before the camera is unbound.
        Objects.requireNonNull(cameraThread)
        presenter.unbindCamera()
        // Clearing core stops the shared render state from holding on to a paused fragment.
        state.core = null
    }

    override fun onStop() {
        super.onStop()
        LoggerHolder.logger.log(StringCodec.decode(byteArrayOf(), 57))
        val thread = cameraThread
        synchronized(thread){
            // waitForLooper may return null, in which case nothing is quit; quitSafely lets
            // messages already due finish before the looper stops.
            val looper = thread.waitForLooper()
            looper?.quitSafely()
        }
    }

    fun updateTorchIcon() {
        // Only flashState 1 shows the open icon; every other value shows the closed one.
        if (presenter.flashState == 1) {
            (binding as PhotoFragmentCameraPreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            (binding as PhotoFragmentCameraPreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onPreviewReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
