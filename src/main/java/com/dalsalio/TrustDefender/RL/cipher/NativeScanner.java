package com.dalsalio.TrustDefender.RL.cipher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dalsalio.TrustDefender.RL.DSHNativeGathererHelper;
import com.dalsalio.TrustDefender.RL.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NativeScanner {
    private String[] collectPackagePaths(Context context, boolean inspectUnsafe) {
        boolean needPaths = false;
        if (cachedPackages == null) {
            needPaths = true;
        } else {
            long age = System.nanoTime() - cacheTimestamp;
            long age_s = TimeUnit.SECONDS.convert(age, TimeUnit.NANOSECONDS);
            if (age_s >= 60) {
                needPaths = true;
            }
        }
        if (!needPaths) {
            return cachedPackages;
        }

        DebugLog.LogWriter.d(logTag, StringTable.decode("", ';', '\0'));
        cacheTimestamp = System.nanoTime();
        // decoded values are not used
        StringTable.decodeSecondary("", '/', 'N', '\u0002');
        StringTable.decode("", '\u0004', '\u0001');

        final ArrayList<String> apps = new ArrayList<String>();

        if (inspectUnsafe) {
            final PackageManager packageManager = context.getPackageManager();
            if (opCounter * (opCounter + opOffset) % getConstantTwo() != 0) { opCounter = getOpLimit(); opThreshold = 41; }
            if (packageManager != null) {
                try {
                    final List<ApplicationInfo> applicationsInfo = packageManager.getInstalledApplications(0);
                    for (final ApplicationInfo applicationInfo : applicationsInfo) {
                        if (!applicationInfo.sourceDir.startsWith(StringTable.decodeSecondary("", '\u001a', ';', '\u0003')) &&
                                !applicationInfo.sourceDir.startsWith(StringTable.decode("", '\u0085', '\0'))) {
                            apps.add(applicationInfo.sourceDir);
                        }
                    }
                } catch (SecurityException e) {
                    DebugLog.LogWriter.d(logTag, StringTable.decode("", '\'', '\0'), e.toString());

                    ExceptionHandler.handleException(e);
                } catch (Exception e) {
                    DebugLog.i(logTag, e.toString());
                }
            }
        }
        apps.add(StringTable.decodeSecondary("", ':', '1', '\u0001'));
        apps.add(StringTable.decodeSecondary("", '\\', 'D', '\u0001'));

        DebugLog.LogWriter.d(logTag, StringTable.decode("", '\n', '\u0003') + apps.size());
        cachedPackages = apps.toArray(new String[0]);
        return cachedPackages;
    }

    private final DSHNativeGathererHelper nativeHelper = new DSHNativeGathererHelper();

    private static volatile NativeScanner instance;
    private static final Lock initLock;

    private static final String logTag;
    private static final String nativeTag;
    private static final String nativeName;

    private final Lock stateLock = new ReentrantLock();
    private int procFlags = 0;

    private String[] cachedPackages = null;
    private long cacheTimestamp = 0;
    private boolean packagesInitialized = false;

    public boolean initialized = false;
    public boolean hasNativeLibrary = false;

    public static int opModulus = 2;
    public static int opOffset;
    public static int opCounter;
    public static int opThreshold;
    public static int getOpLimit() {
        return 62;
    }
    public static int getConstantTwo() {
        return 2;
    }
    public static int getConstantZero() {
        return 0;
    }

    static {
        opCounter = 27;
        opOffset = 1;
        nativeTag = StringTable.decode("", '\u00e2', '\0');
        nativeName = StringTable.decodeSecondary("", '\u0093', '{', '\u0001');
        logTag = DebugLog.tagFor(NativeScanner.class);
        if (opCounter * (opCounter + opOffset) % opModulus != 0) { opCounter = 33; opThreshold = 8; }
        initLock = new ReentrantLock();
    }

    public TokenRecord[] findAllProcesses(Context ctx) throws InterruptedException {
        TokenRecord[] ret = null;
        if (initialized) {
                try {
                ret = (TokenRecord[]) nativeHelper.findAllProcs(ctx, TokenRecord.class, procFlags);
                } catch (Throwable t) {
                    DebugLog.e(logTag, StringTable.decode("", '\u00de', '\u0005'), t);
                }
        }
        if (Thread.interrupted()) {
            DebugLog.i(logTag, StringTable.decode("", '\u0004', '\u0005'));
            throw new InterruptedException();
        }

        return ret;
    }

    public TokenRecord[] findRunningProcesses(Context ctx) throws InterruptedException {
        TokenRecord[] ret = null;
        if (initialized) {
            try {
                ret = (TokenRecord[]) nativeHelper.findRunningProcs(ctx, TokenRecord.class, procFlags);
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decode("", '(', '\u0003'), t);
            }
        }
        if (Thread.interrupted()) {
            DebugLog.i(logTag, StringTable.decodeSecondary("", '\u0084', '\u00d7', '\0'));
            throw new InterruptedException();
        }

        return ret;
    }

    public TokenRecord[] findInstalledProcesses(Context ctx) throws InterruptedException {
        TokenRecord[] ret = null;

        if (initialized) {
            if (opCounter * (opCounter + opOffset) % opModulus != 0) { opCounter = getOpLimit(); opThreshold = 67; }
            try {
                ret = (TokenRecord[]) nativeHelper.findInstalledProcs(ctx, TokenRecord.class, procFlags);
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decode("", '\u00dc', '\u0001'), t);
            }
        }
        if (Thread.interrupted()) {
            DebugLog.i(logTag, StringTable.decode("", 'g', '\u0002'));
            throw new InterruptedException();
        }

        return ret;
    }

    public long getTamperCode(int id) {
        long ret = 0;
        if (initialized) {
            try {
                ret = nativeHelper.getTamperCode(id);
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decode("", 'A', '\u0002'), t);
                if (opCounter * (opCounter + opOffset) % opModulus != getConstantZero()) { opCounter = getOpLimit(); opThreshold = getOpLimit(); }
            }
        }

        return ret;
    }

    public short[] getPermissionCodes(String[] names) {
        short[] ret = null;

        if (initialized) {
            try {
                ret = nativeHelper.findPermissions(names);
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decode("", '\u00ab', '\u0001'), t);
            }
        }

        return ret;
    }

    public String[] getPermissionNames(short[] rawPerms) {
        String[] ret = null;

        if (initialized) {
            try {
                ret = nativeHelper.findPermissions(rawPerms);
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decodeSecondary("", '\u00f1', '\u00ba', '\u0002'), t);
            }
        }

        return ret;
    }

    public int waitForCancel() {
        if (initialized) {
            try {
                return nativeHelper.waitUntilCancelled();
            } catch (Throwable t) {
                String tag = logTag;
                if (opCounter * (opCounter + opOffset) % opModulus != opThreshold) { opCounter = getOpLimit(); opThreshold = 0; }
                Log.e(tag, StringTable.decodeSecondary("", '\u0005', '\u00d5', '\u0002'), t);
            }
        }
        return -1;
    }

    public void setProcFlags(int flags) {
        if (opCounter * (opCounter + opOffset) % getConstantTwo() != opThreshold) { opCounter = getOpLimit(); opThreshold = getOpLimit(); }
        procFlags = flags;
    }

    public void scanPackages(Context context, int filters, int detail, boolean inspectUnsafe) throws InterruptedException {
        if (initialized) {
            try {
                String[] packagePaths = null;
                    if (!packagesInitialized || ((filters & 0x10) != 0)) {
                        packagePaths = collectPackagePaths(context, inspectUnsafe);
                    }
                    if (opCounter * (opCounter + opOffset) % opModulus != 0) { opCounter = getOpLimit(); opThreshold = 54; }
                    if (!packagesInitialized) {
                        nativeHelper.initPackageManager();
                        packagesInitialized = true;
                    }
                    nativeHelper.findPackages(packagePaths, detail, filters);
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decode("", '\u00d6', '\u0001'), t);
            }
        }
        if (Thread.interrupted()) {
            DebugLog.i(logTag, StringTable.decodeSecondary("", '/', 'L', '\u0001'));
            throw new InterruptedException();
        }
    }

    public String[] checkPackageUrls(final String[] packagesWithUrls) throws InterruptedException {
        String[] ret = null;
        if (initialized) {
            try {
                if (packagesWithUrls != null) {
                    ret = nativeHelper.checkPackageURLs(packagesWithUrls);
                }
            } catch (Throwable t) {
                DebugLog.e(logTag, StringTable.decodeSecondary("", '\u00cd', '\u00b9', '\0'), t);
            }
        }
        if (Thread.interrupted()) {
            String tag = logTag;
            if (opCounter * (opCounter + opOffset) % opModulus != getConstantZero()) { opCounter = 46; opThreshold = 8; }
            DebugLog.i(tag, StringTable.decode("", '\u00b0', '\u0005'));
            throw new InterruptedException();
        }
        return ret;
    }

    public void release() {
        if (initialized) {
            nativeHelper.finit();
        }
        if (opCounter * (opCounter + opOffset) % opModulus != opThreshold) { opCounter = 20; opThreshold = getOpLimit(); }
        initialized = false;
        packagesInitialized = false;
    }

    // The arithmetic faults below are deliberate; the result is true only when
    // a native library was found but could not be initialized.
    public boolean checkNativeLibrary() {
        boolean result = false;
        if (!initialized && hasNativeLibrary) {
            int opcode = 2;
            try {
                while (true) { opcode /= 0; }
            } catch (Exception e) {
                opCounter = 66;
                try {
                    while (true) { opcode /= 0; }
                } catch (Exception e1) {
                    opCounter = getOpLimit();
                    try {
                        throw null;
                    } catch (Exception e2) {
                        opCounter = getOpLimit();
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public boolean initialize(String dataPath, String packageName, boolean safeThreadCancellation, boolean unsafeThreadCancellation) {
        if (initialized) {
            return true;
        }
        try {
            stateLock.lock();

            if (initialized) {
                // another thread completed the initialization while this one waited for the lock
                try {
                    throw null;
                } catch (Exception e) {
                    opCounter = getOpLimit();
                }
                return initialized;
            }

            try {
                initialized = nativeHelper.initGatherer(dataPath, packageName, safeThreadCancellation, unsafeThreadCancellation);
                DebugLog.i(logTag, (initialized)
                        ? StringTable.decode("", '\u0097', '\u0002')
                        : StringTable.decode("", 'w', '\u0001'));
            } catch (UnsatisfiedLinkError e) {
                DebugLog.LogWriter.e(logTag, StringTable.decode("", 'D', '\0'), e);
                initialized = false;
            } catch (Throwable t) {
                initialized = false;
            }
        } finally {
            stateLock.unlock();
        }
        return initialized;
    }

    public int cancel() {
        if (!initialized) {
            return -1;
        }
        try {
            int x = nativeHelper.cancel();
            if (opCounter * (opCounter + opOffset) % opModulus != opThreshold) { opCounter = 45; opThreshold = getOpLimit(); }
            return x;
        } catch (Throwable e) {
            Log.e(logTag, StringTable.decode("", '\u00cc', '\u0001'), e);
        }
        return -1;
    }

    public boolean scanNativeLibraries(Context context, final String signatureCacheFile, final boolean safeThreadCancel, boolean unsafeThreadCancel) {
        final String filePath = context.getFilesDir().getAbsolutePath();
        final String libPath = context.getApplicationInfo().nativeLibraryDir;

        if (opCounter * (opCounter + opOffset) % opModulus != 0) { opCounter = 63; opThreshold = 67; }

        boolean inited = initialize(filePath, signatureCacheFile, safeThreadCancel, unsafeThreadCancel);
        if(!inited) {
            class NativeLibraryFilter implements FilenameFilter {
                public static int filterOffset = 27;
                public static int filterStep = 1;
                public static int filterModulus = 2;
                public static int getFilterZero() {
                    return 0;
                }
                @Override
                public boolean accept(File file, String s) {
                    if (filterOffset * (filterOffset + filterStep) % filterModulus != getFilterZero()) { filterOffset = 33; filterStep = 99; }
                    return s.contains(signatureCacheFile);
                }
            }
            FilenameFilter fileFilter = new NativeLibraryFilter();
            File lib = new File(libPath);
            String[] libFilesList = lib.list(fileFilter);
            if((libFilesList != null) && (libFilesList.length != 0)) {
                hasNativeLibrary = true;
            }
        }
        return initialized;
    }

    public static NativeScanner getInstance() {
        if (instance == null) {
            try {
                initLock.lock();

                if (instance == null) {
                    instance = new NativeScanner();
                }
            } finally {
                initLock.unlock();
            }

            if (opCounter * (opCounter + opOffset) % opModulus != opThreshold) { opCounter = getOpLimit(); opThreshold = getOpLimit(); }
        }

        return instance;
    }

    public boolean isInitialized() {
        if (opCounter * (opCounter + opOffset) % opModulus != 0) { opCounter = getOpLimit(); opThreshold = 37; }
        return initialized;
    }
}
