// Stand-in for com.google.android.gms.tapandpay.issuer.TokenInfo of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenInfo {
    public static final Parcelable.Creator<TokenInfo> CREATOR = new Parcelable.Creator<TokenInfo>() {
        @Override
        public TokenInfo createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public TokenInfo[] newArray(int size) {
            return new TokenInfo[size];
        }
    };
}
