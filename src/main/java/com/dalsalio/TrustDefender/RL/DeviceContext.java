package com.dalsalio.TrustDefender.RL;

import android.content.Context;

public class DeviceContext {
    public final Context context;

    public DeviceContext(Context context) {
        this.context = context;
    }
}
