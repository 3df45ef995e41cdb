/*
 * Shows one frame of a recorded liveness video on a TextureView while a view model uploads it, and
 * hands each upload state to VideoUploadStateCollector. Arguments written by createScreen are read
 * lazily, and the path and biometry type also parameterise the Koin-provided VideoUploadVm.
 * startPlayback runs when the texture's surface becomes available, and again in onStart if the
 * surface survived but onStop released the player. The Surface wrapper lives until the texture is
 * destroyed. System back always opens the exit flow.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import navigation.Destination
import extensions.bindVideo
import logging.Logger
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.VideoUploadProgressBinding as MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import org.koin.core.parameter.parametersOf

internal class VideoUploadFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_video_upload) {
    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        fun createScreen(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ): Destination {
            val bundle =
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    // The biometry type travels as its enum name and is parsed back with valueOf
                    // in biometryType.
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            return Destination(DestinationIds.toVideoUpload, bundle)
        }

        /**
         * For errors in this list the collector pops one extra screen and deletes the video file
         * before showing the error screen.
         */
        val faceVideoErrors =
            listOf(
                MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
                MediaVerificationError.SELFIE_VIDEO_NO_FACE,
                MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
            )
    }

    override val screenName: String
        get() = "VideoUpload"

    internal val videoPath: String by lazy {
        // Non-null asserted: reading this throws unless the fragment was opened with the bundle
        // from createScreen.
        requireArguments().getString(ARG_VIDEO_PATH)!!
    }
    private val isFrontLens by lazy {
        requireArguments().getBoolean(ARG_FRONT_LENS)
    }
    private val frameTime: Int by lazy {
        // getInt returns 0 when the key is missing, which seeks to the start of the video.
        requireArguments().getInt(ARG_VIDEO_FRAME_TIME)
    }
    internal val biometryType: BiometryType by lazy {
        // valueOf throws if the stored name matches no BiometryType constant.
        BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!)
    }

    /**
     * Non-null from startPlayback until onStop; onStart uses null to decide whether playback must
     * be rebuilt.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The parameters are resolved when the view model is first created, which reads biometryType
     * and videoPath at that point.
     */
    private val videoUploadVm: VideoUploadVm by viewModel(parameters = { videoUploadVmParamsFactory() })
    private val bindingDelegate =
        ViewBindingProperty { fragment: Fragment -> MetamapFragmentVideoUploadBinding.bind(fragment.requireView()) }
    private val binding: MetamapFragmentVideoUploadBinding by bindingDelegate

    /**
     * Wraps the TextureView's SurfaceTexture; set in onSurfaceTextureAvailable and cleared in
     * onSurfaceTextureDestroyed.
     */
    private var previewSurface: Surface? = null

    override fun initPoweredByView(poweredBy: View, showDarkText: Boolean) {
        // Always passes false for showDarkText, whatever the caller requested.
        super.initPoweredByView(poweredBy, false)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        // Does not call super, so only the theme is applied to the toolbar.
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpSurface()
    }

    private fun setUpObservers() {
        // Collects the upload state in the view lifecycle's coroutine scope
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends until the view lifecycle scope is cancelled when the view is
            // destroyed.
            videoUploadVm.state.collect(VideoUploadStateCollector(this@VideoUploadFragment))
        }
    }

    private fun videoUploadVmParamsFactory() =
        parametersOf(
            biometryType,
            videoPath
        )

    private fun setUpSurface() {
        binding.textureView.apply {
            surfaceTextureListener =
                object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        previewSurface = Surface(surface)
                        startPlayback()
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        previewSurface?.release()
                        previewSurface = null
                        // The Surface wrapper is released first; returning true lets the
                        // TextureView release the SurfaceTexture itself.
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.createAction())
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player only when a surface still exists and onStop has released the
        // previous one; without a surface, the texture callback starts playback instead.
        if (previewSurface != null && mediaPlayer == null) {
            startPlayback()
        }
    }

    private fun startPlayback() {
        mediaPlayer =
            MediaPlayer().apply {
                // An exception from any of these steps is logged and not rethrown; mediaPlayer
                // still refers to the new instance.
                try {
                    setSurface(previewSurface)
                    setDataSource(requireContext(), Uri.parse(videoPath))
                    // prepare is synchronous, so the source is ready before bindVideo and the seek
                    // use it.
                    prepare()
                    binding.textureView.bindVideo(this, isFrontLens)
                    // frameTime is in milliseconds, the unit MediaPlayer.seekTo uses.
                    seekToFrame(this, frameTime)
                } catch (e: Exception) {
                    Logger.log(e.stackTraceToString())
                }
            }
    }

    private fun seekToFrame(
        mediaPlayer: MediaPlayer,
        frameTime: Int
    ) {
        // From API 26, SEEK_CLOSEST lands on the frame nearest the time, e.g. 1500 goes to the
        // frame nearest 1.5 s; the older seekTo(int) may land on a nearby sync frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            mediaPlayer.seekTo(frameTime)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the field is what lets onStart rebuild playback after the fragment restarts.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
