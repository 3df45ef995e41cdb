/*
 * Describes a web container entry made of an input ID, an icon URI, a retrieval URI, a translation
 * URI and an Order that places it before or after. All five values must be non-null at
 * construction. The object travels as a Parcelable laid out as four strings followed by the
 * order's constant name. Order.LOOKUP maps an external label such as "after" back to its constant,
 * while parceling uses the enum name, so the two string forms are not interchangeable. Equality
 * and hashing cover all five fields.
 */
package com.bravirex.sdk_components.common.models.clean.web_config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class WebContainerConfig implements Parcelable {
    public static final Parcelable.Creator<WebContainerConfig> CREATOR = new ParcelCreator();

    private final String iconURI;
    private final String inputID;
    private final Order order;
    private final String retrievingURI;
    private final String translationURI;

    /**
     * Each constant carries a lowercase label that differs from its enum name, so AFTER has the
     * label "after".
     */
    public enum Order {
        BEFORE("before"),
        AFTER("after");

        /**
         * A single shared resolver for labels, and it holds no state.
         */
        public static final Lookup LOOKUP = new Lookup(null);
        private final String label;

        public static final class Lookup {
            public Lookup(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Lookup() {
            }

            // Returns null when no order carries the given label.
            public final Order findByLabel(String label) {
                // Scans every constant in declaration order, at most two comparisons here.
                // Matching is exact and case-sensitive, so "after" returns AFTER while "AFTER" or
                // "After" returns null. Intrinsics.areEqual handles null, so a null label also
                // returns null.
                Order[] orders = Order.values();
                for (int i = 0; i < orders.length; i++) {
                    Order order = orders[i];
                    if (Intrinsics.areEqual(order.getLabel(), label)) {
                        return order;
                    }
                }
                return null;
            }
        }

        public final String getLabel() {
            return this.label;
        }

        private Order(String label) {
            this.label = label;
        }
    }

    public WebContainerConfig(String inputID, String iconURI, String retrievingURI, String translationURI, Order order) {
        Intrinsics.checkNotNullParameter(inputID, "inputID");
        Intrinsics.checkNotNullParameter(iconURI, "iconURI");
        Intrinsics.checkNotNullParameter(retrievingURI, "retrievingURI");
        Intrinsics.checkNotNullParameter(translationURI, "translationURI");
        Intrinsics.checkNotNullParameter(order, "order");
        this.inputID = inputID;
        this.iconURI = iconURI;
        this.retrievingURI = retrievingURI;
        this.translationURI = translationURI;
        this.order = order;
    }

    public final String getIconURI() {
        return this.iconURI;
    }

    public final String getInputID() {
        return this.inputID;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final String getRetrievingURI() {
        return this.retrievingURI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTranslationURI() {
        return this.translationURI;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebContainerConfig)) {
            return false;
        }
        WebContainerConfig webContainerConfig = (WebContainerConfig) obj;
        if (!Intrinsics.areEqual(this.inputID, webContainerConfig.inputID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconURI, webContainerConfig.iconURI)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retrievingURI, webContainerConfig.retrievingURI)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationURI, webContainerConfig.translationURI)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough.
        if (this.order != webContainerConfig.order) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with the factor 31 in the same order that equals compares
        // them, which keeps hashing consistent with equality.
        return (((((((this.inputID.hashCode() * 31) + this.iconURI.hashCode()) * 31) + this.retrievingURI.hashCode()) * 31) + this.translationURI.hashCode()) * 31) + this.order.hashCode();
    }

    @Override
    public String toString() {
        return "WebContainerConfig(inputID=" + this.inputID + ", iconURI=" + this.iconURI + ", retrievingURI=" + this.retrievingURI + ", translationURI=" + this.translationURI + ", order=" + this.order + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.inputID);
        parcel.writeString(this.iconURI);
        parcel.writeString(this.retrievingURI);
        parcel.writeString(this.translationURI);
        // Writes the enum name, such as "BEFORE", and not the label "before". createFromParcel
        // relies on this because it uses Order.valueOf.
        parcel.writeString(this.order.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<WebContainerConfig> {
        @Override
        public final WebContainerConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the four strings in write order. Order.valueOf accepts only constant names, so
            // a stored label such as "after" would throw IllegalArgumentException.
            return new WebContainerConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Order.valueOf(parcel.readString()));
        }

        @Override
        public final WebContainerConfig[] newArray(int size) {
            return new WebContainerConfig[size];
        }
    }
}
