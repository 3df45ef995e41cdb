/*
 * Upload state "codeObtained" with no extra data.
 */
package app.phone;

import verification.UploadState;

public final class CodeObtained extends UploadState {

    public CodeObtained() {
        super("codeObtained");
    }
}
