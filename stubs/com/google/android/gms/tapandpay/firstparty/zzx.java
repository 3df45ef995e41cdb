// Stand-in for com.google.android.gms.tapandpay.firstparty.zzx of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public class zzx {
    public static final Parcelable.Creator<zzx> CREATOR = new Parcelable.Creator<zzx>() {
        @Override
        public zzx createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public zzx[] newArray(int size) {
            return new zzx[size];
        }
    };
}
