/*
 * Plays a video from a URI into a TextureView that fills this frame, and clips all drawing to a
 * circle centred in the view. playVideo installs a surface listener that owns one MediaPlayer. The
 * player is built and started once the texture surface exists. It is stopped and released when
 * that surface is destroyed or when playVideo is called again.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import kotlin.math.min

class RoundVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val textureView: TextureView

    /**
     * Built on first draw from the lazy centre and radius, so it keeps the size the view had then;
     * a 200×300 view gives centre (100, 150) and radius 100, the shorter half-side.
     */
    private val shapePath: Path by lazy {
        val path = Path()
        path.addCircle(centerX, centerY, radius, Path.Direction.CW)
        path
    }
    private val centerX: Float by lazy {
        width / 2f
    }
    private val centerY: Float by lazy {
        height / 2f
    }
    private val radius: Float by lazy {
        min(centerX, centerY)
    }

    init {
        textureView = TextureView(context)
        textureView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Clear where it has no frame to show, so the view's placeholder ground shows through.
        textureView.isOpaque = false
        addView(textureView)
    }

    /**
     * Volume defaults to 0, so playback is muted unless a level is passed, and the same value goes
     * to both channels.
     */
    fun playVideo(uri: Uri, looping: Boolean = true, volume: Float = 0F) {
        val listener = object : TextureView.SurfaceTextureListener {
            private var mediaPlayer: MediaPlayer? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(Surface(surface))
                    setDataSource(this@RoundVideoView.context, uri)
                    // prepare() is synchronous, so the source is opened on the calling thread
                    // before start().
                    prepare()
                    setVolume(volume, volume)
                    isLooping = looping
                    start()
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        val texture = textureView.surfaceTexture
        // If a surface already exists, the old listener first stops and releases its player, then
        // the new player starts at once; otherwise playback waits for onSurfaceTextureAvailable.
        if (textureView.isAvailable && texture != null) {
            textureView.surfaceTextureListener?.onSurfaceTextureDestroyed(texture)
            textureView.surfaceTextureListener = listener
            listener.onSurfaceTextureAvailable(texture, textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = listener
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }

}
