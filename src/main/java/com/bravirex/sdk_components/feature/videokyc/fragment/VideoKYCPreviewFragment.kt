/*
 * Plays back a recorded KYC video and lets the user accept it for upload, retry the recording or
 * exit the flow. The video path and lens flag come in through the argument bundle that create
 * builds. A MediaPlayer is only made once the TextureView's surface is available, and it loops the
 * clip there. The lifecycle callbacks, the upload button and the surface-destroyed callback all
 * share that one nullable player field, and each nulls it after release so later calls skip it.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import analytics.Analytics
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.binding.UploadRetryBinding as MetamapFragmentVideokycPreviewBinding
import navigation.Destination
import events.ButtonClickEvent
import events.ClickContext
import extensions.bindVideo
import extensions.setDebouncedClickListener as setOnClick

internal class VideoKYCPreviewFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_videokyc_preview) {

    /**
     * Stays null until onSurfaceTextureAvailable builds the player, and becomes null again after
     * any release, so every use goes through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null

    override val screenName: String
        get() = "videoKYCPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * The !! throws if the argument is missing, so this screen must be opened through create,
     * which always puts the path under this key.
     */
    private val path by lazy {
        requireArguments().getString("ARG_VIDEO_PATH")!!
    }

    private val isFrontLens by lazy {
        requireArguments().getBoolean("ARG_FRONT_LENS")
    }

    /**
     * Ignores the caller's flag and always passes false to the base class.
     */
    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onPause() {
        super.onPause()
        // Before the surface exists, or after the player is released, mediaPlayer is null and
        // these pause and resume calls do nothing.
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    private val binding by viewBinding(MetamapFragmentVideokycPreviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed and does not block back presses on later screens.
        registerBackHandler()
    }

    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are ignored on this screen.
                }
            }
        )
    }

    private fun setUpViews() {
        binding.uploadButton.setOnClick {
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "doneButton"
                )
            )
            // The playback position in milliseconds is read before release, because the player
            // must not be queried afterwards; the upload screen gets 0 when no player exists yet.
            val currentPosition = mediaPlayer?.currentPosition

            mediaPlayer?.release()
            mediaPlayer = null
            navigation.navigate(
                VideoKYCUploadFragment.newInstance(
                    path,
                    currentPosition ?: 0,
                    isFrontLens,
                    BiometryType.SELFIE_VIDEO
                )
            )
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "doneButton"
                )
            )
            mediaPlayer?.release()
            mediaPlayer = null
        }

        binding.uploadMessageText.text =
            getString(
                MetamapStringIds.metamap_label_you_are_aggreed,
                getString(MetamapStringIds.metamap_button_upload)
            )
        binding.retryButton.setOnClick { navigation.goBack() }
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The Surface wraps the new SurfaceTexture so the player can draw each decoded
                // frame straight into the TextureView.
                Surface(surface).run {
                    mediaPlayer = MediaPlayer().apply {
                        setVolume(1f, 1f)
                        setSurface(this@run)
                        // The path is parsed as a Uri and resolved through the fragment's context.
                        setDataSource(requireContext(), Uri.parse(path))
                        setOnPreparedListener {
                            // The texture view is set up for the prepared player together with the
                            // lens flag before playback starts.
                            binding.textureView.bindVideo(it, isFrontLens)
                            it.isLooping = true
                            it.start()
                        }
                        setOnCompletionListener {
                            view
                        }
                        // prepare() is synchronous and blocks until the file is ready, so the
                        // prepared listener set above runs during this call.
                        prepare()
                    }
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself; the player
            // rendering into it is released here as well.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        binding.cancelIcon.setOnClick {
            navigation.navigate(ExitFragment.createAction())
        }
    }

    companion object {

        /**
         * Builds the navigation target and writes the two argument keys that the path and
         * isFrontLens lazies read back.
         */
        fun create(path: String, isFrontLens: Boolean): Destination {
            return Destination(
                DestinationIds.toVideoKYCPreview,
                Bundle().apply {
                    putString("ARG_VIDEO_PATH", path)
                    putBoolean("ARG_FRONT_LENS", isFrontLens)
                }
            )
        }
    }
}
