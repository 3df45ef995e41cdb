// Stand-in for com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig of the tap-and-pay client library
// (not served by Maven Central); it is not the real library and holds only what app.galvelia names.
package com.google.android.gms.tapandpay.quickaccesswallet;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickAccessWalletConfig {
    public static final Parcelable.Creator<QuickAccessWalletConfig> CREATOR = new Parcelable.Creator<QuickAccessWalletConfig>() {
        @Override
        public QuickAccessWalletConfig createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("stand-in: the real wire format is not known here");
        }

        @Override
        public QuickAccessWalletConfig[] newArray(int size) {
            return new QuickAccessWalletConfig[size];
        }
    };
}
