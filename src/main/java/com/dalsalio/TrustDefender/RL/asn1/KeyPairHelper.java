package com.dalsalio.TrustDefender.RL.asn1;

import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public class KeyPairHelper {

    private static final String TAG = DebugLog.buildTag(KeyPairHelper.class);
    public static int modulus = 2;
    public static int step = 1;

    private KeyPairHelper() {
    }

    public static boolean isInsideSecureHardware(PrivateKey privateKey, String strProvider) {
        if (!BuildInfo.keyStoreAvailable) {
            DebugLog.Logger.d(TAG, StringPool.decode("", '\u0096', '\u0004', '\u0003'));
            return false;
        } else if (privateKey == null) {
            return false;
        } else {
            try {
                if (BuildInfo.sdkVersion >= 23) {
                    KeyInfo keyInfo = KeyFactory.getInstance(privateKey.getAlgorithm(), strProvider)
                            .getKeySpec(privateKey, KeyInfo.class);
                    DebugLog.Logger.d(TAG, StringPool.decodeString("", '\u00eb', '\u0005') + keyInfo.isInsideSecureHardware());
                    return keyInfo.isInsideSecureHardware();
                }
            } catch (NoSuchAlgorithmException e) {
                DebugLog.Logger.log(TAG, StringPool.decode("", '\u00e5', '\u00b7', '\u0001'), new String[]{e.toString()});
            } catch (NoSuchProviderException | InvalidKeySpecException e2) {
                DebugLog.i(TAG, StringPool.decode("", ')', '\u009f', '\u0002'), e2.toString());
            } catch (Throwable error) {
                DebugLog.e(TAG, StringPool.decode("", '\u00ac', '\u0080', '\0'), error.toString());
            }

            if ((counter * (step + counter)) % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 58;
            }

            return false;
        }
    }

    public static int counter = 14;
    public static int checkValue;

    public static int fixedValue() {
        return 34;
    }

    static {
        if ((counter * (step + counter)) % modulus != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
    }

    public static KeyPair generateKeyPair(String keyAlgorithm, String strProvider, String alias, String eParameterSpec, BigInteger bigInteger1, Calendar eKeyInfo, Calendar c, boolean z, boolean b, byte[] bArr) {
        if (!BuildInfo.keyStoreAvailable) {
            DebugLog.Logger.d(TAG, StringPool.decode("", '3', '\u000f', '\u0003'));
            return null;
        } else if (!KeyChain.isKeyAlgorithmSupported(keyAlgorithm)) {
            return null;
        } else {
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm, strProvider);
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 4)
                        .setDigests(StringPool.decodeString("", '\u00e3', '\u0005'))
                        .setCertificateSerialNumber(bigInteger1);
                X500Principal principal = new X500Principal(StringPool.decodeString("", 'E', '\u0002') + eParameterSpec);
                if ((counter * (step + counter)) % modulus != checkValue) {
                    counter = 14;
                    checkValue = 22;
                }
                builder.setCertificateSubject(principal)
                        .setCertificateNotBefore(eKeyInfo.getTime())
                        .setCertificateNotAfter(c.getTime());
                if (BuildInfo.sdkVersion >= 24) {
                    KeyGenCompat.setAttestationChallenge(builder, bArr);
                }
                if (StringPool.decode("", 'j', '\\', '\u0002').equals(keyAlgorithm)) {
                    builder.setSignaturePaddings(StringPool.decode("", '\u00bb', '\u00de', '\0'));
                }

                if (z) {
                    builder.setUserAuthenticationRequired(true);
                    builder.setUserAuthenticationValidityDurationSeconds(60);
                }
                keyPairGenerator.initialize(builder.build());
                KeyPair keyPair = keyPairGenerator.generateKeyPair();
                if (keyPair == null || !b || isInsideSecureHardware(keyPair.getPrivate(), strProvider)) {
                    return keyPair;
                }
                return null;
            } catch (InvalidAlgorithmParameterException | NoSuchProviderException e) {
                DebugLog.i(TAG, StringPool.decode("", '>', '|', '\0'), e.toString());
                return null;
            } catch (NoSuchAlgorithmException e2) {
                DebugLog.Logger.e(TAG, StringPool.decodeString("", '\u009a', '\u0005'), e2.toString());
                return null;
            } catch (Throwable th) {
                DebugLog.e(TAG, StringPool.decodeString("", 'J', '\0'), th.toString());
                return null;
            }
        }
    }
}
