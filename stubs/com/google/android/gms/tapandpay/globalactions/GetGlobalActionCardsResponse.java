// Stand-in for com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.globalactions;

import android.os.Parcel;
import android.os.Parcelable;

public class GetGlobalActionCardsResponse {
    public static final Parcelable.Creator<GetGlobalActionCardsResponse> CREATOR = new Parcelable.Creator<GetGlobalActionCardsResponse>() {
        @Override
        public GetGlobalActionCardsResponse createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public GetGlobalActionCardsResponse[] newArray(int size) {
            return new GetGlobalActionCardsResponse[size];
        }
    };
}
