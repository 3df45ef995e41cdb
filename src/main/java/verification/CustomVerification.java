/*
 * UploadState subclass that takes its type string from the caller and also keeps it privately.
 */
package verification;


public final class CustomVerification extends UploadState {

    private final String type;

    public CustomVerification(String type) {
        super(type);
        this.type = type;
    }
}
