package com.mc.cpyr.module_photo

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.photo.view.PhotoTextureView
import app.start.StartProgram
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import lib.media.camera.gl.render.RenderState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** /photo/camera (com.mc.cpyr.module_photo.fragment.CameraPreviewFragment), opened through ARouter. */
@RunWith(RobolectricTestRunner::class)
class CameraPageTest {

    @After
    fun tearDown() {
        RenderState.getInstance().captureRequested = false
    }

    /**
     * The permissions asked for are hidden (none): granted, the page puts its preview view in its container; a
     * capture click disables the button and asks the render thread for the next frame; the picture the camera
     * hands back is saved in the app's Pictures folder, and the result route after it is hidden (empty path).
     */
    @Test
    fun grantedPreviewThenCaptureSavesThePicture() {
        val activity = StartProgram.run("/photo/camera") as AppCompatActivity
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CameraPreviewFragment>().single()
        val binding = page.requireBinding()
        assertTrue(binding.previewContainer.getChildAt(0) is PhotoTextureView)
        assertEquals("AGE_CHANGE", binding.tvTitle.text.toString())

        binding.btnCapture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.btnCapture.isEnabled)
        assertTrue(RenderState.getInstance().captureRequested)

        val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        assertThrows(HandlerException::class.java) {
            page.onPhotoCaptured(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        }
        val saved = pictures.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg") && saved.length() > 0)
    }

    /** Paused and resumed without a stop (a dialog over the page): the render thread of before ends, the new one runs. */
    @Test
    fun pauseAndResumeEndsTheOldRenderThread() {
        val activity = StartProgram.run("/photo/camera") as AppCompatActivity
        val fm = activity.supportFragmentManager
        val page = fm.fragments.filterIsInstance<CameraPreviewFragment>().single()
        val before = page.getRenderer()
        fm.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        fm.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        before.join(2000)
        assertFalse(before.isAlive)
        assertTrue(page.getRenderer().isAlive)
    }
}
