// Stand-in for com.google.android.gms.tapandpay.firstparty.zzl of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public class zzl {
    public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>() {
        @Override
        public zzl createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public zzl[] newArray(int size) {
            return new zzl[size];
        }
    };
}
