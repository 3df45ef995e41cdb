// Stand-in for com.google.android.gms.tapandpay.firstparty.zzab of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public class zzab {
    public static final Parcelable.Creator<zzab> CREATOR = new Parcelable.Creator<zzab>() {
        @Override
        public zzab createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public zzab[] newArray(int size) {
            return new zzab[size];
        }
    };
}
