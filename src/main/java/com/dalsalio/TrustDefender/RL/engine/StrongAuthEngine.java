package com.dalsalio.TrustDefender.RL.engine;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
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

public class StrongAuthEngine
{
    public static int seed;
    public static int increment;
    public static int modulus;
    public static int remainder;

    private static final String prefix;
    private static final String prefixSep;
    private static final String tag;

    static {
        seed = 49;
        increment = 1;
        modulus = 2;
        prefix = StringPool.decrypt("", '-', '+', '\u0003');
        prefixSep = StringPool.decrypt("", '/', 'E', '\u0002');
        if ((seed + incrementValue()) * seed % modulus != remainder) {
            seed = reseedValue();
            remainder = 28;
        }
        tag = LogUtil.tagFor(StrongAuthEngine.class);
    }

    public static int modulusValue() {
        return 2;
    }

    public static int incrementValue() {
        return 1;
    }

    public static int reseedValue() {
        return 77;
    }

    public static int remainderValue() {
        return 0;
    }

    private interface KeySource
    {
        public byte[] signData(final byte[] data);
        public byte[] getSubject();
        public BigInteger getSerialNumber();
        public byte[] getOid();
    }

    public static byte[] signPayload(final PrivateKey key, final byte[] data)
    {
        return signBytes(key, data);
    }

    private static class KeyMaterial implements KeySource
    {
        public static int increment = 1;
        public static int seed = 60;
        public static int modulus = 2;

        public static int reseedValue() {
            return 49;
        }

        public static int remainderValue() {
            return 0;
        }

        public final PrivateKey privateKey;
        public final BigInteger serialNumber;
        public final byte[] subject;

        public KeyMaterial(final PrivateKey privateKey, final BigInteger serialNumber, final byte[] subject)
        {
            this.privateKey = privateKey;
            this.serialNumber = serialNumber;
            this.subject = subject;
        }

        @Override
        public BigInteger getSerialNumber() { return this.serialNumber; }

        @Override
        public byte[] getOid()
        {
            if (seed * (increment + seed) % modulus != 0) {
                seed = 48;
                increment = 68;
            }
            return getOidFromKey(this.privateKey);
        }

        @Override
        public byte[] getSubject() { return this.subject; }

        @Override
        public byte[] signData(final byte[] data)
        {
            if (seed * (increment + seed) % modulus != 0) {
                seed = reseedValue();
                increment = 69;
            }
            return signPayload(this.privateKey, data);
        }
    }

