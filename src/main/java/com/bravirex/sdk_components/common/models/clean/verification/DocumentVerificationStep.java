/*
 * Describes one document-upload step: the accepted documents, a group number, a flag and an input
 * id, exposed as an InputState that can be parcelled and compared. The input id is passed to
 * InputState and also held in a field that getInputId returns. writeToParcel lays out a count,
 * each document as a parcelable, then group, flag and id; the nested creator reads in that exact
 * order, so any new field must be added at the same position on both sides.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.Document;

import app.verification.InputState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.parcelize.Parcelize;

/**
 * Description:
 * Contains step data about the document upload flow
 */

@Parcelize
public final class DocumentVerificationStep extends InputState implements Parcelable {

    private final List<Document> acceptableDocuments;
    private final int group;
    private final boolean meritBlockOmitable;
    private final String inputId;

    public DocumentVerificationStep(List<? extends Document> acceptableDocuments, int group, boolean meritBlockOmitable, String inputId) {
        super(inputId, false, 2, null);
        Intrinsics.checkNotNullParameter(acceptableDocuments, "acceptableDocuments");
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        // The list is kept as given, with only a generic cast from the wildcard type, so later
        // changes the caller makes to that list show through getAcceptableDocuments.
        this.acceptableDocuments = (List<Document>) acceptableDocuments;
        this.group = group;
        this.meritBlockOmitable = meritBlockOmitable;
        this.inputId = inputId;
    }

    @Override
    public String getInputId() {
        return inputId;
    }

    public final List<Document> getAcceptableDocuments() {
        return acceptableDocuments;
    }

    public int describeContents() {
        return 0;
    }

    public final int getGroup() {
        return group;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentVerificationStep)) {
            return false;
        }
        DocumentVerificationStep documentVerificationStep = (DocumentVerificationStep) other;
        // List equality compares elements pairwise in order, so the same documents in a different
        // order make two steps unequal.
        if (!Intrinsics.areEqual(this.acceptableDocuments, documentVerificationStep.acceptableDocuments)) {
            return false;
        }
        if (this.group != documentVerificationStep.group) {
            return false;
        }
        if (this.meritBlockOmitable != documentVerificationStep.meritBlockOmitable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getInputId(), documentVerificationStep.getInputId())) {
            return false;
        }
        return true;
    }

    public final boolean isMeritBlockOmitable() {
        return meritBlockOmitable;
    }

    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31; for example an empty list
        // (hash 1), group 2 and flag true give ((1*31+2)*31+1)*31 = 31744, plus the id's hash.
        return (((((this.acceptableDocuments.hashCode() * 31) + this.group) * 31) + (this.meritBlockOmitable ? 1 : 0)) * 31) + this.getInputId().hashCode();
    }

    public String toString() {
        return "DocumentVerificationStep(acceptableDocuments=" + this.acceptableDocuments + ", group=" + this.group + ", isMeritBlockOmitable=" + this.meritBlockOmitable + ", inputId=" + this.getInputId() + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Document> documents = this.acceptableDocuments;
        out.writeInt(documents.size());
        for (Document document : documents) {
            // writeParcelable records each element's class name before its contents, so
            // readParcelable can rebuild the concrete Document type.
            out.writeParcelable(document, flags);
        }
        out.writeInt(this.group);
        out.writeInt(this.meritBlockOmitable ? 1 : 0);
        out.writeString(this.inputId);
    }

    public static final Creator<DocumentVerificationStep> CREATOR = new DocumentVerificationStepCreator();

    public static final class DocumentVerificationStepCreator implements Creator<DocumentVerificationStep> {

        public DocumentVerificationStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            List<Document> acceptableDocuments = new ArrayList<Document>(size);
            // A negative count makes the ArrayList constructor throw before the loop runs; a count
            // of 0 yields an empty list.
            for (int i = 0; i != size; i++) {
                // The class loader of this class is passed so that the Document class named in the
                // parcel can be found.
                acceptableDocuments.add((Document) parcel.readParcelable(DocumentVerificationStep.class.getClassLoader()));
            }
            // Arguments are evaluated left to right, so group, flag and id are read in the order
            // writeToParcel wrote them.
            return new DocumentVerificationStep(acceptableDocuments, parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        public DocumentVerificationStep[] newArray(int size) {
            return new DocumentVerificationStep[size];
        }
    }
}
