package com.dalsalio.TrustDefender.RL.engine;

import java.util.HashSet;
import java.util.Set;

public final class SecurityReports extends Object {
    public static int privateUseStart;
    public static int lowSurrogateOffset;
    public static int stateSeed;
    public static int expectedRemainder;
    private final static String cachedString;
    private static Set<String> recordedNames;
    private static final Object lock;
    
    static {
        stateSeed = 72;
        privateUseStart = 1;
        lowSurrogateOffset = 2;
        String s = StringPool.lookup("",
                '\u00a4', '\u0001', '\u0002');
        if ((privateUseStart + stateSeed) * stateSeed % lowSurrogateOffset != expectedRemainder) {
            stateSeed = tenValue();
            expectedRemainder = 31;
        }
        cachedString = s;
        recordedNames = new HashSet<String>();
        lock = new Object();
    }
    private SecurityReports() {
        super();
    }
    public static int tenValue() {
        return 10;
    }

    public static void recordSecurityException(Exception e) {
        if (e instanceof SecurityException) {
            String security_exceptionname = HashUtil.substringBetween(e.toString(),
                    StringPool.lookupShort("", '\u0086', '\u0001'),
                    StringPool.lookupShort("", '\u008e', '\u0003')
                    , true);
            if (!HashUtil.isNotEmpty(security_exceptionname)) {
                return;
            }

            Object monitor = SecurityReports.lock;
            synchronized(monitor) {
                SecurityReports.recordedNames.add(security_exceptionname);

            }
        }
    }
    public static Set<String> getRecordedNames() {
        Set<String> securityReports = new HashSet<String>();
        Object monitor = SecurityReports.lock;
        synchronized(monitor) {
            if (!SecurityReports.recordedNames.isEmpty()) {
                securityReports.addAll(SecurityReports.recordedNames);
            }
        }
		return securityReports;
	}

}