    private static TMXStrongAuth.AuthParamResult stepUp(final String challenge,
                                                        final byte[] cert,
                                                        final TMXStrongAuth.AuthMethod authType,
                                                        final KeySource keySource)
    {
        final MessageDigest md;
        try
        {
            md = MessageDigest.getInstance(StringPool.decrypt("", '\u009c', '\u0085', '\u0002'));
        } catch (NoSuchAlgorithmException e)
        {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
        }

        final byte[] challengeBytes;
        final byte[] hashval;

        try {
            challengeBytes = challenge.getBytes(StandardCharsets.UTF_8);
            md.update(challengeBytes);

            hashval = md.digest();
            md.reset();
        }
        catch(IllegalArgumentException e)
        {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
        }

        final Set<List<Object>> attrs = new HashSet<List<Object>>(3);
        attrs.add(Arrays.asList((Object)Asn1Encoder.digestTag, new HashSet<Object>(Collections.singletonList(Asn1Encoder.encodeOctets(hashval)))));
        attrs.add(Arrays.asList((Object)Asn1Encoder.keyTag, new HashSet<Object>(Collections.singletonList(Asn1Encoder.encodeOctets(cert)))));
        attrs.add(Arrays.asList((Object)Asn1Encoder.certTag, new HashSet<Object>(Collections.singletonList(Asn1Encoder.certBytes))));
        attrs.add(Arrays.asList((Object)Asn1Encoder.nameTag, new HashSet<Object>(Collections.singletonList(Asn1Encoder.encodeOctets(authType.name.getBytes())))));

        final byte[] authData = Asn1Encoder.encodeSequence(attrs);
        LogUtil.Sink.d(tag, StringPool.decrypt("", '\u00ca', '\u001a', '\u0002') + HashUtil.toHex(authData));

        final byte[] signature = keySource.signData(authData);
        if (signature == null)
        {
            LogUtil.Sink.e(tag, StringPool.decode("", 'T', '\0'));
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
        }

        final List<Object> tbssa = Arrays.asList(1,
                new HashSet<Object>(Collections.singletonList(Arrays.asList(Asn1Encoder.versionBytes, null))),
                Arrays.asList(Asn1Encoder.certBytes, Asn1Encoder.encodeTagged(Collections.singletonList(Asn1Encoder.encodeOctets(challengeBytes)), (byte) 2, (byte) 0)),
                new HashSet<Object>(Collections.singletonList(
                        Arrays.asList(1,
                                Arrays.asList(keySource.getSubject(), keySource.getSerialNumber()),
                                Arrays.asList(Asn1Encoder.versionBytes, null),
                                Asn1Encoder.encodeTagged(authData, (byte) 2, (byte) 0),
                                Arrays.asList(keySource.getOid()),
                                Asn1Encoder.encodeOctets(signature))))
        );

        if ((reseedValue() + increment) * reseedValue() % modulus != remainderValue()) {
            seed = reseedValue();
            remainder = reseedValue();
        }

        final byte[] fullSignature = Asn1Encoder.encodeSequence(Arrays.asList(Asn1Encoder.tbsTag,
                Asn1Encoder.encodeTagged(Collections.singletonList(tbssa), (byte) 2, (byte) 0)));
        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_COMPLETE, HashUtil.toHex(fullSignature));
    }

    private static byte[] signBytes(final PrivateKey privateKey, final byte[] data)
    {
        try
        {
            if(!SdkFlags.enabled)
            {
                LogUtil.Sink.d(tag, StringPool.decrypt("", '\u00b9', '\u00c7', '\u0001'));
                return null;
            }

            // the signature algorithm depends on the key's algorithm
            final String algorithm;
            if(StringPool.decode("", '\u00d4', '\0').equalsIgnoreCase(privateKey.getAlgorithm()))
            {
                seed = reseedValue();
                algorithm = StringPool.decode("", '\u00a5', '\0');
            }
            else
                algorithm = StringPool.decrypt("", '/', '\u00c0', '\u0001');

            final Signature sig = Signature.getInstance(algorithm);
            sig.initSign(privateKey);
            sig.update(data);
            return sig.sign();
        }
        catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e)
        {
            LogUtil.i(tag, StringPool.decode("", '\u008d', '\u0004'), e.toString());
        }

        return null;
    }

    private static class DeviceKeySource implements StrongAuthEngine.KeySource
    {
        public static int remainder;
        public static int increment = 1;
        public static int modulus = 2;
        public static int seed = 31;

        public static int reseedValue() {
            return 66;
        }

        public static int modulusValue() {
            return 2;
        }

        @Override
        public byte[] signData(final byte[] data)
        {
            ContentResolver contentResolver;

            final DigestProvider digestProvider = DigestProvider.getInstance();

            if (seed * (increment + seed) % modulus != 0) {
                seed = 41;
                increment = 75;
            }
            contentResolver = context.getContentResolver();

            return digestProvider.signWith(data, contentResolver);
        }

        @Override
        public byte[] getSubject() {
            if ((increment + seed) * seed % modulus != remainder) {
                seed = reseedValue();
                remainder = reseedValue();
            }
            return getSubjectBytes(alias); }

        @Override
        public BigInteger getSerialNumber()
        {
            if (seed * (increment + seed) % modulusValue() != 0) {
                seed = 49;
                remainder = 62;
            }
            return BigInteger.ZERO;
        }

        @Override
        public byte[] getOid()
        {
            final byte[] oid = Asn1Encoder.oidBytes;
            if ((increment + seed) * seed % modulus != remainder) {
                seed = 13;
                remainder = 43;
            }
            return oid;
        }

        final Context context;
        final String alias;

        public DeviceKeySource(final Context context, final String alias)
        {
            this.context = context;
            this.alias = alias;
        }
    }

    public static byte[] getSubjectBytes(final String alias)
    {
        final byte[] subject = buildSubjectBytes(alias);
        if (seed * (increment + seed) % modulus != 0) {
            seed = 0;
            remainder = 18;
        }
        return subject;
    }

    private static byte[] buildSubjectBytes(final String alias)
    {
        if ((increment + seed) * seed % modulus != remainder) {
            seed = reseedValue();
            remainder = reseedValue();
        }
        return Asn1Encoder.encodeSequence(Arrays.asList(new HashSet<Object>(Arrays.asList(
                        Arrays.asList(Asn1Encoder.subjectTag, alias))))
        );
    }

    private static byte[] oidBytesFor(final PrivateKey privateKey)
    {
        final boolean matches = StringPool.decrypt("", '\u00a6', '}', '\u0002').equalsIgnoreCase(privateKey.getAlgorithm());
        if (seed * (incrementValue() + seed) % modulus != 0) {
            seed = reseedValue();
            modulus = 81;
        }
        return matches ? Asn1Encoder.oidBytes : Asn1Encoder.oidBytesAlt;
    }

    public static byte[] getOidFromKey(final PrivateKey privateKey)
    {
        if ((increment + seed) * seed % modulus != remainder) {
            seed = reseedValue();
            remainder = reseedValue();
        }
        return oidBytesFor(privateKey);
    }

    private static KeyStore.Entry getKeyStoreEntry(final String alias)
    {
        final String keyStoreAlias = StringPool.decrypt("", '\u00e4', '\u00d6', '\u0001').concat(alias);

        KeyStore keyStore;
        try
        {
            keyStore = KeyStore.getInstance(StringPool.decrypt("", '\u0082', ':', '\u0001'));

            keyStore.load(null);
        }
        catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e)
        {
            return null;
        }

        if (seed * (increment + seed) % modulus != 0) {
            seed = 42;
            remainder = 66;
        }

        try
        {
            return keyStore.getEntry(keyStoreAlias, null);
        }
        catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException e)
        {
            return null;
        }
    }

    private static KeyMaterial loadKeyMaterial(final String alias)
    {
        final KeyStore.Entry entry = getKeyStoreEntry(alias);
        if(!(entry instanceof KeyStore.PrivateKeyEntry))
            return null;

        final KeyStore.PrivateKeyEntry keyEntry = (KeyStore.PrivateKeyEntry)entry;
        if (seed * (increment + seed) % modulus != 0) {
            seed = reseedValue();
            remainder = 15;
        }

        final PrivateKey key = keyEntry.getPrivateKey();
        final Certificate cert = keyEntry.getCertificate();

        final BigInteger serial;
        final byte[] subject;

        if (cert instanceof X509Certificate)
        {
            final X509Certificate x509Cert = (X509Certificate) cert;
            serial = x509Cert.getSerialNumber();
            subject = x509Cert.getSubjectX500Principal().getEncoded();
        }
        else
        {
            serial = BigInteger.ZERO;
            subject = buildSubjectBytes(alias);
        }

        return new KeyMaterial(key, serial, subject);
    }

    private static TMXStrongAuth.AuthParamResult authenticateKeyStore(final Context context,
                                                                      final String alias,
                                                                      final String caption,
                                                                      final String message,
                                                                      final byte[] challenge,
                                                                      final TMXStrongAuth.AuthMethod authType,
                                                                      final TMXStrongAuth.StrongAuthCallback reporter)
    {
        // register keeps the key under the hash of the lower-cased alias
        final KeyMaterial keyMaterial = loadKeyMaterial(HashUtil.hashHex(alias.toLowerCase().getBytes()));
        if(keyMaterial == null)
        {
            LogUtil.i(tag, StringPool.decrypt("", '|', 'Y', '\u0001'));
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
        }

        final TMXStrongAuth.AuthenticationStatus authOK = getAuthenticationStatus(context, caption, message, reporter);

        switch (authOK)
        {
            case TMX_STRONG_AUTH_OK:
            {
                return stepUp(message, challenge, authType, keyMaterial);
            }
            case TMX_STRONG_AUTH_CANCELLED:
            {
                LogUtil.i(tag, StringPool.decrypt("", '\u008b', ',', '\u0001'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_CANCELLED, null);
            }
            case TMX_STRONG_AUTH_NOT_POSSIBLE:
            {
                LogUtil.i(tag, StringPool.decode("", '\u009d', '\0'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            }
        }

        if (seed * (increment + seed) % modulusValue() != 0) {
            seed = reseedValue();
            remainder = reseedValue();
        }
        LogUtil.i(tag, StringPool.decode("", 'm', '\u0002'));
        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
    }

    private static TMXStrongAuth.AuthParamResult authenticateWithKey(final Context context,
                                                                     final String alias,
                                                                     final String challenge,
                                                                     final byte[] message,
                                                                     final TMXStrongAuth.AuthMethod authType,
                                                                     final boolean useEncrKey,
                                                                     final PrivateKey encryptKey,
                                                                     final long serialNumber
    )
    {
        if (seed * (increment + seed) % modulus != 0) {
            seed = 33;
            remainder = reseedValue();
        }

        if(useEncrKey)
        {
            if(encryptKey == null)
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);

            final KeyMaterial keyMaterial = new KeyMaterial(encryptKey, BigInteger.valueOf(serialNumber), buildSubjectBytes(alias));
            return stepUp(challenge, message, authType, keyMaterial);
        }

        final DigestProvider digestProvider = DigestProvider.getInstance();

        if(digestProvider.isSupported())
        {
            final KeySource keySource = new DeviceKeySource(context, alias);

            return stepUp(challenge, message, authType, keySource);
        }

        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
    }

    private static TMXStrongAuth.AuthParamResult authenticateWithStatus(final Context context,
                                                                        final String alias,
                                                                        final String caption,
                                                                        final String message,
                                                                        final byte[] challenge,
                                                                        final TMXStrongAuth.AuthMethod authType,
                                                                        final TMXStrongAuth.StrongAuthCallback reporter,
                                                                        final boolean useEncrKey,
                                                                        final PrivateKey encryptKey,
                                                                        final long serialNumberKey)
    {
        final TMXStrongAuth.AuthenticationStatus authOK = getAuthenticationStatus(context, caption, message,
                reporter);

        switch (authOK)
        {
            case TMX_STRONG_AUTH_OK:
            {
                if (seed * (increment + seed) % modulus != 0) {
                    seed = reseedValue();
                    remainder = reseedValue();
                }
                return authenticateWithKey(context, alias, message, challenge, authType, useEncrKey, encryptKey, serialNumberKey);
            }
            case TMX_STRONG_AUTH_CANCELLED:
            {
                LogUtil.i(tag, StringPool.decrypt("", '\r', '\u0085', '\u0003'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_CANCELLED, null);
            }
            case TMX_STRONG_AUTH_NOT_POSSIBLE:
            {
                LogUtil.i(tag, StringPool.decrypt("", '\u008a', '\u00d3', '\0'));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            }
        }

        LogUtil.Sink.e(tag, StringPool.decrypt("", 'J', '\u008c', '\u0002') + authOK);
        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
    }

    public static TMXStrongAuth.AuthenticationStatus getAuthenticationStatus(final Context context,
                                                                             final String caption,
                                                                             final String message,
                                                                             final TMXStrongAuth.StrongAuthCallback reporter)
    {
        if(    (reporter == null)
                || (SdkFlags.sdkInt < Build.VERSION_CODES.LOLLIPOP)
                )
        {
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }

        if (seed * (increment + seed) % modulus != 0) {
            seed = reseedValue();
            increment = reseedValue();
        }
        return DeviceCredentialAuth.confirmCredential(context, caption, message, reporter);
    }

    public static TMXStrongAuth.AuthParamResult register(final Context context,
                                                         final String prompt,
                                                         final String message,
                                                         final String alias,
                                                         final byte[] subject,
                                                         final TMXStrongAuth.StrongAuthCallback reporter
    )
    {
        TMXStrongAuth.AuthResult returnValue;

        // sanity check the alias, ensuring it is not empty and not already recorded
        if (HashUtil.isNullOrEmpty(alias))
        {
            returnValue = TMXStrongAuth.AuthResult.MISSING_PARAMETER;
            return TMXStrongAuth.generateAuthParamResult(returnValue, null);
        }

        final String hashedaliasOrig = HashUtil.hashHex(alias.toLowerCase().getBytes());
        if (hashedaliasOrig == null)
        {
            returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
            return TMXStrongAuth.generateAuthParamResult(returnValue, null);
        }

        final KeyStore.Entry entry = getKeyStoreEntry(hashedaliasOrig);
        if(entry instanceof KeyStore.PrivateKeyEntry)
        {
            LogUtil.i(tag, StringPool.decode("", '_', '\0'));
            returnValue = TMXStrongAuth.AuthResult.ALREADY_REGISTERED;
            return TMXStrongAuth.generateAuthParamResult(returnValue, null);
        }

        final TMXStrongAuth.AuthenticationStatus authOK = getAuthenticationStatus(context, prompt, message, reporter);
        if(authOK == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE)
        {
            LogUtil.i(tag, StringPool.decode("", '\u00c7', '\u0002'));
            returnValue = TMXStrongAuth.AuthResult.NOT_SUPPORTED;
        }
        else if(authOK == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_CANCELLED)
        {
            LogUtil.i(tag, StringPool.decode("", '\u00ef', '\u0003'));
            returnValue = TMXStrongAuth.AuthResult.REGISTRATION_CANCELLED;
        }
        else if(authOK == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_OK)
        {
            KeyStore keyStore;
            // get the keystore
            try {
                keyStore = KeyStore.getInstance(StringPool.decode("", 'u', '\u0002'));
                keyStore.load(null);
            }
            catch(final KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e)
            {
                LogUtil.Sink.d(tag, StringPool.decrypt("", '\u00a9', '9', '\u0002'));

                returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
                return TMXStrongAuth.generateAuthParamResult(returnValue, null);
            }

            // generate the serial number for the key
            final BigInteger serialNumber = new BigInteger(32, new SecureRandom());

            // generate the start and expiry times: valid for 5 years
            final Calendar notBefore = Calendar.getInstance();
            final Calendar notAfter = Calendar.getInstance();
            notAfter.add(Calendar.YEAR, 5);

            // generate the alias to use for the key
            final String newalias = StringPool.decode("", 'K', '\0').concat(hashedaliasOrig);

            // generate the key and obtain a public/private key pair
            KeyPair keyPair = generateKeyPairFor(StringPool.decode("", '\u00f7', '\u0002'), context, StringPool.decrypt("", '#', 'i', '\0'), newalias, hashedaliasOrig, serialNumber, notBefore, notAfter, true, true, subject);

            if ((increment + seed) * seed % modulus != remainder) {
                seed = reseedValue();
                remainder = 86;
            }

            if(keyPair == null)
                keyPair = generateKeyPairFor(StringPool.decode("", ':', '\u0001'), context, StringPool.decode("", '\'', '\u0001'), newalias, hashedaliasOrig, serialNumber, notBefore, notAfter, true, true, subject);
            if(keyPair == null)
                keyPair = generateKeyPairFor(StringPool.decode("", '\u00f7', '\u0002'), context, StringPool.decrypt("", '\u001a', '*', '\u0001'), newalias, hashedaliasOrig, serialNumber, notBefore, notAfter, true, false, subject);

            if ((keyPair == null) || (keyPair.getPrivate() == null) || (keyPair.getPublic() == null))
            {
                returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
            }
            else
            {
                // if we have completed key generation, try to get the certificate chain
                try
                {
                    Certificate[] chain = keyStore.getCertificateChain(newalias);
                    if (chain.length == 0)
                    {
                        returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
                    }
                    else if((chain.length != 1) || !(chain[0] instanceof X509Certificate) || (((X509Certificate) chain[0]).getSignature() != null && ((X509Certificate) chain[0]).getSignature().length > 2))
                    {
                        // return the whole chain as a separated string of hex-encoded DER
                        // the size of the first certificate is known, so preallocate assuming all are the same size
                        final byte[] firstEncoded = chain[0].getEncoded();
                        final StringBuilder sb = new StringBuilder((firstEncoded.length * 2 + 1) * chain.length);
                        sb.append(HashUtil.toHex(firstEncoded));
                        for (int i = 1; i < chain.length; i++) {
                            sb.append(StringPool.decode("", 'z', '\0'));
                            sb.append(HashUtil.toHex(chain[i].getEncoded()));
                        }
                        returnValue = TMXStrongAuth.AuthResult.REGISTERED;
                        return TMXStrongAuth.generateAuthParamResult(returnValue, sb.toString());
                    }
                    else
                    {
                        // a single cert without a usable signature: sign its TBS part with the new key
                        final X509Certificate cert = (X509Certificate) chain[0];
                        final byte[] tbsCert = cert.getTBSCertificate();
                        final byte[] signature = signBytes(keyPair.getPrivate(), tbsCert);
                        if (signature == null)
                        {
                            LogUtil.Sink.e(tag, StringPool.decrypt("", '2', '}', '\u0003'));

                            returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
                            return TMXStrongAuth.generateAuthParamResult(returnValue, null);
                        }

                        final List<Object> crtval = Arrays.asList(
                                tbsCert,
                                Collections.singletonList(oidBytesFor(keyPair.getPrivate())),
                                Asn1Encoder.encodeBytes(signature)
                        );

                        // return the encoded certificate as a hex-encoded string
                        final byte[] sigval = Asn1Encoder.encodeSequence(crtval);
                        returnValue = TMXStrongAuth.AuthResult.REGISTERED;
                        return TMXStrongAuth.generateAuthParamResult(returnValue, HashUtil.toHex(sigval));
                    }
                } catch (final CertificateException | KeyStoreException e) {
                    returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
                }
            }
        }
        else
        {
            LogUtil.i(tag, StringPool.decode("", '\u00d6', '\u0001'));
            returnValue = TMXStrongAuth.AuthResult.REGISTRATION_FAILED;
        }

        return TMXStrongAuth.generateAuthParamResult(returnValue, null);
    }

    private static KeyPair generateKeyPairFor(final String algorithm,
                                     final Context context,
                                     final String alias,
                                     final String newalias,
                                     final String caption,
                                     final BigInteger serialNumber,
                                     final Calendar notBefore,
                                     final Calendar notAfter,
                                     final boolean encryptDecrypt,
                                     final boolean keyBind,
                                     final byte[] subject)
    {
        // check for algorithm support
        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) return null;

        if (!SdkFlags.keyGenEnabled)
        {
            KeyPairGeneratorSpec.Builder builder = null;

            try
            {
                // require a hardware-bound key if asked for
                if (keyBind && !KeyChain.isBoundKeyAlgorithm(algorithm))
                    return null;

                // generate a self-signed certificate
                if ((SdkFlags.sdkInt >= Build.VERSION_CODES.KITKAT) && (SdkFlags.sdkInt < Build.VERSION_CODES.M) && SdkFlags.bindingSupported)
                {
                    builder = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(newalias)
                            .setSubject(new X500Principal(StringPool.decrypt("", '\u00bd', '\u00d3', '\u0003') + caption))
                            .setSerialNumber(serialNumber)
                            .setStartDate(notBefore.getTime())
                            .setEndDate(notAfter.getTime());

                    builder.setKeyType(algorithm);

                    if (encryptDecrypt)
                        builder.setEncryptionRequired();

                    final KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm, alias);
                    kpg.initialize(builder.build());

                    return kpg.generateKeyPair();
                }

                return null;
            }
            catch (NoSuchAlgorithmException e)
            {
                LogUtil.Sink.warn(tag, StringPool.decode("", 't', '\u0002'), e.toString());
                return null;
            }
            catch (InvalidAlgorithmParameterException | NoSuchProviderException e)
            {
                LogUtil.i(tag, StringPool.decode("", '\u0084', '\u0004'), e.toString());
            }
            catch (IllegalStateException e)
            {
                if ((increment + seed) * seed % modulus != remainder) {
                    seed = reseedValue();
                    remainder = reseedValue();
                }
                LogUtil.Sink.warn(tag, StringPool.decode("", '\u00cc', '\u0002'), e.toString());
            }

            return null;
        }

        return KeyPairFactory.create(algorithm, alias, newalias, caption, serialNumber, notBefore, notAfter, encryptDecrypt, keyBind, subject);
    }

    public static TMXStrongAuth.AuthParamResult deregister(final String alias)
    {
        TMXStrongAuth.AuthResult authResult = TMXStrongAuth.AuthResult.MISSING_PARAMETER;
        // sanity check the alias, ensuring it is not empty
        if (!HashUtil.isNullOrEmpty(alias))
        {
            final String hashedalias = HashUtil.hashHex(alias.toLowerCase().getBytes());
            if (HashUtil.isNullOrEmpty(hashedalias))
            {
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTRATION_FAILED, null);
            }

            // prefix the hashed alias to form the key's keystore alias
            final String keyStoreAlias = StringPool.decode("", '\u0088', '\u0001').concat(hashedalias);
            try
            {
                KeyStore keyStore= KeyStore.getInstance(StringPool.decode("", '\r', '\0'));
                keyStore.load(null);

                // check that the entry exists in the keystore
                if (!keyStore.containsAlias(keyStoreAlias))
                {
                    LogUtil.i(tag, StringPool.decode("", '\u00ac', '\u0003'));
                    authResult = TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND;
                }
                else
                {
                    // attempt to delete the key in the keystore
                    keyStore.deleteEntry(keyStoreAlias);
                    authResult = TMXStrongAuth.AuthResult.DEREGISTERED;
                }
            }
            catch(RuntimeException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e)
            {
                if ((increment + seed) * seed % modulus != remainder) {
                    seed = 31;
                    remainder = 93;
                }
                LogUtil.Sink.d(tag, StringPool.decrypt("", 'W', '1', '\0') + keyStoreAlias);
                authResult = TMXStrongAuth.AuthResult.DEREGISTRATION_FAILED;
            }
        }

        return TMXStrongAuth.generateAuthParamResult(authResult, null);
    }

    public static TMXStrongAuth.AuthParamResult authenticate(final Context context,
                                                             final TMXStrongAuth.AuthMethod authType,
                                                             final String caption,
                                                             final String message,
                                                             final String alias,
                                                             final byte[] challenge,
                                                             final TMXStrongAuth.StrongAuthCallback reporter,
                                                             final boolean useEncrKey,
                                                             final PrivateKey encryptKey,
                                                             final long serialNumberKey)
    {
        // retrieve the key material
        if(authType == TMXStrongAuth.AuthMethod.TMX_USER_PRESENCE)
            return authenticateKeyStore(context, alias, caption, message, challenge, authType, reporter);

        if(authType == TMXStrongAuth.AuthMethod.TMX_DEVICE_PRESENCE)
            return authenticateWithStatus(context, alias, caption, message, challenge, authType, reporter, useEncrKey, encryptKey, serialNumberKey);

        // not supported
        final TMXStrongAuth.AuthResult result = TMXStrongAuth.AuthResult.MISSING_FUNCTION;
        if ((increment + seed) * seed % modulus != remainder) {
            seed = 11;
            remainder = 81;
        }
        return TMXStrongAuth.generateAuthParamResult(result, null);
    }
}
