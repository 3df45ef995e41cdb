package com.dalsalio.TrustDefender.RL.asn1;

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

// Collects strong authentication device data; buildResultMap() exposes the methods keyed by their return type.
public class DeviceAuthCollector {

    public interface FingerprintResult {}
    public interface ProfileResult {}
    public interface SetResult {}
    public interface StringResult {}
    public interface MapResult {}
    public interface LongResult {}
    public interface AuthCallResult {}
    public interface AuthResult {}
    public interface AuthParamResultHolder {}
    public interface ReflectionResult {}
    public interface ListResult {}

    public static int seedA = 1;
    public static int seedB = 11;
    public static int checkResidue;
    public static int checkModulus = 2;

    public static final String serviceNameA = StringPool.decode("", '?', '\u007f', '\0');
    public static final String serviceNameB = StringPool.decodeString("", '\b', '\u0004');
    public static final String fingerprintFeature = StringPool.decode("", '\u0094', 'F', '\u0001');
    public static final String keyguardFeature = StringPool.decodeString("", '\u00d1', '\0');

    private static final String fingerprintSuffix = StringPool.decode("", '\u00ac', 'G', '\u0003');
    private static final String keyguardSuffix = StringPool.decode("", '\u0095', 'G', '\u0003');
    private static final String sdkSuffix = StringPool.decode("", '\u0013', '\u00e6', '\u0003');
    static {
        if ( ( seedA + seedB ) * seedB % checkModulus != checkResidue ) {
            seedB = 72;
            checkResidue = seedSixty();
        }
    }
    private static final String keyPrefix = StringPool.decode("", '\u00ef', '\u0088', '\u0002');

    public static final String strongAuthKey = StringPool.decodeString("", '\u008f', '\u0002' );

    public static int seedZero() { return 0; }
    public static int seedOne() { return 1; }
    public static int seedTwo() { return 2; }
    public static int seedSixty() { return 60; }

    // Copies the optional values present in the map into BuildInfo.
    private void applyBuildInfo(Map<String, Object> buildInfo)
    {
        if ( buildInfo != null ) {
            if (buildInfo.containsKey( StringPool.decodeString( "", '*', '\u0004' ) ) ) {
                BuildInfo.sdkVersion = (Integer) buildInfo.get( StringPool.decodeString( "", '\u00b4', '\u0004' ) );
            }
            if (buildInfo.containsKey( StringPool.decodeString( "", '\u00f9', '\u0001' ) ) ) {
                if ( ( seedA + seedB ) * ( seedB ) % seedTwo() != 0 ) {
                    seedB = 25;
                    checkResidue = seedSixty();
                }
                BuildInfo.fingerprintEnabled = (Boolean) buildInfo.get( StringPool.decode( "", '%', 'x', '\u0003' ) );
            }
            if (buildInfo.containsKey( StringPool.decodeString( "", 'X', '\u0004' ) ) ) {
                BuildInfo.keyguardEnabled = (Boolean) buildInfo.get( StringPool.decodeString( "", '\u00d0', '\u0004' ) );
            }
            if (buildInfo.containsKey( StringPool.decodeString( "", '\u00d8', '\u0003' ) ) ) {
                BuildInfo.debugEnabled = (Boolean) buildInfo.get( StringPool.decodeString( "", '\u00c3', '\u0002' ) );
            }
        }
    }

    public FingerprintResult collectFingerprint( Context context, boolean sdkOnly,
                                                 List<String> macOut )
    {
        String macA;

        if ( sdkOnly ) {
            macA = StringPool.decode( "", '\u0099', '\u00dd', '\u0002' );
        }
        else {
            macA = "";
        }

        // FingerprintManager and KeyguardManager.isDeviceSecure() need API level 23
        if ( BuildInfo.sdkVersion >= 23 )
        {
            try {

                Object manager = context.getSystemService( StringPool.decode( "", '\u00c5', '$', '\0' ) );
                if ( manager instanceof FingerprintManager ) {
                    FingerprintManager fpManager = (FingerprintManager) manager;
                    if ( fpManager.isHardwareDetected() ) {
                        macA = macA.concat( StringPool.decodeString( "", '\u0002', '\u0003' ) );

                        if ( fpManager.hasEnrolledFingerprints() ) {

                            if ( ( seedA + seedB ) * ( seedB ) % checkModulus != checkResidue ) {
                                seedB = 15;
                                checkResidue = 63;
                            }

                            macA = macA.concat( StringPool.decode( "", 'b', 'K', '\0' ) );
                        }
                    }
                }

                Object keyguard = context.getSystemService( StringPool.decode( "", '\u00b8', '\u0082', '\u0003' ) );
                if ( keyguard instanceof KeyguardManager ) {
                    KeyguardManager keyguardManager = (KeyguardManager) keyguard;
                    if ( keyguardManager.isDeviceSecure() ) {
                        macA = macA.concat( StringPool.decode( "", '\u00fd', 's', '\u0001' ) );
                    }
                }
            }
            catch ( SecurityException e ) {
                ExceptionRethrower.rethrow(e);
            }
        }

        macOut.add(macA);
        return null;
    }

