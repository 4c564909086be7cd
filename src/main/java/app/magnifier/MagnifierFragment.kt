/*
 * Shows a live camera preview whose zoom follows touch gestures, with on-screen controls for
 * brightness and flash, and a way to pick an image from the gallery. On setup, observeEvents
 * either starts the camera or asks for permissions, wires the control listeners and reads the
 * system screen brightness. onRequestPermissionsResult retries startCamera when request 101
 * returns. startCamera gets the camera provider asynchronously, then binds preview, capture and
 * analysis use cases to this fragment on the main thread, keeping the camera, its info and its
 * control in shared fields. onPause and onStop unbind all use cases, and onResume binds them
 * again, so those fields are rebuilt each time the fragment returns.
 */
package app.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.R
import app.camera.CameraFiles
import app.camera.CameraPermissions
import app.databinding.MagnifierFragmentBinding
import app.gesture.PreviewTouchListener
import app.viewmodel.CameraViewModel
import app.viewmodel.CameraViewModelFactory
import base.ui.page.BaseFragment
import app.ui.base3.BaseViewModel
import app.ui.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.text.codec.core.StringDecoder
import com.utilkit.core.common.data.cache.ParamCache
import com.utilkit.core.common.log.LogUtils
import com.utilkit.core.common.storage.prefs.PreferenceUtils
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseFragment() {

    /**
     * Set only after a successful bind in startCamera; it stays null before that or if binding
     * threw.
     */
    var cameraControl: CameraControl? = null
    /**
     * Holds the system screen-brightness value read in observeEvents, or 0 when the setting could
     * not be read.
     */
    var screenBrightness = 0
    /**
     * Replaced by a new single-thread executor on every startCamera call and shut down in onPause,
     * so each resume gets a fresh one.
     */
    var cameraExecutor: ExecutorService? = null
    var cameraProvider: ProcessCameraProvider? = null
    var permissionGranted = false
    var preview: Preview? = null
    var initialized = false
    var imageCapture: ImageCapture? = null
    var outputDirectory: File? = null
    var camera: Camera? = null
    var imageAnalysis: ImageAnalysis? = null
    var cameraInfo: CameraInfo? = null
    /**
     * Created on first access, which needs the fragment attached because requireContext throws
     * otherwise.
     */
    val stateHolder: Lazy<Executor> = lazy {
        ContextCompat.getMainExecutor(requireContext())
    }
    var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    val logTag: String = StringDecoder.decode(byteArrayOf(), 148)
    var flashMode = 1
    /**
     * Picks both the analysis resolution in observeEvents and the capture aspect ratio in
     * startCamera; with the default 1 the analysis target is 720x1280.
     */
    var orientation = 1
    /**
     * Must match the request code used to launch the picker, because onActivityResult ignores any
     * other code.
     */
    var pickImageRequestCode = 2

    override fun clearBinding() {}

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, CameraViewModelFactory()).get(CameraViewModel::class.java)
    }

    override fun observeEvents() {
        // Permissions are requested with code 101, which onRequestPermissionsResult checks before
        // it retries startCamera.
        if (hasCameraPermissions()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                CameraPermissions.REQUIRED_PERMISSIONS,
                101
            )
        }
        (requireBinding() as MagnifierFragmentBinding).screenBrightnessView.setOnClickListener(ActionClickListener(this))
        (requireBinding() as MagnifierFragmentBinding).flashModeView.setOnClickListener(CaptureClickListener(this))
        (requireBinding() as MagnifierFragmentBinding).pickImageView.setOnClickListener(SelectClickListener(this))
        (requireBinding() as MagnifierFragmentBinding).finishView.setOnClickListener(FinishClickListener(this))
        (requireBinding() as MagnifierFragmentBinding).brightnessSlider.setOnProgressCallback(BrightnessSliderListener(this))
        (requireBinding() as MagnifierFragmentBinding).flashlightSlider.setOnProgressCallback(AdHolder(this))
        (requireBinding() as MagnifierFragmentBinding).switchView.setOnClickListener(FlashlightToggleListener(this))
        // Example: orientation 0 gives 720x960, and any other value gives 720x1280.
        val resolution = if (orientation == 0) Size(720, 960) else Size(720, 1280)
        // This is built after startCamera was called above, but that call's provider listener is
        // posted to the main thread. It therefore runs after this method returns and can bind this
        // instance.
        imageAnalysis = ImageAnalysis.Builder().setTargetResolution(resolution).setBackpressureStrategy(0).build()
        val mainContext = requireActivity()
        val resolver = mainContext.contentResolver
        var brightness: Int
        try {
            brightness = Settings.System.getInt(
                resolver,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13)
            )
        } catch (e: Exception) {
            // A missing or unreadable setting falls back to brightness 0 instead of breaking
            // setup.
            e.printStackTrace()
            brightness = 0
        }
        screenBrightness = brightness
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the brightness button shows only
        // while the stored flag is false or absent.
        if (!PreferenceUtils.getBoolean(StringDecoder.decode(byteArrayOf(), 130), false)) {
            val flashModeView = (requireBinding() as MagnifierFragmentBinding).screenBrightnessView
            flashModeView.visibility = 0
        } else {
            val flashModeView = (requireBinding() as MagnifierFragmentBinding).screenBrightnessView
            flashModeView.visibility = 8
        }
        val screenContext = requireContext()
        outputDirectory = CameraFiles.getOutputDirectory(screenContext)
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        super.onActivityResult(i, i1, intent)
        // Only a successful result with data for the picker request code is handled; cancelled
        // picks are ignored.
        if (i == pickImageRequestCode && i1 == Activity.RESULT_OK && intent != null) {
            val activity = requireActivity()
            val resolver = activity.contentResolver
            val contentUri = intent.data
            val projection = arrayOf<String>()
            val cursor = resolver.query(contentUri!!, projection, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
            }
            val string = cursor!!.getString(cursor.getColumnIndex(projection[0]))
            cursor.close()
            // Creates the shared ParamCache singleton if none exists yet, so the put calls below
            // have a target.
            if (ParamCache.instance == null) {
                ParamCache.instance = ParamCache()
            }
            val navigationInstance = ParamCache.instance
            navigationInstance!!.putInt(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 94),
                2
            )
            val key = StringDecoder.decode(byteArrayOf(), 24)
            navigationInstance.putString(key, string)
            // Navigation is built only after both values are stored in ParamCache.
            ARouter.getInstance().build(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 97)
            ).navigation()
        }
    }

    override fun onPause() {
        LogUtils.log(StringDecoder.decode(byteArrayOf(), 184))
        val provider = this.cameraProvider
        // Unbinding releases the camera while paused; onResume binds it again through startCamera.
        provider?.unbindAll()
        (requireBinding() as MagnifierFragmentBinding).flashModeView.postInvalidate()
        val executor = this.cameraExecutor
        // shutdown lets queued work finish but accepts no new tasks, so startCamera has to create
        // a new executor.
        executor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        i: Int,
        ss: Array<String>,
        iss: IntArray
    ) {
        // Only the request code used in observeEvents is handled. If any required permission is
        // still missing, a toast is shown and the activity is closed.
        if (i == 101) {
            if (hasCameraPermissions()) startCamera() else {
                ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 52))
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        LogUtils.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 59))
        // Rebinds the use cases released in onPause or onStop. startCamera unbinds first, so calls
        // from both observeEvents and onResume do not bind twice.
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        LogUtils.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 200))
        val provider = this.cameraProvider
        // Unbinds here as well, so the camera is released even if onStop follows without a new
        // resume.
        provider?.unbindAll()
        (requireBinding() as MagnifierFragmentBinding).flashModeView.postInvalidate()
        super.onStop()
    }

    fun hasCameraPermissions(): Boolean {
        // Returns false at the first permission that is not granted; an empty list counts as
        // granted.
        for (permission in CameraPermissions.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        val mainThreadExecutor = ContextCompat.getMainExecutor(requireContext())
        // The listener runs on the main thread, which bindToLifecycle and the view calls below
        // need.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val previewUseCase = Preview.Builder().build()
            val previewView = (requireBinding() as MagnifierFragmentBinding).previewView
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            this.preview = previewUseCase

            val aspectRatio: Int = this.orientation
            // Flash mode 2 is ImageCapture.FLASH_MODE_OFF and capture mode 0 is
            // CAPTURE_MODE_MAXIMIZE_QUALITY; the aspect ratio reuses the orientation field.
            this.imageCapture = ImageCapture.Builder().setTargetAspectRatio(aspectRatio).setFlashMode(2).setCaptureMode(0).build()

            // Keeps the capture rotation in step with the device orientation.
            object : OrientationEventListener(this.requireContext()) {
                override fun onOrientationChanged(i: Int) {
                    val capture = imageCapture!!
                    val rotation: Int
                    // Maps degrees to a Surface rotation: 45–134 gives 3, 135–224 gives 2, 225–314
                    // gives 1, and anything else gives 0, including -1 when the device lies flat.
                    // Example: for i = 100, both parts of the first test are false, so rotation is
                    // 3.
                    if (45 > i || 134 < i) {
                        if (135 > i || 224 < i) {
                            if (225 > i || 314 < i) {
                                rotation = 0
                            } else rotation = 1
                        } else rotation = 2
                    } else rotation = 3

                    capture.targetRotation = rotation
                }
            }.enable()

            try {
                // Earlier bindings are cleared first so a repeated startCamera does not bind the
                // same use cases twice.
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this,
                    lensFacing,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
                // If the provider was null, camera!! throws here; the catch below logs that case
                // along with bind failures.
                cameraInfo = camera!!.cameraInfo
                cameraControl = camera!!.cameraControl
                val zoomState = cameraInfo?.zoomState
                val gestureListener = PreviewTouchListener(
                    requireContext()
                )
                // The gesture callback gets the fragment and the zoom state read at bind time, so
                // each rebind replaces it with a new one.
                gestureListener.callback = ProgressCallback(this, zoomState)
                (requireBinding() as MagnifierFragmentBinding).previewView.setOnTouchListener(gestureListener)
            } catch (e: Exception) {
                // Failures are only logged, and cameraInfo and cameraControl keep their earlier
                // values or stay null.
                Log.e(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), 200),
                    e
                )
            }
        }, mainThreadExecutor)
    }

    override fun initDialog() {

    }

    /**
     * Only the base class teardown runs here; the camera is already released in onPause and
     * onStop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
