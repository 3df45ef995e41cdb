/*
 * UploadState subclass that passes the fixed string "electronicSignature" to its superclass.
 */
package verification;


public final class ElectronicSignature extends UploadState {
    public ElectronicSignature() {
        super("electronicSignature");
    }
}