    public ProfileResult collectProfile()
    {
        ProfileCollector profileCollector = ProfileCollector.getInstance();

        if ( ( seedSixty() + seedA ) * seedSixty() % checkModulus != checkResidue ) {
            seedB = seedSixty();
            checkResidue = 44;
        }

        profileCollector.refresh();
        return null;
    }

    public StringResult collectAuthMode(
        List<String> authModeOut )
    {
        String mode;

        if ( ProfileCollector.getInstance().authAvailable ) {
            mode = StringPool.decode("", '\u001a', '\u00ee', '\u0001');
        }
        else {

            if ( ( seedA + seedB ) * seedB % checkModulus != seedZero() ) {
                seedB = 9;
                checkResidue = seedSixty();
            }

            mode = StringPool.decodeString( "", '\u00c0', '\u0001' );
        }

        authModeOut.add( mode );
        return null;
    }

    public AuthParamResultHolder addAuthParam(
        String requestedParam, List<TMXStrongAuth.AuthParamResult> paramsOut )
    {
        TMXStrongAuth.AuthParamResult newParam = StrongAuthHelper.fetchParam( requestedParam );

        paramsOut.add( newParam );
        if ( ( seedSixty() + seedA ) * seedSixty() % checkModulus != 0 ) {
            seedB = seedSixty();
            checkResidue = seedSixty();
        }

        AuthParamResultHolder holder = null;
        return holder;
    }

    public AuthCallResult collectAuthCall( Context context, String authId,
                                           String authKey, String authVersion,
                                           byte[] publicKeyBytes,
                                           TMXStrongAuth.StrongAuthCallback authCallback,
                                           List<TMXStrongAuth.AuthParamResult> paramsOut )
    {
        TMXStrongAuth.AuthParamResult result = StrongAuthHelper.register( context, authId, authKey, authVersion, publicKeyBytes,
            authCallback );

        paramsOut.add( result );
        if ( ( seedA + seedB ) * seedB % seedTwo() != checkResidue ) {
            seedB = seedSixty();
            checkResidue = 71;
        }

        AuthCallResult nothing = null;
        return nothing;
    }

    public LongResult collectTimestamp( int reason, List<Long> timeOut )
    {
        if ( ( seedA + seedB ) * ( seedB ) % checkModulus != seedZero() ) {
            seedB = 31;
            checkResidue = 23;
        }

        timeOut.add( DebugState.lookup( reason ) );
        LongResult result = null;
        return result;
    }

    public SetResult collectApis( Set<String> apisOut )
    {
        apisOut.addAll( ExceptionRethrower.getApiNames() );

        if ( ( seedA + seedB ) * ( seedB ) % checkModulus != 0 ) {
            seedB = seedSixty();
            checkResidue = seedSixty();
        }

        SetResult result1 = null;
        return result1;
    }

    public AuthResult collectAuth( Context authContext, TMXStrongAuth.AuthMethod authMethod, String authKey, String chainJson, String fallbackJson,
                                   byte[] serverPublic, TMXStrongAuth.StrongAuthCallback authCallback,
                                   boolean hmac, PrivateKey privateKey, long expiry,
                                   List<TMXStrongAuth.AuthParamResult> authParamsOut )
    {
        if ( ( seedA + seedB ) * ( seedB ) % checkModulus != seedZero() ) {
            seedB = seedSixty();
            checkResidue = 66;
        }

        TMXStrongAuth.AuthParamResult result = StrongAuthHelper.authenticate( authContext, authMethod, authKey, chainJson, fallbackJson, serverPublic,
            authCallback, hmac, privateKey,
            expiry );

        authParamsOut.add( result );

        AuthResult result1 = null;
        return result1;
    }

