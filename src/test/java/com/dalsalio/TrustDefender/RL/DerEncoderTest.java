package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertArrayEquals;

import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.function.Function;

import org.junit.Test;

public class DerEncoderTest {
    /**
     * The encoders must copy a byte[] element through unchanged, or the result would not match the
     * JDK encoding.
     */
    private static final byte[] OID_RSA_ENCRYPTION =
            {0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x01, 0x01};

    // SubjectPublicKeyInfo { { rsaEncryption, NULL }, BIT STRING { n, e } }, as the JDK encodes the key
    private static void assertEncodesKey(Function<Object, byte[]> der, Function<byte[], byte[]> bitString) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Any key size works, because the expected bytes come from this same key's getEncoded.
        generator.initialize(1024);
        RSAPublicKey key = (RSAPublicKey) generator.generateKeyPair().getPublic();
        byte[] rsaKey = der.apply(Arrays.asList(key.getModulus(), key.getPublicExponent()));
        // A null element has to encode as NULL and a nested list as a nested SEQUENCE.
        byte[] spki = der.apply(Arrays.asList(Arrays.asList(OID_RSA_ENCRYPTION, null), bitString.apply(rsaKey)));
        assertArrayEquals(key.getEncoded(), spki);
    }

    @Test
    public void asn1EncoderEncodesAnRsaPublicKey() throws Exception {
        assertEncodesKey(com.dalsalio.TrustDefender.RL.asn1.DerEncoder::toDer,
                com.dalsalio.TrustDefender.RL.asn1.DerEncoder::encodeBitString);
    }

    /**
     * Both encoders must produce byte-for-byte the JDK encoding of one key.
     */
    @Test
    public void engineEncoderEncodesAnRsaPublicKey() throws Exception {
        assertEncodesKey(com.dalsalio.TrustDefender.RL.engine.DerEncoder::encodeToBytes,
                com.dalsalio.TrustDefender.RL.engine.DerEncoder::encodeBitString);
    }
}
