package app.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.OrientationEventListener
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageInputConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.utils.futures.ChainingListenableFuture
import androidx.camera.core.internal.IoConfig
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
import com.google.common.util.concurrent.ListenableFuture
import com.utilkit.core.common.data.cache.ParamCache
import com.utilkit.core.common.log.LogUtils
import com.utilkit.core.common.storage.prefs.PreferenceUtils
import java.io.File
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseFragment() {

    var cameraControl: CameraControl? = null
    var screenBrightness = 0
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
    val stateHolder: Lazy<Executor> = lazy {
        ContextCompat.getMainExecutor(requireContext())
    }
    private var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    val logTag: String = StringDecoder.decode(byteArrayOf(), 148)
    var flashMode = 1
    var orientation = 1
    var pickImageRequestCode = 2

    override fun clearBinding() {}

    // Same lookup as ViewModelProvider.get() with the default key.
    override fun createViewModel(): BaseViewModel {
        val factory: ViewModelProvider.Factory = CameraViewModelFactory()
        val store = viewModelStore
        val canonicalName = CameraViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = CameraViewModel::class.java
        val key =
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"

        var localViewModel = store.mMap[key]

        if (modelClass.isInstance(localViewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(localViewModel!!)
            }
        } else {
            localViewModel = if (factory is ViewModelProvider.KeyedFactory) {
                factory.create(key, CameraViewModel::class.java)
            } else {
                factory.create(CameraViewModel::class.java)
            }
            val oldViewModel = store.mMap.put(key, localViewModel)
            oldViewModel?.onCleared()
        }

        return localViewModel as CameraViewModel
    }

    override fun observeEvents() {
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
        (requireBinding() as MagnifierFragmentBinding).flashlightSlider.setOnProgressCallback(BrightnessRelay(this))
        (requireBinding() as MagnifierFragmentBinding).switchView.setOnClickListener(FlashlightToggleListener(this))
        val analysisBuilder = ImageAnalysis.Builder(MutableOptionsBundle.create())
        val resolution = if (orientation == 0) Size(720, 960) else Size(720, 1280)
        val analysisConfig = analysisBuilder.mMutableConfig
        val resolutionOption = ImageOutputConfig.OPTION_TARGET_RESOLUTION
        val priority = Config.OptionPriority.OPTIONAL
        analysisConfig.insertOption(resolutionOption, priority, resolution)
        analysisBuilder.mMutableConfig.insertOption(
            ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY,
            priority,
            0
        )
        if (analysisBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null &&
            analysisBuilder.mMutableConfig.retrieveOption(resolutionOption, null) != null
        ) {
            throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
        }
        imageAnalysis = ImageAnalysis(analysisBuilder.useCaseConfig)
        val mainContext = requireActivity()
        val resolver = mainContext.contentResolver
        var brightness: Int
        try {
            brightness = Settings.System.getInt(
                resolver,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            brightness = 0
        }
        screenBrightness = brightness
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

    fun setLensFacing(selector: CameraSelector) {
        this.lensFacing = selector
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        super.onActivityResult(i, i1, intent)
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
            ARouter.getInstance().build(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 97)
            ).navigation()
        }
    }

    override fun onPause() {
        LogUtils.log(StringDecoder.decode(byteArrayOf(), 184))
        val provider = this.cameraProvider
        provider?.unbindAll()
        (requireBinding() as MagnifierFragmentBinding).flashModeView.postInvalidate()
        val executor = this.cameraExecutor
        executor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        i: Int,
        ss: Array<String>,
        iss: IntArray
    ) {
        if (i == 101) {
            if (hasCameraPermissions()) startCamera() else {
                ToastUtils.show(StringDecoder.decode(byteArrayOf(), 52))
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        LogUtils.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 59))
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        LogUtils.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 200))
        val provider = this.cameraProvider
        provider?.unbindAll()
        (requireBinding() as MagnifierFragmentBinding).flashModeView.postInvalidate()
        super.onStop()
    }

    fun hasCameraPermissions(): Boolean {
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
        val context = requireContext()
        Objects.requireNonNull(context)
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0o(
            context,
            "Context must not be null."
        )
        // Obtains the shared CameraX instance, configuring and initializing it when needed.
        val cameraXFuture = synchronized(CameraX.INSTANCE_LOCK) {
            val alreadyInitialized = CameraX.sConfigProvider != null
            var initializeFuture: ListenableFuture<CameraX>? = CameraX.getInstanceLocked()
            if (initializeFuture!!.isDone) {
                try {
                    initializeFuture.get()
                } catch (e: InterruptedException) {
                    throw RuntimeException(
                        "Unexpected thread interrupt. Should not be possible since future is already complete.",
                        e
                    )
                } catch (e: ExecutionException) {
                    CameraX.shutdownLocked()
                    initializeFuture = null
                }
            }
            if (initializeFuture == null) {
                if (!alreadyInitialized) {
                    val configProvider = CameraX.getConfigProvider(context)
                        ?: throw IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooO0OooO(
                        CameraX.sConfigProvider == null,
                        "CameraX has already been configured. To use a different configuration, shutdown() must be called."
                    )
                    CameraX.sConfigProvider = configProvider
                    val minLogLevel = configProvider.cameraXConfig.retrieveOption(
                        CameraXConfig.OPTION_MIN_LOGGING_LEVEL,
                        null
                    )
                    if (minLogLevel != null) {
                        Logger.sMinLogLevel = minLogLevel
                    }
                }
                CameraX.initializeInstanceLocked(context)
                initializeFuture = CameraX.getInstanceLocked()
            }
            initializeFuture
        }
        val providerTransform = oO0O0O00.oO0Oo0Oo.oooOoooo.o0O0OoOo.o0O0OoOo
        val directExecutor = ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.oOO0oo00()
        val asyncTransform = oO0O0O00.oO0Oo0Oo.oO000O0O.o0O0O00.oo0ooo0o.oO0O0O00.o000oo0O(providerTransform)
        val cameraProviderFuture = ChainingListenableFuture(asyncTransform, cameraXFuture)
        cameraXFuture!!.addListener(cameraProviderFuture, directExecutor)
        val mainThreadExecutor = ContextCompat.getMainExecutor(requireContext())
        cameraProviderFuture.ooO0oOo_3.addListener({
            cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

            val previewBundle = MutableOptionsBundle.create()
            val previewBuilder = Preview.Builder(previewBundle)
            val aspectRatioOption = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO
            if (previewBundle.retrieveOption(aspectRatioOption, null) != null &&
                previewBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val previewUseCase = Preview(previewBuilder.useCaseConfig)
            val previewView = (requireBinding() as MagnifierFragmentBinding).previewView
            val surfaceProvider = previewView.surfaceProvider
            val surfaceExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR
            ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.o00Ooo0()
            // Attach the viewfinder's surface provider to the preview use case
            if (surfaceProvider == null) {
                previewUseCase.mSurfaceProvider = null
                previewUseCase.mState = UseCase.State.INACTIVE
                previewUseCase.notifyState()
            } else {
                previewUseCase.mSurfaceProvider = surfaceProvider
                previewUseCase.mSurfaceProviderExecutor = surfaceExecutor
                previewUseCase.mState = UseCase.State.ACTIVE
                previewUseCase.notifyState()
                if (previewUseCase.mHasUnsentSurfaceRequest) {
                    if (previewUseCase.sendSurfaceRequestIfReady()) {
                        previewUseCase.sendTransformationInfoIfReady()
                        previewUseCase.mHasUnsentSurfaceRequest = false
                    }
                } else if (previewUseCase.mAttachedResolution != null) {
                    previewUseCase.mAttachedSessionConfig = previewUseCase.createPipeline(
                        previewUseCase.cameraId,
                        previewUseCase.mCurrentConfig as PreviewConfig,
                        previewUseCase.mAttachedResolution
                    ).build()
                    previewUseCase.notifyReset()
                }
            }
            this.preview = previewUseCase

            val captureBundle = MutableOptionsBundle.create()
            val captureBuilder = ImageCapture.Builder(captureBundle)
            val aspectRatio: Int = this.orientation
            val priority = Config.OptionPriority.OPTIONAL
            captureBundle.insertOption(aspectRatioOption, priority, aspectRatio)
            val captureConfig = captureBuilder.mMutableConfig
            val flashModeOption = ImageCaptureConfig.OPTION_FLASH_MODE
            captureConfig.insertOption(flashModeOption, priority, 2)
            captureBuilder.mMutableConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, priority, 0)
            if (captureBuilder.mMutableConfig.retrieveOption(aspectRatioOption, null) != null &&
                captureBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val bufferFormat = captureBuilder.mMutableConfig.retrieveOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT, null)
            if (bufferFormat != null) {
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooOO0OO(
                    captureBuilder.mMutableConfig.retrieveOption(ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR, null) == null,
                    "Cannot set buffer format with CaptureProcessor defined."
                )
                captureBuilder.mMutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, priority, bufferFormat)
            } else if (captureBuilder.mMutableConfig.retrieveOption(ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR, null) != null) {
                captureBuilder.mMutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, priority, 35)
            } else {
                captureBuilder.mMutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, priority, 256)
            }
            val newImageCapture = ImageCapture(captureBuilder.useCaseConfig)
            val targetResolution = captureBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null)
            if (targetResolution != null) {
                newImageCapture.mCropAspectRatio = Rational(targetResolution.width, targetResolution.height)
            }
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.ooOO0OO(
                captureBuilder.mMutableConfig.retrieveOption(ImageCaptureConfig.OPTION_MAX_CAPTURE_STAGES, 2) >= 1,
                "Maximum outstanding image count must be at least 1"
            )
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0o(
                captureBuilder.mMutableConfig.retrieveOption(
                    IoConfig.OPTION_IO_EXECUTOR,
                    ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.Oooooo0()
                ),
                "The IO executor can't be null"
            )
            if (captureBuilder.mMutableConfig.containsOption(flashModeOption)) {
                val intValue = captureBuilder.mMutableConfig.retrieveOption(flashModeOption) as Int
                if (intValue != 0 && intValue != 1 && intValue != 2) {
                    throw IllegalArgumentException("The flash mode is not allowed to set: $intValue")
                }
            }
            this.imageCapture = newImageCapture

            // Keeps the capture rotation in step with the device orientation.
            object : OrientationEventListener(this.requireContext()) {
                override fun onOrientationChanged(i: Int) {
                    val capture = imageCapture!!
                    var imageRotationChanged = false
                    val rotation: Int
                    if (45 > i || 134 < i) {
                        if (135 > i || 224 < i) {
                            if (225 > i || 314 < i) {
                                rotation = 0
                            } else rotation = 1
                        } else rotation = 2
                    } else rotation = 3

                    val defaultRotation = capture.targetRotation
                    val previousTargetRotation = (capture.mCurrentConfig as ImageOutputConfig).getTargetRotation(-1)
                    if (previousTargetRotation == -1 || previousTargetRotation != rotation) {
                        val newConfig = capture.getUseCaseConfigBuilder(capture.mUseCaseConfig)
                        val captureConfigBuilder = newConfig as ImageCapture.Builder
                        val newBuilderConfig: ImageOutputConfig = captureConfigBuilder.useCaseConfig

                        val newTargetRotation = newBuilderConfig.getTargetRotation(-1)
                        if (newTargetRotation == -1 || newTargetRotation != rotation) {
                            (newConfig as ImageOutputConfig.Builder<*>).setTargetRotation(rotation)
                        }
                        if (newTargetRotation != -1 && rotation != -1 && newTargetRotation != rotation) {
                            val previousRotationDegrees =
                                ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.oOO00Ooo(newTargetRotation)
                            if (Math.abs(
                                    ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.oOO00Ooo(rotation) - previousRotationDegrees
                                ) % 180 == 90
                            ) {
                                val destinationResolution: Size? = newBuilderConfig.getTargetResolution(null)
                                if (destinationResolution != null) {
                                    val rotatedResolution = Size(
                                        destinationResolution.height,
                                        destinationResolution.width
                                    )
                                    (newConfig as ImageOutputConfig.Builder<*>).setTargetResolution(rotatedResolution)
                                }
                            }
                        }
                        capture.mUseCaseConfig = captureConfigBuilder.useCaseConfig

                        val cameraEdge = capture.camera
                        if (cameraEdge == null) {
                            capture.mCurrentConfig = capture.mUseCaseConfig
                        } else {
                            capture.mCurrentConfig = capture.mergeConfigs(
                                cameraEdge.cameraInfoInternal,
                                capture.mExtendedConfig,
                                capture.mCameraConfig
                            )
                        }
                        imageRotationChanged = true
                    }
                    if (imageRotationChanged && capture.mCropAspectRatio != null) {
                        val oldRotationDegrees =
                            ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.oOO00Ooo(defaultRotation)
                        capture.mCropAspectRatio = ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.oOO0oo0O(
                            Math.abs(
                                ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo.oO0Oo0Oo.oOO00Ooo(rotation) - oldRotationDegrees
                            ),
                            capture.mCropAspectRatio
                        )
                    }
                }
            }.enable()

            try {
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this,
                    lensFacing,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
                cameraInfo = camera!!.cameraInfo
                cameraControl = camera!!.cameraControl
                val zoomState = cameraInfo?.zoomState
                val gestureListener = PreviewTouchListener(
                    requireContext()
                )
                gestureListener.callback = ZoomTouchCallback(this, zoomState)
                (requireBinding() as MagnifierFragmentBinding).previewView.setOnTouchListener(gestureListener)
            } catch (e: Exception) {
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

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
