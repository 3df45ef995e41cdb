// Stand-in for com.google.android.gms.tapandpay.firstparty.zzad of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public class zzad {
    public static final Parcelable.Creator<zzad> CREATOR = new Parcelable.Creator<zzad>() {
        @Override
        public zzad createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public zzad[] newArray(int size) {
            return new zzad[size];
        }
    };
}
