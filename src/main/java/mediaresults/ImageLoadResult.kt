package mediaresults

/** Why a picked or captured image can't be used. */
sealed class ImageLoadResult {
    /** The file could not be decoded as an image. */
    object DecodingFailure : ImageLoadResult()

    /** The image is smaller than the server accepts. */
    object SmallImage : ImageLoadResult()
}
