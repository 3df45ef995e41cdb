package app.phone;

import upload.VerificationBase;

/**
 * State named "codeObtained"; carries no data, so analytics detail and denied code stay null.
 */
public final class CodeObtained extends VerificationBase {

    public CodeObtained() {
        super("codeObtained");
    }
}
