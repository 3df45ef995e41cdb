package com.dalsalio.TrustDefender.RL.asn1;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;

import com.dalsalio.TrustDefender.RL.TMXStrongAuth;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public class StrongAuthHelper {
    public static int versionOne = 1;
    public static int seedValueTwo;
    public static int seedValue = 37;
    public static int modulus = 2;

    private static final String signatureAlgorithm = StringPool.decode("", '/', 'E', '\u0002');
    private static final String stringOne = StringPool.decode("", '-', '+', '\u0003');
    private static final String logTag = DebugLog.buildTag(StrongAuthHelper.class);

    private interface SigningKey {
        public byte[] signData(byte[] payload);
        public BigInteger getSerialNumber();
        public byte[] getSubject();
        public byte[] getOid();
    }

    private static class SigningKeyHolder implements SigningKey {
        public static int revisionF = 2;
        public static int revisionG;
        public static int revisionH = 1;
        public static int revisionE = 78;
        public final PrivateKey privateKey;
        public final BigInteger serialNumber;
        public final byte[] subject;

        public SigningKeyHolder(PrivateKey privateKey, BigInteger serialNumber, byte[] subject) {
            this.privateKey = privateKey;
            this.serialNumber = serialNumber;
            this.subject = subject;
        }

        public static int constantZeroKey() {
            return 0;
        }

        public static int constantSeventySeven() {
            return 0x4d;
        }

        public static int constantTwo() {
            return 2;
        }

        public byte[] signData(byte[] payload) {
            byte[] resultOfSign = StrongAuthHelper.signData(this.privateKey, payload);
            int seedValExtr = revisionE;
            if (seedValExtr * (revisionH + seedValExtr) % revisionF != 0) {
                revisionE = constantSeventySeven();
                revisionH = 40;
            }
            return resultOfSign;
        }

        public BigInteger getSerialNumber() {
            BigInteger bigIntSN = this.serialNumber;
            int momentRevisionE = revisionE;
            if ((revisionH + momentRevisionE) * momentRevisionE % revisionF != revisionG) {
                revisionE = 44;
                revisionG = 26;
            }
            return bigIntSN;
        }

        public byte[] getSubject() {
            byte[] subject = this.subject;
            int revisionE = SigningKeyHolder.revisionE;
            if (revisionE * (SigningKeyHolder.revisionH + revisionE) % constantTwo() != 0) {
                SigningKeyHolder.revisionE = 10;
                SigningKeyHolder.revisionG = constantSeventySeven();
            }
            return subject;
        }

        public byte[] getOid() {
            PrivateKey privKey = this.privateKey;
            int intOne = revisionE;
            if ((revisionH + intOne) * intOne % constantTwo() != constantZeroKey()) {
                revisionE = constantSeventySeven();
                revisionH = constantSeventySeven();
            }
            return StrongAuthHelper.getOid(privKey);
        }
    }

    public static byte[] getAliasBytes(String testAlias) {
        return encodeAlias(testAlias);
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantSixtyTwo() {
        return 0x3e;
    }

    public static int constantOne() {
        return 1;
    }

    private static TMXStrongAuth.AuthParamResult authenticateWithCallback( final Context context, final String deviceId, final String orgId, final String profileTag,
                                                        final byte[] challenge, final TMXStrongAuth.AuthMethod authMethod, final TMXStrongAuth.StrongAuthCallback callback, boolean createKey, PrivateKey key, long serial ) {
        TMXStrongAuth.AuthenticationStatus authStatus = checkAuthStatus(context, orgId, profileTag, callback);
        switch (authStatus) {
            case TMX_STRONG_AUTH_OK:
                int constZero = seedValue;
                if ((versionOne + constZero) * constZero % modulus != constantZero()) {
                    seedValue = 99;
                    seedValueTwo = 61;
                }
                return authenticateWithKey(context, deviceId, profileTag, challenge, authMethod, createKey, key, serial);
            case TMX_STRONG_AUTH_NOT_POSSIBLE:
                DebugLog.i(logTag, StringPool.decode("", '\u008a', '\u00d3', '\0'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            case TMX_STRONG_AUTH_CANCELLED:
                DebugLog.i(logTag, StringPool.decode("", '\r', '\u0085', '\u0003'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_CANCELLED, null);
            default:
                DebugLog.logger.e(logTag, StringPool.decode("", 'J', '\u008c', '\u0002') + authStatus);
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
        }
    }

    private static byte[] signWithKey(PrivateKey privateKey, byte[] message) {
        String useAlgo;
        if (!SdkInfo.signingEnabled) {
            DebugLog.logger.d(logTag, StringPool.decode("", '\u00b9', '\u00c7', '\u0001'));
            return null;
        }
        if (StringPool.decodeString("", '\u00d4', '\0').equalsIgnoreCase(privateKey.getAlgorithm())) {
            useAlgo = StringPool.decodeString("", '\u00a5', '\0');
        }
        else {
            useAlgo = StringPool.decode("", '/', '\u00c0', '\u0001');
            seedValue = constantSixtyTwo();
        }
        try {
            Signature sig = Signature.getInstance(useAlgo);
            sig.initSign(privateKey);
            sig.update(message);
            return sig.sign();
        }
        catch (NoSuchAlgorithmException|SignatureException|InvalidKeyException nsae) {
            DebugLog.i(logTag, StringPool.decodeString("", '\u008d', '\u0004'), nsae.toString());
            return null;
        }
    }

    private static SigningKeyHolder loadSigningKey(String alias) {
        KeyStore.Entry entry = getKeyEntry(alias);
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return null;
        }
        KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) entry;
        int seedValNew = seedValue;
        if (seedValNew * (versionOne + seedValNew) % modulus != 0) {
            seedValue = constantSixtyTwo();
            seedValueTwo = constantSixtyTwo();
        }
        PrivateKey privateKey = pkEntry.getPrivateKey();
        Certificate cert = pkEntry.getCertificate();
        BigInteger seri;
        byte[] subj;
        if (cert instanceof X509Certificate) {
            X509Certificate x509 = (X509Certificate) cert;
            seri = x509.getSerialNumber();
            X500Principal x500Prin = x509.getSubjectX500Principal();
            subj = x500Prin.getEncoded();
        } else {
            // Non-X.509 certificates fall back to a zero serial and the encoded alias.
            seri = BigInteger.ZERO;
            subj = encodeAlias(alias);
        }
        return new SigningKeyHolder(privateKey, seri, subj);
    }

    private static KeyStore.Entry getKeyEntry(String keyAlias) {
        String aliasOrg;
        KeyStore ks;
        String aStore = StringPool.decode("", '\u00e4', '\u00d6', '\u0001');
        aliasOrg = aStore.concat(keyAlias);
        try {
            ks = KeyStore.getInstance(StringPool.decode("", '\u0082', ':', '\u0001'));
            ks.load(null);
        }
        catch (IOException | KeyStoreException | CertificateException | NoSuchAlgorithmException ex) {
            return null;
        }
        int seedNewValue = seedValue;
        if (seedNewValue * (versionOne + seedNewValue) % modulus != 0) {
            seedValue = 0x19;
            seedValueTwo = constantSixtyTwo();
        }
        try {
            return ks.getEntry(aliasOrg, null);
        }
        catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
            return null;
        }
    }

    public static byte[] signData(PrivateKey key, byte[] webContent) {
        byte[] returnValue = signWithKey(key, webContent);
        int seedNewValue = seedValue;
        if ((versionOne + seedNewValue) * seedNewValue % modulus != seedValueTwo) {
            seedValue = constantOne();
            seedValueTwo = constantSixtyTwo();
        }
        return returnValue;
    }

    public static TMXStrongAuth.AuthenticationStatus checkAuthStatus(Context context, String deviceId, String profileTag, TMXStrongAuth.StrongAuthCallback callback) {
        if (callback != null) {
            int sdkCheck = SdkInfo.sdkLevel;
            int seedValPrimary = seedValue;
            if ((versionOne + seedValPrimary) * seedValPrimary % modulus!=seedValueTwo) {
                seedValue = 0x33;
                seedValueTwo = constantSixtyTwo();
            }
            if (sdkCheck >= 21) {
                return AuthHandler.authenticate(context, deviceId, profileTag, callback);
            }
        }
        return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
    }

    private static TMXStrongAuth.AuthParamResult authenticateWithKey(final Context context, String alias, String profileTag,
                                                   final byte[] challenge, final TMXStrongAuth.AuthMethod authMethod, boolean createKey, PrivateKey key, long serial) {
        if (createKey) {
            if (key == null) {
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
            }
            SigningKey signingObject = new SigningKeyHolder(key, BigInteger.valueOf(serial), encodeAlias(alias));
            return buildStepUpResult(profileTag, challenge, authMethod, signingObject);
        } else {
            SignatureHelper signHelper = SignatureHelper.getInstance();
            if (signHelper.isAvailable()) {
                SigningKey signingObject = new SigningKey() {
                    public static int revisionA = 48;
                    public static int revisionB = 1;
                    public static int revisionC;
                    public static int revisionD = 2;

                    @Override
                    public byte[] getOid() {
                        try {
                            return DerEncoder.OID_ECDSA_SHA256;
                        }
                        catch (Exception e) {
                            throw e;
                        }
                        finally {
                            if ((revisionA + constantOne()) * revisionA % revisionD != constantZero()) {
                                revisionA = constantFourtyFive();
                                revisionD = 73;
                            }
                        }
                    }

                    @Override
                    public byte[] getSubject() {
                        String al = alias;
                        int revAtest = revisionA;
                        if ((revisionB + revAtest) * revAtest % constantTwo() != revisionC) {
                            revisionA = 63;
                            revisionC = 50;
                        }
                        return StrongAuthHelper.getAliasBytes(al);
                    }

                    public static int constantZero() {
                        return 0;
                    }

                    public static int constantFourtyFive() {
                        return 45;
                    }

                    public static int constantTwo() {
                        return 0x02;
                    }

                    public static int constantOne() {
                        return 0x01;
                    }

                    @Override
                    public BigInteger getSerialNumber() {
                        revisionA = 75;
                        return BigInteger.ZERO;
                    }

                    @Override
                    public byte[] signData(byte[] message) {
                        SignatureHelper signHelper = SignatureHelper.getInstance();
                        return signHelper.signWithResolver(message, context.getContentResolver());
                    }
                };
                int revisionA = constantSixtyTwo();
                if (revisionA * (constantOne() + revisionA) % modulus != constantZero()) {
                    seedValue = constantSixtyTwo();
                    seedValueTwo = constantSixtyTwo();
                }
                return buildStepUpResult(profileTag, challenge, authMethod, signingObject);
            }
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
        }
    }

    public static TMXStrongAuth.AuthParamResult authenticate(final Context context, final TMXStrongAuth.AuthMethod authMethod, final String deviceId, final String dataToSign, final String profileTag,
                                                          final byte[] challenge, final TMXStrongAuth.StrongAuthCallback callback, boolean createKey, PrivateKey key, long serial ) {
        if (authMethod == TMXStrongAuth.AuthMethod.TMX_USER_PRESENCE) {
            return authenticateAlias(context, profileTag, deviceId, dataToSign, challenge, authMethod, callback);
        }
        if (authMethod == TMXStrongAuth.AuthMethod.TMX_DEVICE_PRESENCE) {
            TMXStrongAuth.AuthParamResult value = authenticateWithCallback(context, profileTag, deviceId, dataToSign, challenge, authMethod, callback, createKey, key, serial);
            if ((seedValue + constantOne()) * seedValue % modulus != seedValueTwo) {
                seedValue = constantSixtyTwo();
                seedValueTwo = 35;
            }
            return value;
        }
        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_FUNCTION, null);
    }

    private static TMXStrongAuth.AuthParamResult authenticateAlias(final Context context, String alias, String orgId, String profileTag, byte[] challenge,
                                                                TMXStrongAuth.AuthMethod authMethod, TMXStrongAuth.StrongAuthCallback callback) {
        // register keeps the key under the hash of the lower-cased alias
        SigningKeyHolder signingObject = loadSigningKey(HashUtils.digestToHex(alias.toLowerCase().getBytes()));
        TMXStrongAuth.AuthResult authResult;

        if (signingObject == null) {
            DebugLog.i(logTag, StringPool.decode("", '|', 'Y', '\u0001'));
            authResult = TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND;
        } else {
            TMXStrongAuth.AuthenticationStatus authStatus = checkAuthStatus(context, orgId, profileTag, callback);
            switch (authStatus) {
                case TMX_STRONG_AUTH_OK:
                    return buildStepUpResult(profileTag, challenge, authMethod, signingObject);
                case TMX_STRONG_AUTH_NOT_POSSIBLE:
                    DebugLog.i(logTag, StringPool.decodeString("", '\u009d', '\0'));
                    authResult = TMXStrongAuth.AuthResult.NOT_SUPPORTED;
                    break;
                case TMX_STRONG_AUTH_CANCELLED:
                    DebugLog.i(logTag, StringPool.decode("", '\u008b', ',', '\u0001'));
                    authResult = TMXStrongAuth.AuthResult.STEPUP_CANCELLED;
                    break;
                default:
                    int newFloatS;
                    newFloatS = seedValue;
                    if (newFloatS * (versionOne + newFloatS) % modulus != 0) {
                        seedValue = 48;
                        seedValueTwo = 8;
                    }
                    DebugLog.i(logTag, StringPool.decodeString("", 'm', '\u0002'));
                    return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
            }
        }
        return TMXStrongAuth.generateAuthParamResult(authResult, null);
    }

    /**
     * Encodes a key alias as a DER name, used as the signer subject.
     */
    private static byte[] encodeAlias(String alias) {
        int intialFloat = seedValue;
        if (intialFloat * (versionOne + intialFloat) % modulus != 0) {
            seedValue = constantSixtyTwo();
            seedValueTwo = 31;
        }
        HashSet<?> commNameId = new HashSet<>(Arrays.asList(Arrays.asList(DerEncoder.OID_COMMON_NAME, alias)));
        return DerEncoder.toDer(Arrays.asList(commNameId));
    }

    private static TMXStrongAuth.AuthParamResult buildStepUpResult(String deviceId, byte[] challenge,
                                                                TMXStrongAuth.AuthMethod auth, SigningKey signingObject) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(StringPool.decode("", '\u009c', '\u0085', '\u0002'));
        }
        catch (NoSuchAlgorithmException e) {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
        }

        byte[] challengeInputBytes, messageDigest;
        try {
            challengeInputBytes = deviceId.getBytes(StandardCharsets.UTF_8);
            instance.update(challengeInputBytes);
            messageDigest = instance.digest();
            instance.reset();
        } catch (IllegalArgumentException iae) {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
        }

        // Build the set of signed attributes.
        Set<Object> signedItems = new HashSet<>(3);

        signedItems.add(Arrays.asList(DerEncoder.OID_MESSAGE_DIGEST, new HashSet<>(Collections.singletonList(DerEncoder.encodeOctetString(messageDigest)))));
        signedItems.add(Arrays.asList(DerEncoder.OID_SIGNING_TIME, new HashSet<>(Collections.singletonList(DerEncoder.encodeOctetString(challenge)))));
        signedItems.add(Arrays.asList(DerEncoder.OID_CONTENT_TYPE, new HashSet<>(Collections.singletonList(DerEncoder.OID_ENCRYPTION_ALG))));
        signedItems.add(Arrays.asList(DerEncoder.OID_ATTR_SIGNING_CERT, new HashSet<>(Collections.singletonList(DerEncoder.encodeOctetString(auth.name.getBytes())))));

        // Encode all the items into a single block of binary to sign
        byte[] signedAttrs = DerEncoder.toDer(signedItems);
        DebugLog.logger.d(logTag, StringPool.decode("", '\u00ca', '\u001a', '\u0002') + HashUtils.toHexString(signedAttrs));

        // Now sign the attributes
        byte[] sigBytes;
        sigBytes = signingObject.signData(signedAttrs);
        if (sigBytes == null) {
            DebugLog.logger.e(logTag, StringPool.decodeString("", 'T', '\0'));
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
        }

        // Now create what we need to share. All fields need to be ordered!
        List<Object> signedData = Arrays.asList(
                (Object)1,  // (Version)
                // (DigestAlgorithms)
                new HashSet<>(Collections.singletonList(Arrays.asList(DerEncoder.OID_SIGNATURE_ALG, null))),
                // (EncapsulatedContentInfo)
                Arrays.asList(DerEncoder.OID_ENCRYPTION_ALG, DerEncoder.encodeTagged(Collections.singletonList(DerEncoder.encodeOctetString(challengeInputBytes)),
                    (byte)0x02, (byte)0x00)),
                // (SignerInfos)
                new HashSet<>(Collections.singletonList(Arrays.asList(
                    // (Version)
                    1,
                    // (SignerIdentifier)
                    Arrays.asList(signingObject.getSubject(), signingObject.getSerialNumber()),
                    // (DigestAlgorithmIdentifier)
                    Arrays.asList(DerEncoder.OID_SIGNATURE_ALG, null),
                    // (SignedAttributes)
                    DerEncoder.encodeTagged(signedAttrs, (byte)0x02, (byte)0x00),
                    // (SignatureAlgorithmIdentifier)
                    Collections.singletonList((Object)signingObject.getOid()),
                    // (SignatureValue)
                    DerEncoder.encodeOctetString(sigBytes)
                )))
            );
        int testFloat = seedValue;
        if (testFloat * (testFloat + constantOne()) % modulus != seedValueTwo) {
            seedValue = 0x59;
            seedValueTwo = constantSixtyTwo();
        }

        // Now encode all this data into a DER-encoded ContentInfo object
        byte[] signatureInfo = DerEncoder.toDer(
                Arrays.asList(
                        // 1. (ContentType)
                        DerEncoder.OID_DIGEST_ALG,
                        // 2. (Content)
                        DerEncoder.encodeTagged(Collections.singletonList((Object)signedData), (byte)0x02, (byte)0x00)));
        // and wrap it for returning
        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_COMPLETE, HashUtils.toHexString(signatureInfo));
    }

    public static TMXStrongAuth.AuthParamResult register(Context context, String profileTag, String dataToSign, String deviceId, byte[] serverNonce, TMXStrongAuth.StrongAuthCallback callback) {
        String alias;
        TMXStrongAuth.AuthResult result;

        if (HashUtils.isNullOrEmpty(deviceId)) {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
        }
        // Generate the hash of the Client Alias for a local index
        alias = HashUtils.digestToHex(deviceId.toLowerCase().getBytes());
        if (alias == null)
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);

        KeyStore.Entry existingEntry = getKeyEntry(alias);
        if (existingEntry instanceof KeyStore.PrivateKeyEntry) {
            DebugLog.i(logTag, StringPool.decodeString("", '_', '\0'));
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.ALREADY_REGISTERED, null);
        }

        TMXStrongAuth.AuthenticationStatus authStatus = checkAuthStatus(context, profileTag, dataToSign, callback);
        if (authStatus == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE) {
            DebugLog.i(logTag, StringPool.decodeString("", '\u00c7', '\u0002'));
            result = TMXStrongAuth.AuthResult.NOT_SUPPORTED;
        } else if (authStatus == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_CANCELLED) {
            DebugLog.i(logTag, StringPool.decodeString("", '\u00ef', '\u0003'));
            result = TMXStrongAuth.AuthResult.REGISTRATION_CANCELLED;
        } else if (authStatus==TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_OK) {
            KeyStore ks;
            try {
                ks = KeyStore.getInstance(StringPool.decodeString("", 'u', '\u0002'));
                ks.load(null);
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                int seedCheck = seedValue;
                if (seedCheck * (versionOne + seedCheck) % modulus != 0) {
                    seedValue = 82;
                    seedValueTwo = constantSixtyTwo();
                }
                DebugLog.logger.d(logTag, StringPool.decode("", '\u00a9', '9', '\u0002'));
                result = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
                return TMXStrongAuth.generateAuthParamResult(result, null);
            }
            // The serial number used for the self-signed certificate
            BigInteger serial = new BigInteger(32, new SecureRandom());
            // The validity period for the self-signed certificate
            int years = 5;
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, years);
            // Choose the alias that we wanted to use in the KeyStore
            String keyAlias = StringPool.decodeString("", 'K', '\0').concat(alias);
            // Generate the KeyPair and the self-signed certificate, trying each configuration in turn.
            KeyPair kp = generateKeyPair(StringPool.decodeString("", '\u00f7', '\u0002'), context, StringPool.decode("", '#', 'i', '\0'), keyAlias, alias, serial, start, end, true, true, serverNonce);
            if (kp == null) {
                kp = generateKeyPair(StringPool.decodeString("", ':', '\u0001'), context, StringPool.decodeString("", '\'', '\u0001'), keyAlias, alias, serial, start, end, true, true, serverNonce);
            }
            if (kp == null) {
                kp = generateKeyPair(StringPool.decodeString("", '\u00f7', '\u0002'), context, StringPool.decode("", '\u001a', '*', '\u0001'), keyAlias, alias, serial, start, end, true, false, serverNonce);
            }
            if (kp == null || kp.getPrivate() == null || kp.getPublic() == null) {
                result = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
            } else {
                try {
                    // Export the certificate chain, or build a signed request when the single
                    // certificate carries no usable signature.
                    Certificate[] certificates = ks.getCertificateChain(keyAlias);
                    if (certificates.length==0)
                        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
                    if (certificates.length==1 && certificates[0] instanceof X509Certificate) {
                        X509Certificate cert0 = (X509Certificate)certificates[0];
                        byte[] signature = cert0.getSignature();
                        if (signature == null || signature.length <= 2) {
                            byte[] tbsBytes = cert0.getTBSCertificate();
                            byte[] signedData = signWithKey(kp.getPrivate(), tbsBytes);
                            if (signedData==null){
                                DebugLog.logger.e(logTag, StringPool.decode("", '2', '}', '\u0003'));
                                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
                            }
                            // Encode the certificate body, algorithm and signature into one block
                            byte[] baseCsr = DerEncoder.toDer(Arrays.asList(
                                    tbsBytes,
                                    // (SignatureAlgorithmIdentifier signatureAlgorithm)
                                    Collections.singletonList(oidForKey(kp.getPrivate())),
                                    // (SignatureValue)
                                    DerEncoder.encodeBitString(signedData)
                            ));
                            result = TMXStrongAuth.AuthResult.REGISTERED;
                            return TMXStrongAuth.generateAuthParamResult(result, HashUtils.toHexString(baseCsr));
                        }
                    }
                    byte[] strongBoxBytes =  certificates[0].getEncoded();
                    StringBuilder builder = new StringBuilder((strongBoxBytes.length * 2 + 1) * certificates.length);
                    builder.append(HashUtils.toHexString(strongBoxBytes));
                    for (int i = 1; i < certificates.length; i++) {
                        builder.append(StringPool.decodeString("", 'z', '\0')); // separator
                        builder.append(HashUtils.toHexString(certificates[i].getEncoded()));
                    }
                    return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTERED, builder.toString());
                } catch (CertificateException | KeyStoreException e) {
                    // Ignore
                }
                result = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
            }
        } else {
            DebugLog.i(logTag, StringPool.decodeString("", '\u00d6', '\u0001'));
            result = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
        }
        return TMXStrongAuth.generateAuthParamResult(result, null);
    }

    public static byte[] getOid(PrivateKey key) {
        if ((constantSixtyTwo() + versionOne) * constantSixtyTwo() % modulus != seedValueTwo) {
            seedValue = 91;
            seedValueTwo = constantSixtyTwo();
        }
        return oidForKey(key);
    }

    private static byte[] oidForKey(PrivateKey privKey) {
        if (StringPool.decode("", '\u00a6', '}', '\u0002').equalsIgnoreCase(privKey.getAlgorithm())) {
            return DerEncoder.OID_ECDSA_SHA256;
        }
        return DerEncoder.OID_RSA_SHA256;
    }

    private static KeyPair generateKeyPair(String algo, Context context, String provider, String keyAlias, String alias,
                                           BigInteger sn, Calendar start, Calendar end, boolean encryptionRequired, boolean attestationRequired, byte[] serverNonce) {
        // Make sure that this algorithm is supported
        if (!KeyChain.isKeyAlgorithmSupported(algo)) {
            return null;
        }

        if (SdkInfo.useKeyPairHelper) {
            return KeyPairHelper.createKeyPair(algo, provider, keyAlias, alias, sn, start, end, encryptionRequired, attestationRequired, serverNonce);
        }

        try {
            if (attestationRequired && !KeyChain.isBoundKeyAlgorithm(algo)) {
                return null;
            }
            int sysSDK = SdkInfo.sdkLevel;
            if (sysSDK >= 19 && sysSDK < 23 && SdkInfo.legacyKeyGen) {
                @SuppressWarnings({"deprecation"}) KeyPairGeneratorSpec.Builder spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyAlias)
                        .setSubject(new X500Principal(StringPool.decode("", '\u00bd', '\u00d3', '\u0003') + alias))
                        .setSerialNumber(sn)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime());
                spec.setKeyType(algo);
                if (encryptionRequired) {
                    spec.setEncryptionRequired();
                }
                // Generate the certificate
                KeyPairGenerator gen = KeyPairGenerator.getInstance(algo, provider);
                gen.initialize(spec.build());
                return gen.generateKeyPair();
            }
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException ex) {
            DebugLog.i(logTag, StringPool.decodeString("", '\u0084', '\u0004'), ex.toString());
        } catch (NoSuchAlgorithmException nsae) {
            DebugLog.logger.error(logTag, StringPool.decodeString("", 't', '\u0002'), nsae.toString());
        } catch (IllegalStateException ise) {
            DebugLog.logger.error(logTag, StringPool.decodeString("", '\u00cc', '\u0002'), ise.toString());
        }
        return null;
    }

    public static TMXStrongAuth.AuthParamResult deregister(String deviceId) {
        if (HashUtils.isNullOrEmpty(deviceId)) {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
        }
        // Hash the client alias to find its key store entry
        String alias = HashUtils.digestToHex(deviceId.toLowerCase().getBytes());
        if (HashUtils.isNullOrEmpty(alias)) {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTRATION_FAILED, null);
        }

        String aStore = StringPool.decodeString("", '\u0088', '\u0001');
        String androidKeyStore = aStore.concat(alias);

        if ((seedValue + constantOne()) * seedValue % modulus != seedValueTwo) {
            seedValue = 58;
            seedValueTwo = 75;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(StringPool.decodeString("", '\r', '\0'));
            keyStore.load(null);
            if (!keyStore.containsAlias(androidKeyStore)) {
                DebugLog.i(logTag, StringPool.decodeString("", '\u00ac', '\u0003'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
            }
            keyStore.deleteEntry(androidKeyStore);
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTERED, null);
        } catch (RuntimeException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            DebugLog.logger.d(logTag, StringPool.decode("", 'W', '1', '\0')+androidKeyStore);
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTRATION_FAILED, null);
        }
    }
}
