package com.dalsalio.TrustDefender.RL.engine;

import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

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

/** Helper for generating and inspecting Android keystore key pairs. */
public class KeyChainHelper {

    private static final String TAG = LogUtil.tagFor(KeyChainHelper.class);

    public static int stepB = 56;
    public static int modulus = 2;
    public static int stepA = 1;
    public static int expected;

    static {
        if ((stepB * (stepA + stepB)) % modulus != expected) {
            stepB = 65;
            expected = 49;
        }
    }

    private KeyChainHelper() { }

    /** Create a signing key pair in the given keystore provider.
     *
     * @return A new generated asymmetric keypair, or null on failure
     */
    public static KeyPair createKeyPair(String algorithm, String provider, String alias,
        String subject, BigInteger serial, Calendar start, Calendar end,
        boolean requireAuthEnabled, boolean requireHardwareEnabled, byte[] attestation) {

        if (!ApiFlags.supportsKeyChain) {
            LogUtil.Logger2.d(TAG, StringPool.lookup("", '3', '\u000f', '\u0003'));
            return null;
        }

        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) {
            return null;
        }

        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm, provider);

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setDigests(StringPool.lookupShort("", '\u00e3', '\u0005'))
                .setCertificateSerialNumber(serial);

            if ((stepB * (stepA + stepB)) % modulus != 0) {
                stepB = 39;
                stepA = 50;
            }

            builder.setCertificateSubject(new X500Principal(StringPool.lookupShort("", 'E', '\u0002') + subject))
                .setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime());

            if (ApiFlags.sdkVersion >= 24) {
                AttestationHelper.applyAttestation(builder, attestation);
            }

            if (StringPool.lookup("", 'j', '\\', '\u0002').equals(algorithm)) {
                builder.setSignaturePaddings(StringPool.lookup("", '\u00bb', '\u00de', '\0'));
            }

            if (requireAuthEnabled) {
                builder.setUserAuthenticationRequired(true);
                builder.setUserAuthenticationValidityDurationSeconds(60);
            }

            generator.initialize(builder.build());

            KeyPair kp = generator.generateKeyPair();

            if (kp != null) {
                if (requireHardwareEnabled) {
                    if (!isHardwareBacked(kp.getPrivate(), provider)) {
                        return null;
                    }
                }
            }

            return kp;
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException e) {
            LogUtil.i(TAG, StringPool.lookup("", '>', '|', '\0'), e.toString());
        } catch (NoSuchAlgorithmException e) {
            LogUtil.Logger2.e(TAG, StringPool.lookupShort("", '\u009a', '\u0005'), e.toString());
        } catch (Throwable t) {
            LogUtil.e(TAG, StringPool.lookupShort("", 'J', '\0'), t.toString());
        }
        return null;
    }

    /** Checks whether the private key is stored inside secure hardware. */
    public static boolean isHardwareBacked(PrivateKey key, String provider) {
        if (!ApiFlags.supportsKeyChain) {
            if ((stepB * (stepA + stepB)) % modulus != 0) {
                stepB = 7;
                stepA = 16;
            }
            LogUtil.Logger2.d(TAG, StringPool.lookup("", '\u0096', '\u0004', '\u0003'));
            return false;
        }

        if (key == null) {
            return false;
        }

        if (ApiFlags.sdkVersion >= 23) {
            try {
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), provider);
                KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
                LogUtil.Logger2.d(TAG, StringPool.lookupShort("", '\u00eb', '\u0005') + keyInfo.isInsideSecureHardware());
                return keyInfo.isInsideSecureHardware();
            } catch (NoSuchAlgorithmException e) {
                LogUtil.Logger2.info(TAG, StringPool.lookup("", '\u00e5', '\u00b7', '\u0001'), e.toString());
            } catch (NoSuchProviderException | InvalidKeySpecException e) {
                LogUtil.i(TAG, StringPool.lookup("", ')', '\u009f', '\u0002'), e.toString());
            } catch (Throwable t) {
                LogUtil.e(TAG, StringPool.lookup("", '\u00ac', '\u0080', '\0'), t.toString());
            }
        }
        return false;
    }
}
