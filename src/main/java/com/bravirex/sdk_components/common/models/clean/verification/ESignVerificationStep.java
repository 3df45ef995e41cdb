/*
 * Holds the documents to sign and whether a full name is required, as an InputState whose input id
 * is always the value of ELECTRONIC_SIGNATURE_WITH_FULL_NAME. In the parcel the list is a count
 * followed by each DocToSign's two strings written inline, then the flag as an int; the nested
 * creator reverses this using DocToSign.CREATOR directly.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.InputState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.parcelize.Parcelize;

/**
 * Description:
 * Contains data about the documents to sign during electronic signing
 */

@Parcelize
public final class ESignVerificationStep extends InputState implements Parcelable {

    private final List<DocToSign> docsToSign;
    private final boolean nameRequired;

    public ESignVerificationStep(List<DocToSign> docsToSign, boolean nameRequired) {
        super(InputIdType.ELECTRONIC_SIGNATURE_WITH_FULL_NAME.getValue(), false, 2, null);
        Intrinsics.checkNotNullParameter(docsToSign, "docsToSign");
        this.docsToSign = docsToSign;
        this.nameRequired = nameRequired;
    }

    public final List<DocToSign> getDocsToSign() {
        return docsToSign;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean isNameRequired() {
        return nameRequired;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<DocToSign> documents = this.docsToSign;
        out.writeInt(documents.size());
        for (DocToSign document : documents) {
            // Elements are written without a class name or null marker, which is why the reader
            // must call DocToSign.CREATOR rather than readParcelable; a null element would fail
            // here.
            document.writeToParcel(out, flags);
        }
        out.writeInt(this.nameRequired ? 1 : 0);
    }

    public static final Creator<ESignVerificationStep> CREATOR = new ESignVerificationStepCreator();

    public static final class ESignVerificationStepCreator implements Creator<ESignVerificationStep> {

        public ESignVerificationStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            List<DocToSign> docsToSign = new ArrayList<DocToSign>(size);
            for (int i = 0; i != size; i++) {
                docsToSign.add(DocToSign.CREATOR.createFromParcel(parcel));
            }
            // The flag is read only after all documents, matching its position after the list in
            // writeToParcel.
            return new ESignVerificationStep(docsToSign, parcel.readInt() != 0);
        }

        public ESignVerificationStep[] newArray(int size) {
            return new ESignVerificationStep[size];
        }
    }
}
