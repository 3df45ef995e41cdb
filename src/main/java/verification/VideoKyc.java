/*
 * UploadState subclass that passes the fixed string "videoKYC" to its superclass.
 */
package verification;


public final class VideoKyc extends UploadState {
    public VideoKyc() {
        super("videoKYC");
    }
}
