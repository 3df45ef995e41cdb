/*
 * Plays a just-recorded liveness video, muted and looping, so the user can send it to the upload
 * screen or throw it away and record again. The file path and lens flag come in as arguments from
 * create. When the TextureView's texture becomes available, it is wrapped in a Surface and
 * startPlayback builds a MediaPlayer on it. The fields mediaPlayer and surface are shared across
 * lifecycle callbacks: onStop releases the player, and onStart rebuilds it only if a surface
 * already exists. Back and retry both delete the file before going back.
 */
package com.bravirex.sdk_components.feature.liveness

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
import app.binding.LivenessPreviewBinding as MetamapFragmentLivenessPreviewBinding
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.deleteFile
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import extensions.bindVideo
import extensions.setDebouncedClickListener
import analytics.Analytics
import events.ButtonClickEvent
import events.ClickContext
import logging.Logger
import navigation.Destination

internal class VideoLivenessPreviewFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_liveness_preview) {

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * Builds the navigation target for this screen, passing the video path and whether it was
         * shot with the front lens. The lens flag goes both to bindVideo and to the upload screen.
         */
        fun create(path: String, frontLens: Boolean): Destination {
            return Destination(
                DestinationIds.toLivenessPreview,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, frontLens)
                }
            )
        }
    }

    /**
     * Read lazily, on first use, and the !! throws if the path argument is absent.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }

    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    private val binding by viewBinding(MetamapFragmentLivenessPreviewBinding::bind)

    /**
     * Null before the surface arrives and after onStop or an upload click; onStart relies on this
     * null to know it must rebuild.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept across onStop, so onStart can restart playback without waiting for a new texture
     * callback.
     */
    private var surface: Surface? = null

    override val screenName: String get() {
        return "LivenessPreview"
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, shouldDisplay: Boolean) {
        // Ignores shouldDisplay and always passes false, so this screen never shows that view.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it only runs while the fragment is started. Like
        // retry, it deletes the recorded file before navigating back.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppFileManager.deleteFile(path)
                navigation.goBack()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // On the first start the texture is usually not ready yet, so onSurfaceTextureAvailable
        // starts playback instead. The null check on the player keeps onStart from creating a
        // second one.
        if (surface != null && mediaPlayer == null) {
            startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        // Frees the player while the screen is hidden; clearing the field tells onStart to build a
        // new one.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
    }

    /**
     * The surface and data source are set before the blocking prepare(), then volume, looping and
     * binding are applied before start().
     */
    private fun startPlayback() {
        mediaPlayer = MediaPlayer().apply {
            try {
                setSurface(surface)
                setDataSource(requireContext(), Uri.parse(path))

                setOnCompletionListener {
                    view
                }
                prepare()

                setVolume(0f, 0f)

                isLooping = true

                binding.textureView.bindVideo(this, isFrontLens)

                start()

            } catch (e: Exception) {
                // Failures are only logged, and the half-built player stays in mediaPlayer, so
                // onStop still releases it.
                Logger.log(Result.failure<Unit>(e).toString())
            }
        }
    }

    /**
     * Sets up the views for this screen.
     */
    private fun setUpViews() {

        binding.uploadButton.setDebouncedClickListener {
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "doneButton"))
            // Read before release, because the player cannot be queried afterwards. If no player
            // exists, the position is 0: a user who taps before the surface appears sends position
            // 0.
            val playbackPosition = mediaPlayer?.currentPosition ?: 0

            mediaPlayer?.release()
            mediaPlayer = null

            navigation.navigate(
                VideoUploadFragment.createScreen(
                    path,
                    playbackPosition,
                    isFrontLens,
                    BiometryType.SELFIE_VIDEO
                )
            )
        }


        binding.retryText.setDebouncedClickListener {
            AppFileManager.deleteFile(path)

            navigation.goBack()
        }

        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Any earlier player is released before startPlayback assigns a new one, so two
                // players never play at once.
                surface = Surface(surfaceTexture)
                mediaPlayer?.release()
                startPlayback()
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        }
    }
}
