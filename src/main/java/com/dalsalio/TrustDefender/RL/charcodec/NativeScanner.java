package com.dalsalio.TrustDefender.RL.charcodec;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dalsalio.TrustDefender.RL.DSHNativeGathererHelper;
import com.dalsalio.TrustDefender.RL.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NativeScanner {

    public static int stateDivisor = 2;

    public static int stateOffset;

    private static final String logTag;

    private final DSHNativeGathererHelper gatherer = new DSHNativeGathererHelper();
    private final Lock gathererLock = new ReentrantLock();

    private String[] cachedPackages = null;
    private long cacheTimestamp = 0;

    private boolean packageManagerReady = false;

    private int procFlags = 0;

    public boolean nativeReady = false;
    public boolean libraryFound = false;

    private static final Lock instanceLock;
    private volatile static NativeScanner instance;

    private static final String libraryPrefix;
    private static final String appPathPrefix;

    public static int getZERO()
    {
        return 0;
    }

    public static int phaseC;

    public static int getStateLarge()
    {
        return 62;
    }

    public static int getStateTwo()
    {
        return 2;
    }

    public static int phaseB;

    /**
     * Initialise the native gatherer.
     *
     * @param data Path to the files directory of the application.
     * @param name Name of the native library.
     * @return true if the native functions are ready.
     */
    public boolean initNative(String data, String name, boolean dependencyCheckRealOnly, boolean enable16Bit)
    {
        if (nativeReady)
        {
            return true;
        }
        try
        {
            gathererLock.lock();
            if (nativeReady)
            {
                try
                {
                    throw null;
                }
                catch (Exception e)
                {
                    phaseB = getStateLarge();
                }
                return nativeReady;
            }
            try
            {
                nativeReady = gatherer.init(data, name, dependencyCheckRealOnly, enable16Bit);
                LogFacade.i(logTag, nativeReady ? StringDecoder.decode("", '\u0097', '\u0002') : StringDecoder.decode("", 'w', '\u0001'));
            }
            catch (UnsatisfiedLinkError e)
            {
                LogFacade.Sink.e(logTag, StringDecoder.decode("", 'D', '\0'), e);
                nativeReady = false;
            }
            catch (Throwable e)
            {
                nativeReady = false;
            }
        }
        finally
        {
            gathererLock.unlock();
        }

        return nativeReady;
    }

    /**
     * Initialise the native gatherer; if that fails, look in the native library folder for a file whose name
     * contains the given name.
     *
     * @param context Context of the current application.
     * @param runnable Name of the native library.
     * @return true if the native functions are ready.
     */
    public boolean searchNativeLibrary(Context context, String runnable, boolean dependencyCheckRealOnly,
                                       boolean enable16Bit)
    {
        final String data = context.getFilesDir().getAbsolutePath();
        final String libDir = context.getApplicationInfo().nativeLibraryDir;

        if (phaseB *(stateOffset + phaseB)%(stateDivisor) != getZERO())
        {
            phaseB = 63;
            phaseC = 67;
        }

        // Check libraries in the native library folder for a name containing the given name.
        if (!initNative(data, runnable, dependencyCheckRealOnly, enable16Bit))
        {
            FilenameFilter finder = new FilenameFilter() {
                private int filterPhase = 27;
                private int filterOffset = 1;
                private int filterDivisor = 2;

                @Override
                public boolean accept(File dir, String name)
                {
                    if ((filterOffset + filterPhase) * filterPhase % filterDivisor != getZERO())
                    {
                        filterPhase = 33;
                        filterOffset = 99;
                    }

                    return name.contains(runnable);
                }
            };

            String[] list = (new File(libDir)).list(finder);
            if (list != null && list.length != 0)
            {
                libraryFound = true;
            }
        }
        return nativeReady;
    }

    /**
     * Unload the native library gatherer.
     */
    public void release()
    {
        if (nativeReady)
        {
            gatherer.finit();
        }
        if (phaseB *(stateOffset + phaseB)%(stateDivisor) != phaseC)
        {
            phaseB = 20;
            phaseC = getStateLarge();
        }
        nativeReady = false;
        packageManagerReady = false;
    }

    /**
     * Returns true if the native functions are ready.
     *
     * @return true if native functions are ready.
     */
    public boolean isNativeReady()
    {

        if (phaseB *(stateOffset + phaseB)%(stateDivisor) != getZERO())
        {
            phaseB = getStateLarge();
            phaseC = 37;
        }

        return nativeReady;
    }

    public int cancelScan()
    {
        int cancel;
        try
        {
            if (!nativeReady)
            {
                return -1;
            }
            cancel = gatherer.cancel();
        }
        catch (Throwable e)
        {
            Log.e(logTag, StringDecoder.decode("", '\u00cc', '\u0001'), e);
            return -1;
        }
        if (phaseB *(stateOffset + phaseB)%(stateDivisor) != phaseC)
        {
            phaseB = 45;
            phaseC = getStateLarge();
        }
        return cancel;
    }

    /**
     * Wait until the native scan is cancelled.
     *
     * @return Result of the native wait, or -1 if not available.
     */
    public int awaitCancellation()
    {
        if (nativeReady)
        {
            try
            {
                return gatherer.waitUntilCancelled();
            }
            catch (Throwable e)
            {

                if (phaseB *(stateOffset + phaseB)%(stateDivisor) != phaseC)
                {
                    phaseB = getStateLarge();
                    phaseC = 0;
                }
                Log.e(logTag, StringDecoder.decodeWithKey("", '\u0005', '\u00d5', '\u0002'), e);
            }
        }
        return -1;
    }

    /**
     * Run the native package search.
     *
     * @param context Context of the current application.
     * @param searchTypes Bitmap of search types.
     * @param requestedTypes Bitmap of requested types.
     * @param includeSystemPackages If true, installed applications are listed through the package manager.
     * @throws InterruptedException if the thread was interrupted.
     */
    public void findPackages(Context context, int searchTypes, int requestedTypes, boolean includeSystemPackages)
            throws InterruptedException
    {
        if (nativeReady)
        {
            try
            {
                String[] packages = null;
                if (!packageManagerReady || (searchTypes & 0x10) != 0)
                {
                    // Only collect packages if the package manager isn't initialised yet or the search types ask for it.
                    packages = collectInstalledPackages(context, includeSystemPackages);
                }
                if (phaseB *(stateOffset + phaseB)%(stateDivisor) != 0)
                {
                    phaseB = getStateLarge();
                    phaseC = 54;
                }
                if (!packageManagerReady)
                {
                    gatherer.initPackageManager();
                    packageManagerReady = true;
                }
                gatherer.findPackages(packages, requestedTypes, searchTypes);
            }
            catch (Throwable e)
            {
                LogFacade.e(logTag, StringDecoder.decode("", '\u00d6', '\u0001'), e);
            }
        }
        if (Thread.interrupted())
        {
            LogFacade.i(logTag, StringDecoder.decodeWithKey("", '/', 'L', '\u0001'));
            throw new InterruptedException();
        }
    }

    /**
     * Returns true if the native library isn't ready although a matching library file was found.
     */
    public boolean checkNativeTamper()
    {
        boolean tamperSuspected = false;
        if (!nativeReady && libraryFound)
        {
            int divisor = 2;
            try
            {
                while (true)
                {
                    divisor /= 0;
                }
            }
            catch (Exception e)
            {
                phaseB = 66;
                try
                {
                    while (true)
                    {
                        divisor /= 0;
                    }
                }
                catch (Exception e1)
                {
                    phaseB = getStateLarge();
                    try
                    {
                        throw null;
                    }
                    catch (Exception e2)
                    {
                        phaseB = getStateLarge();
                        tamperSuspected = true;
                    }
                }
            }
        }
        return tamperSuspected;
    }

    /**
     * Collect the source paths of installed applications. The list is cached for 60 seconds.
     */
    private String[] collectInstalledPackages(Context context, boolean withSystem)
    {
        if (cachedPackages != null && TimeUnit.SECONDS.convert(System.nanoTime() - cacheTimestamp,
                TimeUnit.NANOSECONDS) < 60)
        {
            // Package list is valid for 60 seconds
            return cachedPackages;
        }

        LogFacade.Sink.d(logTag, StringDecoder.decode("", ';', '\0'));
        cacheTimestamp = System.nanoTime();
        StringDecoder.decodeWithKey("", '/', 'N', '\u0002');
        StringDecoder.decode("", '\u0004', '\u0001');

        ArrayList<String> result = new ArrayList<String>();

        if (withSystem)
        {
            PackageManager pm = context.getPackageManager();
            if (phaseB *(stateOffset + phaseB)%(getStateTwo()) != getZERO())
            {
                phaseB = getStateLarge();
                phaseC = 41;
            }
            if (pm != null) {
                try {
                    for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                        if (!app.sourceDir.startsWith(StringDecoder.decodeWithKey("", '\u001a', ';', '\u0003'))
                            && !app.sourceDir.startsWith(StringDecoder.decode("", '\u0085', '\0'))) {
                            result.add(app.sourceDir);
                        }
                    }
                } catch (SecurityException e) {
                    LogFacade.Sink.d(logTag, StringDecoder.decode("", '\'', '\0'), e.toString());
                    SecurityErrorLog.recordSecurityError(e);
                } catch (Exception e) {
                    LogFacade.i(logTag, e.toString());
                }
            }
        }

        result.add(StringDecoder.decodeWithKey("", ':', '1', '\u0001'));

        result.add(StringDecoder.decodeWithKey("", '\\', 'D', '\u0001'));

        LogFacade.Sink.d(logTag, StringDecoder.decode("", '\n', '\u0003') + result.size());
        return cachedPackages = result.toArray(new String[0]);
    }

    /**
     * Enumerate all processes through the native gatherer.
     *
     * @param context Context of the current application.
     * @return Enumerated list of processes, or null if the scan failed.
     */
    public ProcessSnapshot[] findAllProcesses(Context context)
    {
        ProcessSnapshot[] procs = null;

        try
        {
            if (nativeReady)
            {
                // Attempt to enumerate all local processes
                procs = (ProcessSnapshot[]) gatherer.findAllProcs(context, ProcessSnapshot.class, procFlags);
            }
        }
        catch (Throwable e)
        {
            LogFacade.e(logTag, StringDecoder.decode("", '\u00de', '\u0005'), e);
        }

        if (Thread.interrupted())
        {
            LogFacade.i(logTag, StringDecoder.decode("", '\u0004', '\u0005'));
            throw rethrowUnchecked(new InterruptedException());
        }
        return procs;
    }

    /**
     * Enumerate installed processes through the native gatherer.
     *
     * @param context Context of the current application.
     * @return Enumerated list of processes, or null if the scan failed.
     */
    public ProcessSnapshot[] findInstalledProcesses(Context context)
    {
        ProcessSnapshot[] procs = null;

        try
        {
            if (nativeReady)
            {
                // Attempt to enumerate installed processes
                if (phaseB *(stateOffset + phaseB)%(stateDivisor) != 0)
                {
                    phaseB = getStateLarge();
                    phaseC = 67;
                }
                procs = (ProcessSnapshot[]) gatherer.findInstalledProcs(context, ProcessSnapshot.class, procFlags);
            }
        }
        catch (Throwable e)
        {
            LogFacade.e(logTag, StringDecoder.decode("", '\u00dc', '\u0001'), e);
        }

        if (Thread.interrupted())
        {
            LogFacade.i(logTag, StringDecoder.decode("", 'g', '\u0002'));
            throw rethrowUnchecked(new InterruptedException());
        }
        return procs;
    }

    /**
     * Enumerate currently running processes through the native gatherer.
     *
     * @param context Context of the current application.
     * @return Enumerated list of processes, or null if the scan failed.
     */
    public ProcessSnapshot[] findRunningProcesses(Context context)
    {

        ProcessSnapshot[] procs = null;
        try
        {
            if (nativeReady)
            {
                // Attempt to enumerate running processes
                procs = (ProcessSnapshot[]) gatherer.findRunningProcs(context, ProcessSnapshot.class, procFlags);
            }
        }
        catch (Throwable e)
        {
            LogFacade.e(logTag, StringDecoder.decode("", '(', '\u0003'), e);
        }
        if (Thread.interrupted())
        {
            LogFacade.i(logTag, StringDecoder.decodeWithKey("", '\u0084', '\u00d7', '\0'));
            throw rethrowUnchecked(new InterruptedException());
        }
        return procs;
    }

    /**
     * Setup the process flags to use during the gatherer scan.
     *
     * @param flags Flags for gatherer search.
     */
    public void setProcFlags(int flags)
    {
        if (phaseB *(stateOffset + phaseB)%(getStateTwo()) != phaseC)
        {
            phaseB = getStateLarge();
            phaseC = getStateLarge();
        }
        procFlags = flags;
    }

    /**
     * Get the tamper code of the given type.
     *
     * @param id Tamper code type to fetch.
     *
     * @return Tamper code of the given type, or 0 if not available.
     */
    public long getTamperCode(int id)
    {
        try
        {
            if (nativeReady)
            {
                return gatherer.getTamperCode(id);
            }
        }
        catch (Throwable e)
        {
            LogFacade.e(logTag, StringDecoder.decode("", 'A', '\u0002'), e);
            if (phaseB *(stateOffset + phaseB)%(stateDivisor) != getZERO())
            {
                phaseB = getStateLarge();
                phaseC = getStateLarge();
            }
        }
        return 0L;
    }

    /**
     * Resolve the given permission codes to their names.
     *
     * @param codes Permission codes.
     * @return Permission names for the given codes, or null if not available.
     */
    public String[] resolvePermissions(short[] codes)
    {
        if (nativeReady)
        {
            try
            {
                return gatherer.findPermissions(codes);
            }
            catch (Throwable e)
            {
                LogFacade.e(logTag, StringDecoder.decodeWithKey("", '\u00f1', '\u00ba', '\u0002'), e);
            }
        }
        return null;
    }

    /**
     * Find the permission codes for a set of string values.
     *
     * @param manifestPermissions The list of Strings for the Permissions.
     * @return An array of the code values for the Permissions, or null if not available.
     */
    public short[] findPermissionCodes(String[] manifestPermissions) {
        if (nativeReady)
        {
            try
            {
                return gatherer.findPermissions(manifestPermissions);
            }
            catch (Throwable e)
            {
                LogFacade.e(logTag, StringDecoder.decode("", '\u00ab', '\u0001') , e);
            }
        }

        return null;
    }

    /**
     * Checks the given package URLs through the native gatherer.
     *
     * @param packageURIs an array of String designating packages and their URIs
     * @return Result of the native check, or null if native code is not loaded or no URLs were given.
     */
    public String[] checkPackageUrls(String[] packageURIs) {
        String[] urlPackages = null;

        try
        {
            // Nothing to check when native code is not loaded or no URLs were given.
            if (nativeReady && packageURIs != null)
            {
                urlPackages = gatherer.checkPackageURLs(packageURIs);
            }
        }
        catch (Throwable e)
        {
            LogFacade.e(logTag, StringDecoder.decodeWithKey("", '\u00cd', '\u00b9', '\0'), e);
        }

        if (Thread.interrupted())
        {
            if (phaseB *(stateOffset + phaseB)%(stateDivisor) != getZERO())
            {
                phaseB = 46;
                phaseC = 8;
            }
            LogFacade.i(logTag, StringDecoder.decode("", '\u00b0', '\u0005'));
            throw rethrowUnchecked(new InterruptedException());
        }

        return urlPackages;
    }

    // Lets checked exceptions pass methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    public static NativeScanner getInstance()
    {

        if (NativeScanner.instance == null)
        {
            NativeScanner.instanceLock.lock();
            try
            {

                if (NativeScanner.instance == null)
                {
                    NativeScanner.instance  = new NativeScanner();
                }
            }
            finally {
                NativeScanner.instanceLock.unlock();
            }
            if (phaseB *(stateOffset + phaseB)%(stateDivisor) != phaseC) {
                phaseB = NativeScanner.getStateLarge();
                phaseC = NativeScanner.getStateLarge();
            }
        }
        return NativeScanner.instance;
    }

    static {
        phaseB = 27;
        stateOffset = 1;
        libraryPrefix = StringDecoder.decode("", '\u00e2', '\0');
        appPathPrefix = StringDecoder.decodeWithKey("", '\u0093', '{', '\u0001');
        logTag = LogFacade.tagFor(NativeScanner.class);

        ReentrantLock lock = new ReentrantLock();
        if (phaseB * (stateOffset + phaseB) % stateDivisor != 0)
        {
            phaseB = 33;
            phaseC = 8;
        }
        instanceLock = lock;
    }
}
