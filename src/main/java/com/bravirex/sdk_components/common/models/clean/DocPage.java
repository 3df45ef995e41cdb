/*
 * Pairs a Document with a page number so a single page of a document can be passed around and
 * parcelled. The document is written with writeParcelable, which records its concrete class so
 * DocPageCreator can read it back with readParcelable. The generic type is not kept, so the
 * creator produces DocPage<?>. copy and copy$default build new instances rather than changing the
 * final fields.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocPage<T extends Document> implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final Creator<DocPage<?>> CREATOR = new DocPageCreator();

    public final T getDocument() {
        return this.document;
    }

    public final int getPage() {
        return this.page;
    }
  
    /**
     * Page 1 counts as the first page; 0 or any other value does not.
     */
    public final boolean isFirstPage() {
        return this.page == 1;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocPage)) {
            return false;
        } else {
            DocPage otherPage = (DocPage)other;
            if (!Intrinsics.areEqual(this.document, otherPage.document)) {
                return false;
            } else {
                return this.page == otherPage.page;
            }
        }
    }

    public int hashCode() {
        // document is non-null by constructor check, so hashing never meets null.
        return this.document.hashCode() * 31 + this.page;
    }

    public String toString() {
        return "DocPage(document=" + this.document + ", page=" + this.page + ')';
    }

    public final DocPage<T> copy(T document, int page) {
        Intrinsics.checkNotNullParameter(document, "document");
        return new DocPage<>(document, page);
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.document, flags);
        out.writeInt(this.page);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class DocPageCreator implements Creator<DocPage<?>> {

        public final DocPage<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the document with this class's loader, then the page int. The cast to Document
            // relies on writeToParcel having written a Document.
            return new DocPage((Document)parcel.readParcelable(DocPage.class.getClassLoader()), parcel.readInt());
        }

        public final DocPage<?>[] newArray(int size) {
            return new DocPage[size];
        }
    }
    private final T document;
    private final int page;

    public DocPage(T document, int page) {
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
        this.page = page;
    }

    // Default-arguments copy: bits 0x1 and 0x2 of the mask keep the current document and page.
    public static DocPage copy$default(DocPage source, Document document, int page, int mask, Object handler) {
        // For example, mask 2 with a new document d builds a page holding d and the source's page
        // number.
        return source.copy((mask & 1) != 0 ? source.document : document, (mask & 2) != 0 ? source.page : page);
    }
}
