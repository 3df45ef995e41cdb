package com.dalsalio.TrustDefender.RL;

public final class ClassName {
    public static final String WINDOW_MANAGER = "android.view.WindowManager";

    private ClassName() {
    }
}
