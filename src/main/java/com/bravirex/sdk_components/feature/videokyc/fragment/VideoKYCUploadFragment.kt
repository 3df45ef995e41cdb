/*
 * Shows one frame of a recorded video and reacts to the verification state of that video. A
 * TextureView listener creates a MediaPlayer for the path in the arguments and seeks it to the
 * stored frame time once it is prepared. The view model, built with the same path, emits states
 * that this fragment collects. Loading shows the consent overlay, success moves to the next step,
 * and an error pops the back stack before pushing an error screen. Back presses and the cancel
 * button both open the exit screen instead of leaving directly.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.VideoCaptureBinding as MetamapFragmentVideoKycUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import id.MediaErrorMapper
import extensions.bindVideo as bindVideoPlayer
import extensions.setDebouncedClickListener as click
import kotlinx.coroutines.launch
import navigation.Destination

internal class VideoKYCUploadFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_video_kyc_upload) {

    private val binding by viewBinding(MetamapFragmentVideoKycUploadBinding::bind)

    /**
     * Read lazily on first use, and the assertion throws if the argument was never set;
     * newInstance always sets it. The same path is the view model's parameter and the player's
     * data source.
     */
    private val videoPath by lazy {
        requireArguments().getString(ARG_VIDEO_PATH)!!
    }

    private val isFrontLens by lazy {
        requireArguments().getBoolean(ARG_FRONT_LENS)
    }

    /**
     * The seek position in milliseconds for MediaPlayer.seekTo; a missing argument reads as 0, the
     * start of the video.
     */
    private val frameTime by lazy {
        requireArguments().getInt(ARG_VIDEO_FRAME_TIME)
    }

    /**
     * Koin passes videoPath to the view model's constructor, so the first access also reads the
     * arguments.
     */
    private val viewModel by viewModel<VideoKYCViewModel> { parametersOf(videoPath) }


    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override val screenName: String
        get() = "videoUpload"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            // Kept here so onSurfaceTextureDestroyed can release the objects created in
            // onSurfaceTextureAvailable.
            private var player: MediaPlayer? = null
            private var playerSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val mediaPlayer = MediaPlayer().also { player = it }
                // The Surface wraps the TextureView's SurfaceTexture, so decoded frames are drawn
                // into the view.
                mediaPlayer.setSurface(Surface(surface).also { playerSurface = it })
                mediaPlayer.setDataSource(requireContext(), Uri.parse(videoPath))
                // Seeking waits until the player is prepared, because seekTo is only valid once
                // preparation is done. No start() call appears here.
                mediaPlayer.setOnPreparedListener {
                    binding.textureView.bindVideoPlayer(
                        mediaPlayer,
                        isFrontLens
                    )

                    // From API 26, SEEK_CLOSEST lands on the frame nearest frameTime rather than a
                    // nearby sync frame. Older versions only have the int overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
                    } else {
                        mediaPlayer.seekTo(frameTime)
                    }
                }
                // Synchronous preparation: it runs on the main thread inside this callback and
                // throws if the source can't be opened.
                mediaPlayer.prepare()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // The player and its surface go with the texture, whose next availability makes new
            // ones; returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                playerSurface?.release()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        // Collection is tied to the view's lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is VideoKYCViewModel.ViewState.Error -> {
                        val error = state.error.type
                        // Every error pops one screen. The three face errors pop a second one, so
                        // an error with no face leaves two screens before the error screen is
                        // pushed.
                        navigation.goBack()
                        if (error in listOf(
                                MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
                                MediaVerificationError.SELFIE_VIDEO_NO_FACE,
                                MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
                            )
                        ) {
                            navigation.goBack()
                        }
                        navigation.navigate(
                            BaseErrorFragment.createScreen(
                                MediaErrorMapper.toErrorScreenInput(
                                    error, requireContext()
                                )
                            )
                        )
                        // Hides the overlay that Loading showed, so it doesn't stay visible behind
                        // the error screen.
                        binding.videoKYCConsentParent.visibility = View.GONE
                    }
                    is VideoKYCViewModel.ViewState.Success -> {
                        navigation.goToNextStep()
                        binding.videoKYCConsentParent.visibility = View.GONE
                    }
                    VideoKYCViewModel.ViewState.Loading -> {
                        // Visible only while the view model reports Loading; both Success and
                        // Error hide it again.
                        binding.videoKYCConsentParent.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
        }

        registerBackHandler()
        binding.ivCancel.click {
            navigation.navigate(ExitFragment.createAction())
        }
    }

    private fun registerBackHandler() {
        // The callback is enabled from the start and is bound to the view lifecycle, so it is
        // removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.createAction())
            }
        })
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Ignores the caller's flag and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * Bundles the arguments read above into the navigation destination. frameTime is in
         * milliseconds, and the biometry type is stored by its enum name.
         */
        fun newInstance(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ) = Destination(DestinationIds.toVideoKYCUpload, Bundle().apply {
            putString(ARG_VIDEO_PATH, path)
            putBoolean(ARG_FRONT_LENS, isFrontLens)
            putInt(ARG_VIDEO_FRAME_TIME, frameTime)
            putString(ARG_BIOMETRY_TYPE, type.name)
        })
    }
}
