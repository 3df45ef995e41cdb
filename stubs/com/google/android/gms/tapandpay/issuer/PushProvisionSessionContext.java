// Stand-in for com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

public class PushProvisionSessionContext {
    public static final Parcelable.Creator<PushProvisionSessionContext> CREATOR = new Parcelable.Creator<PushProvisionSessionContext>() {
        @Override
        public PushProvisionSessionContext createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public PushProvisionSessionContext[] newArray(int size) {
            return new PushProvisionSessionContext[size];
        }
    };
}
