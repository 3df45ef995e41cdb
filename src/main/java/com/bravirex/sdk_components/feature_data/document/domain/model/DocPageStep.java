/*
 * An immutable Parcelable holder that pairs a DocPage with an int group and two path strings,
 * generic over the page's Document type. writeToParcel writes the page through the page's own
 * writeToParcel, then writes group, previewPath and filePath. DocPageStepCreator reads them back
 * in exactly that order, so changing one side without the other misaligns the parcel. copy and
 * copyDefault build new instances instead of changing this one.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.DocPage;
import com.bravirex.sdk_components.common.models.clean.Document;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocPageStep<T extends Document> implements Parcelable {
    private final DocPage<T> docPage;
    private final int group;
    private final String previewPath;
    private final String filePath;

    public DocPageStep(DocPage<T> docPage, int group, String previewPath, String filePath) {
        Intrinsics.checkNotNullParameter(docPage, "docPage");
        Intrinsics.checkNotNullParameter(previewPath, "previewPath");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.docPage = docPage;
        this.group = group;
        this.previewPath = previewPath;
        this.filePath = filePath;
    }

    // Each set bit in mask keeps the current value of the matching argument.
    public static DocPageStep copyDefault(DocPageStep docPageStep, DocPage docPage, int group, String previewPath, String filePath, int mask, Object obj) {
        // For example, mask 6 keeps the current group and previewPath and takes docPage and
        // filePath from the arguments.
        if ((mask & 1) != 0) {
            docPage = docPageStep.docPage;
        }
        if ((mask & 2) != 0) {
            group = docPageStep.group;
        }
        if ((mask & 4) != 0) {
            previewPath = docPageStep.previewPath;
        }
        if ((mask & 8) != 0) {
            filePath = docPageStep.filePath;
        }
        // Goes through copy, so the merged values pass the same null checks as a new instance.
        return docPageStep.copy(docPage, group, previewPath, filePath);
    }

    public final DocPageStep<T> copy(DocPage<T> docPage, int group, String previewPath, String filePath) {
        Intrinsics.checkNotNullParameter(docPage, "docPage");
        Intrinsics.checkNotNullParameter(previewPath, "previewPath");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return new DocPageStep<>(docPage, group, previewPath, filePath);
    }

    public final DocPage<T> getDocPage() {
        return this.docPage;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public int describeContents() {
        // Returns 0, which tells Parcelable that the parcel carries no special contents such as
        // file descriptors.
        return 0;
    }

    public final int getGroup() {
        return this.group;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocPageStep)) {
            return false;
        }
        DocPageStep docPageStep = (DocPageStep) obj;
        if (!Intrinsics.areEqual(this.docPage, docPageStep.docPage)) {
            return false;
        }
        if (this.group != docPageStep.group) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewPath, docPageStep.previewPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, docPageStep.filePath)) {
            return false;
        }
        return true;
    }

    public final String getPreviewPath() {
        return this.previewPath;
    }

    public int hashCode() {
        // Combines all four fields with multiplier 31, consistent with the fields that equals
        // compares.
        return (((((this.docPage.hashCode() * 31) + this.group) * 31) + this.previewPath.hashCode()) * 31) + this.filePath.hashCode();
    }

    public String toString() {
        return "DocPageStep(docPage=" + this.docPage + ", group=" + this.group + ", previewPath=" + this.previewPath + ", filePath=" + this.filePath + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The page is written first here and read first in createFromParcel through
        // DocPage.CREATOR.
        this.docPage.writeToParcel(out, flags);
        out.writeInt(group);
        out.writeString(this.previewPath);
        out.writeString(this.filePath);
    }

    public static final class DocPageStepCreator implements Creator<DocPageStep<?>> {
        @Override // android.os.Parcelable.Creator
        public final DocPageStep<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads follow write order:
            // the page, the int, then previewPath and filePath.
            return new DocPageStep<>(DocPage.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final DocPageStep<?>[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new DocPageStep[size];
        }
    }

    public static final Parcelable.Creator<DocPageStep<?>> CREATOR = new DocPageStepCreator();
}
