package com.dalsalio.TrustDefender.RL.engine;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.dalsalio.TrustDefender.RL.TMXStrongAuth;

/**
 * Device credential (keyguard) confirmation.
 */
public class DeviceCredentialAuth {
    public static int stateAdd = 1;
    public static int stateMod = 2;
    public static int stateCheck;

    static {
        if ((getStateSeed() + stateAdd) * getStateSeed() % stateMod != stateCheck) {
            stateCheck = 98;
        }
    }

    private DeviceCredentialAuth() {
    }

    private static final String TAG = LogUtil.tagFor(DeviceCredentialAuth.class);

    public static int getStateSeed() {
        return 50;
    }

    /**
     * Confirm the device credential configured on the device.
     *
     * @param context used to get the system service
     * @param title title of the confirmation screen
     * @param description description shown on the confirmation screen
     * @param callback launches the confirmation intent and returns its result code
     * @return the outcome
     */
    public static TMXStrongAuth.AuthenticationStatus confirmCredential(final Context context, String title,
            String description, TMXStrongAuth.StrongAuthCallback callback) {
        if (callback == null) {
            LogUtil.Logger2.d(TAG, StringPool.lookup("",'Í','¹','\000'));
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }

        // the service must be a KeyguardManager
        Object svc = context.getSystemService(StringPool.lookupPair("",'°','\u0005'));
        if (!(svc instanceof KeyguardManager)) {
            LogUtil.Logger2.d(TAG, StringPool.lookupPair("",'A','\u0002'));
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }

        KeyguardManager keyguardManager = (KeyguardManager) svc;
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);

        if (intent == null) {
            // no device credential to confirm
            LogUtil.Logger2.d(TAG, StringPool.lookupPair("",'\u00c8','\u0003'));
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }

        int result;
        try {
            result = callback.callIntent(intent);
        } catch (Throwable t) {
            LogUtil.e(TAG, StringPool.lookupPair("",'N','\004') + t.toString());
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_FAILED;
        }
        if (result == Activity.RESULT_OK) {
            // deviceCred confirmed OK
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_OK;
        }
        if (result == Activity.RESULT_CANCELED) {
            // deviceCred cancelled by user
            LogUtil.Logger2.d(TAG, StringPool.lookupPair("",'\u0080','\000'));
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_CANCELLED;
        }
        // other failure
        LogUtil.Logger2.d(TAG, StringPool.lookupPair("",'a','\u0001') + result);
        return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_FAILED;
    }
}