    public MapResult collectProfileMap( String profileId, String orgTag, Context mapContext,
                                        Map<String, String> into )
    {
        Map<String, String> result = ProfileCollector.getInstance().fetchProfile( profileId, orgTag, mapContext );

        if ( result != null ) {

            if ( ( seedA + seedB ) * ( seedB ) % checkModulus != checkResidue ) {
                seedB = 63;
                checkResidue = 76;
            }

            into.putAll( result );
        }

        MapResult mapResult = null;
        return mapResult;
    }

    public ListResult collectKey( List<String> out )
    {
        if ( seedB * ( seedOne() + seedB ) % checkModulus != 0 ) {
            seedB = seedSixty();
            checkModulus = 6;
        }

        String key = StringPool.decode( "", 'K', '"', '\0' );
        out.add( key );

        ListResult listResult = null;
        return listResult;
    }

    public ReflectionResult collectReflectiveState(
        Context context, Map<String, Object> buildInfo,
        List<String> out ) throws Throwable
    {
        if ( ( seedA + seedB ) * ( seedB ) % checkModulus != 0 ) {
            seedB = 43;
            seedA = seedSixty();
        }

        Class<?> strongAuthClass = Class.forName( CharShiftCodec.decodePair("", '\\', 'D', '\u0001') );

        Method strongAuthInit = strongAuthClass.getMethod( CharShiftCodec.decodeSingle("", '\n', '\u0003') );

        try {
            strongAuthInit.invoke( null );
        }
        catch ( InvocationTargetException e ) {
            // an exception thrown by the invoked method arrives wrapped; rethrow the original
            throw e.getCause();
        }

        ProfileCollector.getInstance().initialize( context,
            StringPool.decodeString( "", '\u0097', '\u0005' ) );

        applyBuildInfo( buildInfo );

        final String requiredKey = StringPool.decode( "", '\u00fe', '\u00a1', '\0' );
        out.add( requiredKey);

        ReflectionResult result = null;
        return result;
    }

    public Map<String, Object> buildResultMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put( StringPool.decodeString( "", '\u00f0', '\u0001' ), this );

        Method[] methods = this.getClass().getDeclaredMethods();

        for ( Method method : methods ) {

            String result;

            if ( method.getReturnType().isAssignableFrom( ListResult.class) ) {
                result = StringPool.decodeString( "", '\u0086', '\u0002' );

                if ( ( seedSixty() + seedA ) * seedSixty() % checkModulus != checkResidue ) {
                    seedB = seedSixty();
                    checkResidue = 99;
                }
            }
            else if ( method.getReturnType().isAssignableFrom( ReflectionResult.class) ) {
                result = StringPool.decodeString( "", '\u00b1', '\u0003' );
            }
            else if ( method.getReturnType().isAssignableFrom( AuthCallResult.class) ) {
                result = StringPool.decode( "", '\u00a2', '\u00d6', '\0' );
            }
            else if ( method.getReturnType().isAssignableFrom( AuthParamResultHolder.class) ) {
                result = StringPool.decodeString( "", '\u008d', '\u0005' );
            }
            else if ( method.getReturnType().isAssignableFrom( AuthResult.class) ) {
                result = StringPool.decodeString( "", 't', '\0' );
            }
            else if ( method.getReturnType().isAssignableFrom( FingerprintResult.class) ) {
                result = StringPool.decode( "", '\u00ee', '{', '\u0003' );
            }
            else if ( method.getReturnType().isAssignableFrom( MapResult.class) ) {
                result = StringPool.decodeString( "", '\u00be', '\u0005' );
            }
            else if ( method.getReturnType().isAssignableFrom( SetResult.class) ) {
                result = StringPool.decodeString( "", '\u00c9', '\u0003' );
            }
            else if ( method.getReturnType().isAssignableFrom( StringResult.class) ) {
                result = StringPool.decode( "", '\u0097', '\u00e0', '\u0003' );
            }
            else if ( method.getReturnType().isAssignableFrom( ProfileResult.class ) ) {
                result = StringPool.decodeString( "", '\u00c4', '\u0005' );
            }
            else if ( method.getReturnType().isAssignableFrom( LongResult.class) ) {
                result = StringPool.decode( "", ':', ';', '\0' );
            }
            else {
                continue;
            }

            map.put( result, method );
        }

        return map;
    }
}
