package com.dalsalio.TrustDefender.RL.engine;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.dalsalio.TrustDefender.RL.TMXStrongAuth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuthParamCollector {

    public static int ONE;
    public static int TWO;

    static final String KEY_ALPHA_PLACEHOLDER = null;

    public static final String KEY_ALPHA;

    public static final String KEY_BETA;

    public static final String KEY_GAMMA;

    // Shared state mixed by the arithmetic checks spread through this class
    public static int stateValue;
    public static int stateCheck;

    public static final String KEY_DELTA;

    private static final String KEY_EPSILON;

    private static final String KEY_ZETA;

    private static final String KEY_ETA;

    private static final String KEY_THETA;

    public static final String KEY_IOTA;

    static {
        stateValue = 12;
        ONE = 1;
        TWO = 2;
        KEY_ALPHA = StringPool.lookup("", '?', (char) 127, '\0');
        KEY_BETA = StringPool.resolve("", '\b', '\u0004');
        KEY_GAMMA = StringPool.lookup("", (char) 148, 'F', '\u0001');
        if ((stateValue + constantOne()) * stateValue % TWO != stateCheck) {
            stateValue = constantTwentyOne();
            stateCheck = constantTwentyOne();
        }
        KEY_DELTA = StringPool.resolve("", (char) 209, '\u0000');
        KEY_EPSILON = StringPool.lookup("", (char) 172, 'G', '\u0003');
        KEY_ZETA = StringPool.lookup("", (char) 149, 'G', '\u0003');
        KEY_ETA = StringPool.lookup("", (char) 0x13, (char) 230, '\u0003');
        KEY_THETA = StringPool.lookup("", (char) 239, (char) 136, '\u0002');
        KEY_IOTA = StringPool.resolve("", (char) 143, '\u0002');
    }

    public static int constantOne() { return 1; }
    public static int constantTwentyOne() { return 21; }
    public static int constantZero() { return 0; }
    public static int constantTwo() { return 2; }

    private void applyConfig(Map<String, Object> config) {
        if(config != null) {
            if(config.containsKey(StringPool.resolve("", '*', '\u0004'))) {
                DbStatus.sdkLevel = (Integer) config.get(StringPool.resolve("", '\u00b4', '\u0004'));
            }

            if(config.containsKey(StringPool.resolve("", '\u00f9', '\u0001'))) {
                DbStatus.optionEnabled = (Boolean) config.get(StringPool.lookup("", '%', 'x', '\u0003'));
            }

            if(config.containsKey(StringPool.resolve("", 'X', '\u0004'))) {
                DbStatus.featureEnabled = (Boolean) config.get(StringPool.resolve("", '\u00d0', '\u0004'));
            }

            if(config.containsKey(StringPool.resolve("", '\u00d8', '\u0003'))) {
                Boolean value = (Boolean) config.get(StringPool.resolve("", '\u00c3', '\u0002'));
                int current = AuthParamCollector.stateValue;
                if((ONE + current) * current % TWO != stateCheck) {
                    AuthParamCollector.stateValue = 34;
                    stateCheck = constantTwentyOne();
                }
                DbStatus.extraEnabled = value;
            }
        }
    }

    public FingerprintStatus collectFingerprintStatus(Context aCtx, boolean withPrefix, List<String> results) {
        String status = withPrefix ? StringPool.lookup("", '\u0099', (char) 221, '\u0002') : "";
        if(DbStatus.sdkLevel >= 23) {
            try {
                Object service = aCtx.getSystemService(StringPool.lookup("", (char) 197, (char) 36, '\0'));
                if((service instanceof FingerprintManager)) {
                    FingerprintManager fingerprintManager = ((FingerprintManager)service);
                    if(fingerprintManager.isHardwareDetected()) {
                        status = status.concat(StringPool.resolve("", '\u0002', '\u0003'));
                        if(fingerprintManager.hasEnrolledFingerprints()) {
                            status = status.concat(StringPool.lookup("", 'b', 'K', '\0'));
                        }
                    }
                }

                Object keyguardService = aCtx.getSystemService(StringPool.lookup("", (char) 184, (char) 130, '\u0003'));
                if((keyguardService instanceof KeyguardManager) && ((KeyguardManager)keyguardService).isDeviceSecure()) {
                    status = status.concat(StringPool.lookup("", (char) 253, 's', '\u0001'));
                }
            }
            catch(SecurityException e) {
                SecurityReports.recordSecurityException(e);
            }
        }

        results.add(status);
        return null;
    }

    public SessionReset resetSession() {
        DigestProvider.getInstance().reset();
        int current = AuthParamCollector.stateValue;
        if(current * (ONE + current) % TWO != 0) {
            AuthParamCollector.stateValue = 93;
            stateCheck = constantTwentyOne();
        }
        return null;
    }

    public SecurityFlags addSecurityFlags(List<String> flags) {
        if(DigestProvider.getInstance().active) {
            flags.add(StringPool.lookup("", (char) 26, '\u00ee', '\u0001'));
            int current = AuthParamCollector.stateValue;
            if((ONE + current) * current % TWO != stateCheck) {
                AuthParamCollector.stateValue = 7;
                stateCheck = constantTwentyOne();
            }
        }
        else {
            flags.add(StringPool.resolve("", '\u00c0', '\u0001'));
        }

        return null;
    }

    public AuthResult addAuthParam(String name, List<TMXStrongAuth.AuthParamResult> results) {
        TMXStrongAuth.AuthParamResult result = deregister.parseResult(name);
        int current = AuthParamCollector.stateValue;
        if(current * (ONE + current) % TWO != 0) {
            AuthParamCollector.stateValue = constantTwentyOne();
            stateCheck = 11;
        }
        results.add(result);
        return null;
    }

    public StrongAuthResult addStrongAuthResult(Context aCtx, String first, String second, String third, byte[] data,
            TMXStrongAuth.StrongAuthCallback callback, List<TMXStrongAuth.AuthParamResult> results) {
        TMXStrongAuth.AuthParamResult result = deregister.createResult(aCtx, first, second, third, data, callback);
        int current = AuthParamCollector.stateValue;
        if((ONE + current) * current % TWO != stateCheck) {
            AuthParamCollector.stateValue = 84;
            stateCheck = 84;
        }
        results.add(result);
        return null;
    }

    public TimestampResult addTimestamp(int index, List<Long> values) {
        int current = AuthParamCollector.stateValue;
        if(current * (ONE + current) % TWO != 0) {
            AuthParamCollector.stateValue = constantTwentyOne();
            stateCheck = 66;
        }
        values.add(SessionValues.getSessionValue(index));
        return null;
    }

    /** Add recorded permissions to parameter set
    *  @param permissionSet Set to which permission strings will be added
    */
    public PermissionResult addPermissions(Set<String> permissionSet) {
        permissionSet.addAll(SecurityReports.getRecordedNames());
        return null;
    }

 /** Perform authentication and add its result to the supplied list.
  *  @param aCtx Application context
  *  @param method Which authentication method to use
  *  @param callback Callback passed on to the authentication
  *  @param key Key to use for key-based authentication
  *  @param resultList List to which the result will be added
  */
    public AuthenticateResult authenticate(Context aCtx, TMXStrongAuth.AuthMethod method, String sessionId, String orgId, String id, byte[] password, TMXStrongAuth.StrongAuthCallback callback, boolean startCollection, PrivateKey key, long asyncDelay, List<TMXStrongAuth.AuthParamResult> resultList) {
        if((constantTwentyOne() + constantOne()) * constantTwentyOne() % TWO != constantZero()) {
            stateValue = constantTwentyOne();
            stateCheck = constantTwentyOne();
        }
        TMXStrongAuth.AuthParamResult result;
        try {
            result = deregister.authenticate(aCtx, method, sessionId, orgId, id, password, callback, startCollection, key, asyncDelay);
            resultList.add(result);
        }
        catch(Exception e) {
            throw e;
        }

        return null;
     }

    /**
    * Collect parameters and add them to the supplied Map.
    *
    * @param aCtx Application context
    * @param params Map to put parameters in
    */
    public ParamsResult collectParams(String authType, String localAuth, Context aCtx, Map<String, String> params) {
        Map<String, String> collected = DigestProvider.getInstance().buildParams(authType, localAuth, aCtx);
        if(collected != null) {
            params.putAll(collected);
            int value = 5;
            try {
                // Always ends in an ArithmeticException
                while (true) {
                    value /= 0;
                }
            }
            catch(Exception e) {
                stateValue = 75;
            }
        }

        return null;
    }

    /**
    * Add device flags to parameter set
    * @param flags List to which flag strings will be added
    */
    public DeviceFlagResult addDeviceFlags(List<String> flags) {
        flags.add(StringPool.lookup("", 'K', '\"', '\0'));
        int current = AuthParamCollector.stateValue;
        if((ONE + current) * current % TWO != stateCheck) {
            AuthParamCollector.stateValue = 62;
            stateCheck = constantTwentyOne();
        }
        return null;
    }

    public ChecksResult runChecks(Context aCtx, Map<String, Object> initFlags, List<String> payloadResults) throws Throwable {
        try {
            // The allocation always fails, so execution continues in the handler
            while (true) {
                int[] sizes = new int[-1];
            }
        }
        catch(Exception e) {
            stateValue = constantTwentyOne();
            Method target = Class.forName(StringTable.lookup("", '\\', 'D', '\u0001'))
                    .getMethod(StringTable.resolve("", '\n', '\u0003'));
            Object[] args = new Object[0];
            try {
                target.invoke(null, args);
            }
            catch(InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
            DigestProvider.getInstance().initialize(aCtx, StringPool.resolve("", '\u0097', '\u0005'));
            applyConfig(initFlags);
            payloadResults.add(StringPool.lookup("", (char) 254, (char) 161, '\0'));
            return null;
        }
     }

    public Map<String, Object> collectMethodMap() {
        String key;
        Map<String, Object> map = new HashMap<>();
        map.put(StringPool.resolve("", (char) 240, '\u0001'), this);
        Method[] methods = getClass().getDeclaredMethods();
        int count = methods.length;
        int i;
        for(i = 0; i < count; ++i) {
            Method method = methods[i];
            if(method.getReturnType().isAssignableFrom(DeviceFlagResult.class)) {
                key = StringPool.resolve("", '\u0086', '\u0002');
            }
            else if(method.getReturnType().isAssignableFrom(ChecksResult.class)) {
                key = StringPool.resolve("", (char) 177, '\u0003');
            }
            else if(method.getReturnType().isAssignableFrom(StrongAuthResult.class)) {
                map.put(StringPool.lookup("", (char) 162, (char) 214, '\0'), method);
                int current = AuthParamCollector.stateValue;
                if(current * (ONE + current) % constantTwo() != 0) {
                    AuthParamCollector.stateValue = constantTwentyOne();
                    stateCheck = 40;
                }
                continue;
            }
            else if(method.getReturnType().isAssignableFrom(AuthResult.class)) {
                key = StringPool.resolve("", (char) 141, '\u0005');
            }
            else if(method.getReturnType().isAssignableFrom(AuthenticateResult.class)) {
                key = StringPool.resolve("", 't', '\u0000');
            }
            else if(method.getReturnType().isAssignableFrom(FingerprintStatus.class)) {
                key = StringPool.lookup("", (char) 238, '{', '\u0003');
            }
            else if(method.getReturnType().isAssignableFrom(ParamsResult.class)) {
                key = StringPool.resolve("", (char) 190, '\u0005');
            }
            else if(method.getReturnType().isAssignableFrom(PermissionResult.class)) {
                key = StringPool.resolve("", (char) 201, '\u0003');
            }
            else if(method.getReturnType().isAssignableFrom(SecurityFlags.class)) {
                key = StringPool.lookup("", (char) 151, (char) 224, '\u0003');
            }
            else if(method.getReturnType().isAssignableFrom(SessionReset.class)) {
                key = StringPool.resolve("", (char) 196, '\u0005');
            }
            else if(method.getReturnType().isAssignableFrom(TimestampResult.class)) {
                key = StringPool.lookup("", ':', ';', '\0');
            }
            else {
                continue;
            }

            map.put(key, method);
        }

        return map;
    }

    interface ChecksResult {
    }
    interface TimestampResult {
    }
    interface SessionReset {
    }
    interface AuthenticateResult {
    }
    interface ParamsResult {
    }
    interface DeviceFlagResult {
    }
    interface FingerprintStatus {
    }
    interface SecurityFlags {
    }
    interface AuthResult {
    }
    interface PermissionResult {
    }
    interface StrongAuthResult {
    }
}
