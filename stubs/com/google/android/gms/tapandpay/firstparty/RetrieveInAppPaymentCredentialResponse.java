// Stand-in for com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public class RetrieveInAppPaymentCredentialResponse {
    public static final Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> CREATOR = new Parcelable.Creator<RetrieveInAppPaymentCredentialResponse>() {
        @Override
        public RetrieveInAppPaymentCredentialResponse createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public RetrieveInAppPaymentCredentialResponse[] newArray(int size) {
            return new RetrieveInAppPaymentCredentialResponse[size];
        }
    };
}
