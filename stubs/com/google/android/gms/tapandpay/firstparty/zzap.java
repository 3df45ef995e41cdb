// Stand-in for com.google.android.gms.tapandpay.firstparty.zzap of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public class zzap {
    public static final Parcelable.Creator<zzap> CREATOR = new Parcelable.Creator<zzap>() {
        @Override
        public zzap createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public zzap[] newArray(int size) {
            return new zzap[size];
        }
    };
}
