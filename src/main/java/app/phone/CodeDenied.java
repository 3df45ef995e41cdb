/*
 * Upload state "codeDenied" carrying an integer code for analytics.
 */
package app.phone;

import verification.UploadState;

public final class CodeDenied extends UploadState {
    private final int code;

    public CodeDenied(int code) {
        super("codeDenied");
        this.code = code;
    }
    public final int getCode() { return this.code; }
}
