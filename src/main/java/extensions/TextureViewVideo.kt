package extensions

import android.graphics.Matrix
import android.media.MediaPlayer
import android.view.TextureView

/**
 * Fits the video of [player] into this view without stretching it (centre crop) and mirrors it
 * horizontally when it was recorded with the front lens ([mirror]).
 */
fun TextureView.bindVideo(player: MediaPlayer, mirror: Boolean) {
    val videoWidth = player.videoWidth.toFloat()
    val videoHeight = player.videoHeight.toFloat()
    // Any zero size leaves nothing to fit. Returning here avoids dividing by zero.
    if (videoWidth == 0f || videoHeight == 0f || width == 0 || height == 0) return
    // For a 1000x1000 view and a 640x480 video, scale is about 2.083. That gives x 1.333 and y 1,
    // so the sides are cropped. A negative x scale mirrors around the centre.
    val scale = maxOf(width / videoWidth, height / videoHeight)
    val matrix = Matrix()
    matrix.setScale(
        videoWidth * scale / width * (if (mirror) -1f else 1f),
        videoHeight * scale / height,
        width / 2f,
        height / 2f
    )
    setTransform(matrix)
}
