package app.phone;

import upload.VerificationBase;

/**
 * State named "codeDenied"; its code becomes the denied code in phone verification analytics.
 */
public final class CodeDenied extends VerificationBase {
    private final int code;

    public CodeDenied(int code) {
        super("codeDenied");
        this.code = code;
    }
    public final int getCode() { return this.code; }
}
