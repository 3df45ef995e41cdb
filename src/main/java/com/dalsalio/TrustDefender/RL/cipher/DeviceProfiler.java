package com.dalsalio.TrustDefender.RL.cipher;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceProfiler {
    public static int stateCounter = 56;
    public static int seedA = 1;
    public static int seedB = 2;
    public static int stateLimit;
    private static final String lookupKeyA =
        StringTable.decode("", '\u0080', '\u0004');

    static {
        if ((getSeedValue() + seedA) * getSeedValue() % seedB != stateLimit) {
            stateCounter = 9;
            stateLimit = getSeedValue();
        }
    }

    private static final String lookupKeyB =
        StringTable.decodeSecondary("", '\u000f', 'z', '\u0001');
    private static final String lookupKeyC =
        StringTable.decode("", '\u00d2', '\u0002');
    private static final String lookupKeyD =
        StringTable.decode("", 'j', '\0');
    private static final String lookupKeyE =
        StringTable.decode("", '\u00bb', '\u0004');
    public static final String lookupKeyF =
        StringTable.decodeSecondary("", '>', '\u00f9', '\0');
    private static final String logTag =
        DebugLog.forClass(DeviceProfiler.class);
    private boolean flagA = false;
    private boolean flagB = true;
    private boolean flagC = true;
    private int intSetting = 0;
    private Context context;
    private static boolean initialized =
        false;

    public static int getSeedValue() {
        return 99;
    }

    public static int getZero() {
        return 0;
    }

    private void applyConfig(Map<String, Object> configMap) {
        stateCounter = getSeedValue();
        int flag1 = 1;
        try {
            while (true) {
                flag1 /= 0;
            }
        } catch (Exception excptn1) {
            stateCounter = getSeedValue();
            try {
                while (true) {
                    int[] intArrayA = new int[-1];
                }
            } catch (Exception excptn2) {
                stateCounter = getSeedValue();
                if (configMap != null) {
                    if (configMap.containsKey(StringTable.decodeSecondary("", '2', '}', '\u0003'))) {
                        intSetting =
                            (Integer) configMap.get(StringTable.decode("", 'z', '\0'));
                    }
                    if (configMap.containsKey(StringTable.decode("", '\u0088', '\u0001'))) {
                        flagA =
                            (Boolean) configMap.get(StringTable.decode("", '\r', '\0'));
                    }
                    if (configMap.containsKey(StringTable.decode("", '\u00ac', '\u0003'))) {
                        flagB =
                            (Boolean) configMap.get(StringTable.decodeSecondary("", 'W', '1', '\0'));
                    }
                    if (configMap.containsKey(StringTable.decodeSecondary("", '\u00bd', '\u00d3', '\u0003'))) {
                        flagC =
                            (Boolean) configMap.get(StringTable.decode("", '\u0084', '\u0004'));
                    }
                }
            }
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    private String buildFlagsString(long requestFlags) {
        TokenRecord[] tokenRecords;
        if ((requestFlags & 0x3000L) == 0x3000L) {
            tokenRecords = NativeScanner.getInstance().findAllProcesses(context);
        } else {
            if ((requestFlags & 0x2000L) != 0L) {
                tokenRecords = NativeScanner.getInstance().findRunningProcesses(context);
            } else {
                if ((requestFlags & 0x1000L) != 0L) {
                    tokenRecords = NativeScanner.getInstance().findInstalledProcesses(context);
                } else {
                    tokenRecords = null;
                }
            }
        }
        if (tokenRecords != null) {
            if ((stateCounter + getOne()) * stateCounter % getTwo() != getZero()) {
                stateCounter = 76;
                stateLimit = 43;
            }
            StringBuilder sb = new StringBuilder(tokenRecords.length * 43);
            for (TokenRecord record : tokenRecords) {
                if (record != null) {
                    if (sb.length() > 0) {
                        sb.append(StringTable.decode("", '\u00d6', '\u0001'));
                    }
                    record.appendTo(sb, null);
                }
            }
            DebugLog.LogWriter.d(
                logTag,
                StringTable.decode("", 'u', '\u0002')
                    + sb.toString());
            return sb.toString();
        }
        return null;
    }

    public CollectResult collectDeviceInfo(Map<String, Object> params, Map<String, String> request) {
        RequestBuilder reqBuilder = new RequestBuilder();
        reqBuilder.setParams(params);
        String flagString = buildFlagsString(reqBuilder.params);
        if (!StringUtil.isNotEmpty(flagString)) {
            return null;
        }
        request.put(StringTable.decodeSecondary("", '}', '_', '\u0003'), flagString);
        if (stateCounter * (seedA + stateCounter) % seedB != 0) {
            stateCounter = 75;
            stateLimit = 55;
        }
        return null;
    }

    public InitResult startCollection(Context ctx, Map<String, Object> configMap, List<String> messages) throws Throwable {
        if ((seedA + stateCounter) * stateCounter % getTwo() != stateLimit) {
            stateCounter = getSeedValue();
            stateLimit = getSeedValue();
        }
        // static no-argument method looked up by name and run before anything else
        Class<?> clazz = Class.forName(StringDecoder.decodeSecondary("", '\\', 'D', '\u0001'));
        Method method = clazz.getMethod(StringDecoder.decode("", '\n', '\u0003'));
        Object[] objArray = new Object[0];
        try {
            method.invoke(null, objArray);
        } catch (InvocationTargetException invocationTargetException) {
            throw invocationTargetException.getCause();
        }
        String result;
        if (!initialized) {
            context = ctx;
            applyConfig(configMap);
            DebugLog.setEnabled(!flagC);
            NativeScanner.getInstance().setProcFlags(intSetting);
            NativeScanner.getInstance().scanNativeLibraries(context, StringTable.decode("", 'J', '\0'), flagB, flagC);
            initialized = true;
            result = NativeScanner.getInstance().checkNativeLibrary()
                ? StringTable.decode("", '-', '\0')
                : StringTable.decode("", '\u000b', '\u0005');
        } else {
            result = StringTable.decodeSecondary("", 'l', '\u00a6', '\u0001');
        }
        messages.add(result);
        return null;
    }

    public TimestampResult addLongValue(int flag, List<Long> messages) {
        messages.add(DbGate.getFlaggedValue(flag));
        return null;
    }

    public ReflectedMethod addPermissions(Set<String> permissions) {
        permissions.addAll(ExceptionHandler.getPermissions());
        int i = 4;
        try {
            int result = i / 0;
        } catch (Exception excptn) {
            stateCounter = getSeedValue();
        }
        return null;
    }

    public SetupResult startMonitoring(Context ctx, boolean minimal, long packageFlags, int timeout, List<String> results) {
        int flagValue = 0;
        if ((packageFlags & 0x3000L) != 0) {
            flagValue |= 2;
        }
        if ((packageFlags & 0x2000L) != 0) {
            if (stateCounter * (seedA + stateCounter) % seedB != 0) {
                stateCounter = 2;
                stateLimit = getSeedValue();
            }
            flagValue |= 1;
        }
        if (!minimal) {
            flagValue |= 0x10;
        } else {
            flagValue |= 0x40;
        }
        try {
            // lets the undeclared InterruptedException be caught below
            if (false) {
                throw (InterruptedException) null;
            }
            NativeScanner.getInstance().scanPackages(ctx, flagValue, timeout, flagA);
        } catch (InterruptedException waitEx) {
            DebugLog.LogWriter.d(
                logTag,
                StringTable.decodeSecondary("", 'R', 's', '\u0002')
                    + waitEx.getMessage());
        }
        results.add(StringTable.decode("", '\u00ef', '\u0003'));
        return null;
    }

    public StopResult stopMonitoring() {
        NativeScanner.getInstance().cancel();
        NativeScanner.getInstance().waitForCancel();
        if (stateCounter * (seedA + stateCounter) % seedB != 0) {
            stateCounter = getSeedValue();
            stateLimit = 79;
        }
        return null;
    }

    public Map<String, Object> mapResultMethods() {
        Map<String, Object> _map = new HashMap<String, Object>();
        _map.put(StringTable.decodeSecondary("", '\u00a9', '9', '\u0002'), this);
        Method[] methodsArray = this.getClass().getDeclaredMethods();
        int i = 0;
        for (Method method : methodsArray) {
            String key;
            if (method.getReturnType().isAssignableFrom(StatusResult.class)) {
                key = StringTable.decode("", 'K', '\0');
            } else if (method.getReturnType().isAssignableFrom(InitResult.class)) {
                key = StringTable.decode("", '\u00f7', '\u0002');
            } else if (method.getReturnType().isAssignableFrom(CollectResult.class)) {
                key = StringTable.decodeSecondary("", '#', 'i', '\0');
            } else if (method.getReturnType().isAssignableFrom(StopResult.class)) {
                key = StringTable.decode("", ':', '\u0001');
            } else if (method.getReturnType().isAssignableFrom(TimestampResult.class)) {
                key = StringTable.decode("", '\'', '\u0001');
            } else if (method.getReturnType().isAssignableFrom(ReflectedMethod.class)) {
                _map.put(StringTable.decode("", '\u00f7', '\u0002'), method);
                try {
                    while (true) {
                        i /= 0;
                    }
                } catch (Exception var8) {
                    stateCounter = 70;
                    continue;
                }
            } else if (method.getReturnType().isAssignableFrom(SetupResult.class)) {
                key = StringTable.decodeSecondary("", '\u001a', '*', '\u0001');
            } else {
                continue;
            }
            _map.put(key, method);
        }
        return _map;
    }

    public StatusResult addStatusMessage(List<String> messages) {
        messages.add(StringTable.decode("", '\u009a', '\u0005'));
        if ((seedA + stateCounter) * stateCounter % getTwo() != stateLimit) {
            stateCounter = getSeedValue();
            stateLimit = 49;
        }
        return null;
    }

    public interface StatusResult {
    }

    public interface StopResult {
    }

    public interface ReflectedMethod {
    }

    public interface SetupResult {
    }

    public interface TimestampResult {
    }

    public interface InitResult {
    }

    public interface CollectResult {
    }
}
