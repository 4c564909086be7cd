/*
 * Shows a dialog that plays the video at the given path. onCreateView inflates the layout, points
 * the video view at the file and wires a prepared listener plus tap, completion and error
 * listeners, each of which closes the dialog. Pausing the fragment pauses a running video, and
 * destroying the view stops and releases it.
 */
package app.cleanup.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.base.util.AppDependency
import app.cleanup.ui2.VideoDialogBinding

internal class VideoPreviewDialog(private val videoPath: String) : BaseDialogFragment() {

    /**
     * Set in onCreateView; the listeners and lifecycle overrides read it, so none may run before
     * then.
     */
    lateinit var binding: VideoDialogBinding

    override fun getThemeRes(): Int {
        return AppDependency.themeRes()
    }

    override fun getWindowStyle(): Int {
        return AppDependency.windowStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VideoDialogBinding.inflate(inflater, container, false)
        val videoView = binding.videoView
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener(VideoStartListener(videoView))
        videoView.setOnErrorListener(ErrorDismissListener(this))
        videoView.setOnClickListener(StopClickListener(this))
        videoView.setOnCompletionListener(CompletionListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun initView() {}

    companion object
}
