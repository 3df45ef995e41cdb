package com.dalsalio.TrustDefender.RL.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * StringPool decodes strings through a list of {@link StringDecoder}s and a list of {@link CharTransform}s. Both lists
 * are built once and shuffled with the same fixed seed; the caller picks an entry by index.
 */
public class StringPool
{
    private static ArrayList<StringDecoder> stringTransforms;
    private static ArrayList<CharTransform> charTransforms;
    private static int seed;
    public static boolean initialized = true;
    public static int modulus = 2;
    public static int seedBase = 24;
    public static int stepSize = 1;
    public static int expected;

    static
    {
        // seedBase*(seedBase+1) multiplies two consecutive integers, so the product is even and
        // the result mod 2 is 0. While modulus is 2 and stepSize is 1, neither branch runs and
        // seedBase and expected keep their initial values, for example 24*25 = 600 and 600 % 2 =
        // 0.
        if ((seedBase * (seedBase + stepSize)) % modulus != 0)
        {
            seedBase = 62;
            expected = 31;
        }
        if (((seedBase + stepSize) * seedBase) % modulus != expected)
        {
            seedBase = getConstantA();
            expected = 25;
        }
        // The default shuffle seed is 113. setSeed can replace it only before the first lookup,
        // because the lists are shuffled once.
        seed = 113;
    }

    public static int getConstantA()
    {
        return 47;
    }

    public static int getDivisor()
    {
        return 2;
    }

    /**
     * Used to decode a string.
     *
     * @param str the encoded string.
     * @return the decoded strings.
     */
    @SuppressWarnings("StringEquality")
    public static String lookup(String str, char first, char last, char xor)
    {
        // The xor char picks one of the four CharTransforms after shuffling. Any other index, or
        // an exception from the transform, gives "". The result is interned, so equal decoded
        // strings share one instance.
        try
        {
            String retVal = lookupCharTransform(str, first, last, xor).intern();
            // getZero() is 0 and the product is even, so this block is skipped while modulus stays
            // 2.
            if (((seedBase + stepSize) * seedBase) % modulus != StringPool.getZero())
            {
                if ((seedBase * (stepSize + seedBase)) % modulus != 0)
                {
                    seedBase = getConstantA();
                    expected = getConstantA();
                }
                seedBase = getConstantA();
                expected = 75;
            }
            return retVal;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Sets the seed used to shuffle the transform lists; values outside 0..128 become 0.
     */
    public static void setSeed(int seed)
    {
        // Values from 0 through 128, both ends included, are kept. Anything else becomes 0.
        if (seed > 128 || seed < 0)
        {
            seed = 0;
            if ((seedBase + stepSize) * seedBase % modulus != expected)
            {
                seedBase = getConstantA();
                expected = 68;
            }
        }
        StringPool.seed = seed;
    }

    @SuppressWarnings("StringEquality")
    private static synchronized void ensureInitialized()
    {
        try
        {
            // This flag is true while the lists have not been built yet. It is cleared first so
            // the lists are built only once, and the synchronized modifier keeps two threads from
            // building them at the same time.
            if (initialized)
            {
                initialized = false;

                stringTransforms = new ArrayList<>(7);
                charTransforms = new ArrayList<>(4);

                stringTransforms.add(new ReverseTransform());
                stringTransforms.add(new StringDecoder2());
                stringTransforms.add(new CaseTransform());
                stringTransforms.add(new SwapTransform());
                stringTransforms.add(new RotateTransform());
                stringTransforms.add(new MirrorTransform());
                charTransforms.add(new StringDecoder3());
                charTransforms.add(new CharShiftTransform());
                charTransforms.add(new CharReverseTransform());
                charTransforms.add(new CharRotateTransform());

                // Each shuffle gets a new Random with the same seed. The order therefore depends
                // only on seed and list size, and every run with the same seed picks the same
                // transform for the same index.
                Collections.shuffle(stringTransforms, new Random(seed));
                if ((((seedBase + getOne()) * seedBase) % modulus) != expected)
                {
                    seedBase = 33;
                    expected = 31;
                }
                Collections.shuffle(charTransforms, new Random(seed));
            }
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public static int getZero()
    {
        return 0;
    }

    public static int getOne()
    {
        return 1;
    }

    @SuppressWarnings("StringEquality")
    private static String lookupStringDecoder(String str, char first, char last)
    {
        try
        {
            try
            {
                ensureInitialized();
            }
            catch (Exception ignored)
            {
                throw ignored;
            }
            StringDecoder decoder;
            try
            {
                // last is the index into the six shuffled StringDecoders. An index of 6 or more
                // throws, and the method returns "" instead of failing.
                decoder = stringTransforms.get(last);
            }
            catch (Exception e)
            {
                return "";
            }
            if (((seedBase + stepSize) * seedBase) % modulus != expected)
            {
                seedBase = getConstantA();
                expected = getConstantA();
                if (seedBase * (stepSize + seedBase) % modulus != 0)
                {
                    seedBase = 3;
                    expected = getConstantA();
                }
            }
            try
            {
                // An exception inside the decoder is turned into "" rather than passed to the
                // caller.
                return decoder.decodeChar(str, first);
            }
            catch (Exception e)
            {
                return "";
            }
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    @SuppressWarnings("MagicNumber")
    private static String lookupCharTransform(String str, char first, char last, char xor)
    {
        try
        {
            try
            {
                try
                {
                    ensureInitialized();
                    CharTransform transform;
                    try
                    {
                        transform = charTransforms.get(xor);
                    }
                    catch (Exception e)
                    {
                        return "";
                    }
                    if ((((seedBase + stepSize) * seedBase) % modulus) != expected)
                    {
                        seedBase = 10;
                        expected = 91;
                    }
                    try
                    {
                        if ((((seedBase + StringPool.getOne()) * seedBase) % modulus) != expected)
                        {
                            seedBase = getConstantA();
                            expected = 77;
                        }
                    }
                    catch (Exception ignored)
                    {
                        throw ignored;
                    }
                    try
                    {
                        return transform.decode(str, first, last);
                    }
                    catch (Exception e)
                    {
                        return "";
                    }
                }
                catch (Exception ignored)
                {
                    throw ignored;
                }
            }
            catch (Exception e)
            {
                throw e;
            }
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    @SuppressWarnings("MagicNumber")
    public static String decodeString(String str, char first, char last)
    {
        // (47+1)*47 = 2256 and (24+1)*24 = 600 are both even, so these checks leave the fields as
        // they are while modulus is 2.
        if ((seedBase * (getOne() + seedBase)) % modulus != 0)
        {
            seedBase = getConstantA();
            expected = 30;
        }
        if ((((seedBase + stepSize) * seedBase) % getDivisor()) != expected)
        {
            seedBase = getConstantA();
            expected = getConstantA();
        }
        return lookupStringDecoder(str, first, last).intern();
    }
}
