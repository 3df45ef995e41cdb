/*
 * Holds a flat table of named integer values: scalar int constants and int arrays, all public,
 * static and final, read by other code through the class name. The class has no methods, so there
 * is no call order and no logic of its own. The one rule that shapes its use is Java's: each
 * scalar is a compile-time constant that the compiler copies into every class that reads it.
 * Scalar values repeat freely across names, so a value alone does not identify which constant
 * produced it. Several arrays share elements or even whole contents, yet each initializer creates
 * its own array object.
 */
package app.resources;

/**
 * Declared final and holding only static members, so it is meant to be used through the class
 * name, for example ResourceIds.resIdA, rather than through an instance or a subclass.
 */
public final class ResourceIds {
    /**
     * Each scalar below is a static final int set from a literal, so javac copies its value into
     * every class that reads it. Changing a number here reaches a caller only after that caller is
     * recompiled too.
     */
    public static final int resIdA = 5;
    /**
     * The names ending in 0 do not form one run. resIdb0 through resIdz0 rise from 0 to 24, one
     * per letter, and resIdA0 = 25 carries on from there. resIdR0 through resIdX0 restart at 0, so
     * resIdR0 and resIdb0 are both 0.
     */
    public static final int resIdA0 = 25;
    /**
     * resIdA1 and resIdF1 are both 0. Names sharing a suffix digit do not have distinct values.
     */
    public static final int resIdA1 = 0;
    public static final int resIdA2 = 2;
    /**
     * The names ending in 5 rise by one from resIdA5 = 3 to resIdZ5 = 28. resIda5 = 20 starts an
     * overlapping run, so resIdR5 and resIda5 both hold 20, and resIdW5 and resIdf5 both hold 25.
     */
    public static final int resIdA5 = 3;
    /**
     * resIdA6 through resIdH6 run from 57 to 64. This is apart from the lower-case run resIda6 =
     * 29 to resIdz6 = 54, which rises by one per letter.
     */
    public static final int resIdA6 = 57;
    /**
     * resIdB, resIdM, resIdD5 and resIdD2 all equal 6. If any two of these were used as case
     * labels in one switch statement, javac would reject them as duplicate labels.
     */
    public static final int resIdB = 6;
    public static final int resIdB0 = 26;
    public static final int resIdB1 = 1;
    public static final int resIdB2 = 3;
    public static final int resIdB5 = 4;
    public static final int resIdB6 = 58;
    public static final int resIdC0 = 27;
    public static final int resIdC2 = 4;
    public static final int resIdC5 = 5;
    public static final int resIdC6 = 59;
    public static final int resIdD0 = 28;
    /**
     * In the suffix-2 run that starts at resIdA2 = 2, resIdC2 = 4 is followed directly by resIdD2
     * = 6. Counting positions from resIdA2 therefore gives the wrong value from resIdD2 on.
     */
    public static final int resIdD2 = 6;
    public static final int resIdD5 = 6;
    public static final int resIdD6 = 60;
    public static final int resIdE0 = 29;
    public static final int resIdE2 = 7;
    public static final int resIdE5 = 7;
    public static final int resIdE6 = 61;
    public static final int resIdF0 = 30;
    public static final int resIdF1 = 0;
    public static final int resIdF2 = 8;
    public static final int resIdF5 = 8;
    public static final int resIdF6 = 62;
    /**
     * The unsuffixed upper-case names from resIdG = 0 to resIdW = 16 rise by one per letter.
     * resIdA = 5, resIdB = 6 and resIdZ = 3 fall outside that run and equal resIdL, resIdM and
     * resIdJ respectively.
     */
    public static final int resIdG = 0;
    public static final int resIdG0 = 31;
    public static final int resIdG1 = 1;
    public static final int resIdG2 = 9;
    /**
     * resIdG4 through resIdZ4 count from 0 to 19, one per letter, so each value is the letter's
     * distance from G. For example, M is six letters past G, so resIdM4 = 6.
     */
    public static final int resIdG4 = 0;
    public static final int resIdG5 = 9;
    public static final int resIdG6 = 63;
    public static final int resIdH = 1;
    public static final int resIdH0 = 32;
    public static final int resIdH1 = 2;
    public static final int resIdH4 = 1;
    public static final int resIdH5 = 10;
    public static final int resIdH6 = 64;
    public static final int resIdI = 2;
    public static final int resIdI0 = 33;
    /**
     * A second suffix-2 run starts here at 0 and reaches resIdR2 = 9. resIdT2 then restarts at 0,
     * so resIdI2, resIdT2 and resIdb2 all hold 0.
     */
    public static final int resIdI2 = 0;
    public static final int resIdI4 = 2;
    public static final int resIdI5 = 11;
    public static final int resIdJ = 3;
    public static final int resIdJ0 = 34;
    public static final int resIdJ2 = 1;
    public static final int resIdJ4 = 3;
    public static final int resIdJ5 = 12;
    public static final int resIdJ6 = 0;
    public static final int resIdK = 4;
    public static final int resIdK0 = 35;
    public static final int resIdK2 = 2;
    public static final int resIdK4 = 4;
    public static final int resIdK5 = 13;
    public static final int resIdK6 = 1;
    public static final int resIdL = 5;
    public static final int resIdL0 = 36;
    public static final int resIdL2 = 3;
    public static final int resIdL4 = 5;
    public static final int resIdL5 = 14;
    public static final int resIdL6 = 2;
    public static final int resIdM = 6;
    public static final int resIdM0 = 37;
    public static final int resIdM2 = 4;
    public static final int resIdM4 = 6;
    public static final int resIdM5 = 15;
    public static final int resIdN = 7;
    /**
     * resIdM0 = 37 is followed by resIdN0 = 39. No name ending in 0 in this class is set to 38.
     */
    public static final int resIdN0 = 39;
    public static final int resIdN2 = 5;
    public static final int resIdN4 = 7;
    public static final int resIdN5 = 16;
    public static final int resIdO = 8;
    public static final int resIdO0 = 40;
    public static final int resIdO2 = 6;
    public static final int resIdO4 = 8;
    public static final int resIdO5 = 17;
    public static final int resIdP = 9;
    public static final int resIdP0 = 41;
    public static final int resIdP2 = 7;
    public static final int resIdP4 = 9;
    public static final int resIdP5 = 18;
    public static final int resIdQ = 10;
    public static final int resIdQ2 = 8;
    public static final int resIdQ4 = 10;
    public static final int resIdQ5 = 19;
    public static final int resIdR = 11;
    public static final int resIdR0 = 0;
    public static final int resIdR2 = 9;
    public static final int resIdR4 = 11;
    public static final int resIdR5 = 20;
    public static final int resIdS = 12;
    public static final int resIdS0 = 1;
    /**
     * Names ending in 3 hold 0, 1 or 2, except resIda3 = 10 and resIdb3 = 11, so many of them
     * share a value. For example, resIdS3, resIdY3 and resIdd3 are all 0.
     */
    public static final int resIdS3 = 0;
    public static final int resIdS4 = 12;
    public static final int resIdS5 = 21;
    public static final int resIdT = 13;
    public static final int resIdT0 = 2;
    public static final int resIdT2 = 0;
    public static final int resIdT4 = 13;
    public static final int resIdT5 = 22;
    public static final int resIdU = 14;
    public static final int resIdU0 = 3;
    public static final int resIdU2 = 1;
    public static final int resIdU4 = 14;
    public static final int resIdU5 = 23;
    public static final int resIdV = 15;
    public static final int resIdV0 = 4;
    public static final int resIdV2 = 2;
    public static final int resIdV4 = 15;
    public static final int resIdV5 = 24;
    public static final int resIdW = 16;
    public static final int resIdW0 = 5;
    public static final int resIdW2 = 3;
    public static final int resIdW4 = 16;
    public static final int resIdW5 = 25;
    public static final int resIdX0 = 6;
    public static final int resIdX2 = 4;
    public static final int resIdX4 = 17;
    public static final int resIdX5 = 26;
    public static final int resIdY2 = 5;
    public static final int resIdY3 = 0;
    public static final int resIdY4 = 18;
    public static final int resIdY5 = 27;
    public static final int resIdZ = 3;
    public static final int resIdZ1 = 0;
    public static final int resIdZ2 = 6;
    public static final int resIdZ4 = 19;
    public static final int resIdZ5 = 28;
    /**
     * Names ending in 1 take only the values 0, 1 and 2; only resIdH1 and resIdf1 reach 2. Equal
     * values are therefore common in this group.
     */
    public static final int resIda1 = 0;
    public static final int resIda3 = 10;
    public static final int resIda5 = 20;
    public static final int resIda6 = 29;
    public static final int resIdb0 = 0;
    public static final int resIdb1 = 1;
    public static final int resIdb2 = 0;
    public static final int resIdb3 = 11;
    /**
     * A lower-case suffix-4 run begins at 0 here and reaches resIdk4 = 9. resIdp4 begins another
     * run at 0 that reaches resIdw4 = 7.
     */
    public static final int resIdb4 = 0;
    public static final int resIdb5 = 21;
    public static final int resIdb6 = 30;
    public static final int resIdc0 = 1;
    public static final int resIdc2 = 1;
    public static final int resIdc4 = 1;
    public static final int resIdc5 = 22;
    public static final int resIdc6 = 31;
    public static final int resIdd0 = 2;
    public static final int resIdd1 = 0;
    public static final int resIdd2 = 2;
    public static final int resIdd3 = 0;
    public static final int resIdd4 = 2;
    public static final int resIdd5 = 23;
    public static final int resIdd6 = 32;
    public static final int resIde0 = 3;
    public static final int resIde1 = 1;
    public static final int resIde2 = 3;
    public static final int resIde3 = 1;
    public static final int resIde4 = 3;
    public static final int resIde5 = 24;
    public static final int resIde6 = 33;
    public static final int resIdf0 = 4;
    public static final int resIdf1 = 2;
    public static final int resIdf2 = 4;
    public static final int resIdf4 = 4;
    public static final int resIdf5 = 25;
    public static final int resIdf6 = 34;
    public static final int resIdg0 = 5;
    public static final int resIdg2 = 5;
    public static final int resIdg3 = 0;
    public static final int resIdg4 = 5;
    public static final int resIdg6 = 35;
    public static final int resIdh0 = 6;
    public static final int resIdh2 = 6;
    public static final int resIdh3 = 1;
    public static final int resIdh4 = 6;
    /**
     * resIdh5 starts a run at 0 that reaches resIdr5 = 10. After that, resIds5 = 12 and resIdt5 =
     * 14 each step by two instead of one.
     */
    public static final int resIdh5 = 0;
    public static final int resIdh6 = 36;
    public static final int resIdi0 = 7;
    public static final int resIdi2 = 7;
    public static final int resIdi4 = 7;
    public static final int resIdi5 = 1;
    public static final int resIdi6 = 37;
    public static final int resIdj0 = 8;
    public static final int resIdj2 = 8;
    public static final int resIdj3 = 0;
    public static final int resIdj4 = 8;
    public static final int resIdj5 = 2;
    public static final int resIdj6 = 38;
    public static final int resIdk0 = 9;
    public static final int resIdk2 = 9;
    public static final int resIdk3 = 1;
    public static final int resIdk4 = 9;
    public static final int resIdk5 = 3;
    public static final int resIdk6 = 39;
    public static final int resIdl0 = 10;
    public static final int resIdl2 = 10;
    public static final int resIdl5 = 4;
    public static final int resIdl6 = 40;
    public static final int resIdm0 = 11;
    public static final int resIdm2 = 11;
    public static final int resIdm3 = 0;
    public static final int resIdm5 = 5;
    public static final int resIdm6 = 41;
    /**
     * The lower-case unsuffixed names form two short runs. resIdn and resIdo are 0 and 1, and
     * resIdv through resIdz count 0 to 4, so resIdn equals resIdv and resIdo equals resIdw.
     */
    public static final int resIdn = 0;
    public static final int resIdn0 = 12;
    public static final int resIdn2 = 12;
    public static final int resIdn3 = 1;
    public static final int resIdn5 = 6;
    public static final int resIdn6 = 42;
    public static final int resIdo = 1;
    public static final int resIdo0 = 13;
    public static final int resIdo2 = 13;
    public static final int resIdo3 = 2;
    public static final int resIdo5 = 7;
    public static final int resIdo6 = 43;
    public static final int resIdp0 = 14;
    public static final int resIdp2 = 14;
    public static final int resIdp4 = 0;
    public static final int resIdp5 = 8;
    public static final int resIdp6 = 44;
    public static final int resIdq0 = 15;
    public static final int resIdq2 = 15;
    public static final int resIdq3 = 0;
    public static final int resIdq4 = 1;
    public static final int resIdq5 = 9;
    public static final int resIdq6 = 45;
    public static final int resIdr0 = 16;
    public static final int resIdr2 = 16;
    public static final int resIdr3 = 1;
    public static final int resIdr4 = 2;
    public static final int resIdr5 = 10;
    public static final int resIdr6 = 46;
    public static final int resIds0 = 17;
    /**
     * resIdr2 = 16 is followed by resIds2 = 19, so the suffix-2 run that starts at resIdb2 = 0
     * does not rise by one at this step.
     */
    public static final int resIds2 = 19;
    public static final int resIds3 = 2;
    public static final int resIds4 = 3;
    public static final int resIds5 = 12;
    public static final int resIds6 = 47;
    public static final int resIdt0 = 18;
    public static final int resIdt2 = 20;
    public static final int resIdt4 = 4;
    public static final int resIdt5 = 14;
    public static final int resIdt6 = 48;
    public static final int resIdu0 = 19;
    public static final int resIdu1 = 0;
    public static final int resIdu3 = 0;
    public static final int resIdu4 = 5;
    public static final int resIdu6 = 49;
    public static final int resIdv = 0;
    public static final int resIdv0 = 20;
    public static final int resIdv1 = 1;
    public static final int resIdv2 = 0;
    public static final int resIdv3 = 1;
    public static final int resIdv4 = 6;
    public static final int resIdv5 = 0;
    public static final int resIdv6 = 50;
    public static final int resIdw = 1;
    public static final int resIdw0 = 21;
    public static final int resIdw2 = 1;
    public static final int resIdw4 = 7;
    public static final int resIdw6 = 51;
    public static final int resIdx = 2;
    public static final int resIdx0 = 22;
    public static final int resIdx2 = 2;
    public static final int resIdx3 = 0;
    public static final int resIdx5 = 0;
    public static final int resIdx6 = 52;
    public static final int resIdy = 3;
    public static final int resIdy0 = 23;
    public static final int resIdy1 = 0;
    public static final int resIdy3 = 1;
    public static final int resIdy5 = 1;
    public static final int resIdy6 = 53;
    public static final int resIdz = 4;
    public static final int resIdz0 = 24;
    public static final int resIdz2 = 1;
    public static final int resIdz3 = 2;
    public static final int resIdz5 = 2;
    public static final int resIdz6 = 54;
    /**
     * Holds 29 elements in ascending order, so valid indexes run from 0 to 28; reading index 29
     * throws ArrayIndexOutOfBoundsException. The final modifier fixes which array the field refers
     * to, not the elements inside it, so a write to an element is seen by every reader of the
     * field.
     */
    public static final int[] attrIdsa = new int[]{2130968645, 2130968652, 2130968653, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968870, 2130968891, 2130968892, 2130968917, 2130969013, 2130969020, 2130969028, 2130969029, 2130969032, 2130969052, 2130969071, 2130969189, 2130969281, 2130969339, 2130969347, 2130969348, 2130969485, 2130969489, 2130969610, 2130969622};
    /**
     * This single value is also the first element of attrIdsp1 and attrIdsT1. Each of those
     * initializers builds its own array, so the three fields refer to separate objects.
     */
    public static final int[] attrIdsb = new int[]{16842931};
    public static final int[] attrIdsc = new int[]{16843071};
    /**
     * Has length 0: a loop over it runs no iterations, and any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsd = new int[0];
    /**
     * Five of these six ascending values also appear in attrIdsa, but at other positions. For
     * example, 2130969013 is at index 3 here and at index 13 in attrIdsa, so an index taken from
     * one array does not pick the same value in the other.
     */
    public static final int[] attrIdse = new int[]{2130968645, 2130968652, 2130968785, 2130969013, 2130969489, 2130969622};
    public static final int[] attrIdsf = new int[]{2130968941, 2130969058};
    public static final int[] attrIdsg = new int[]{16842994, 2130968702, 2130968703, 2130969178, 2130969179, 2130969276, 2130969434, 2130969440};
    /**
     * Has the same six elements, in the same order, as attrIdsz4. Arrays.equals on the two returns
     * true, but == returns false because each initializer creates its own array.
     */
    public static final int[] attrIdsh = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsi = new int[]{16842960, 16843161};
    /**
     * Starts with 16843161, which is also the second element of attrIdsi and the only element of
     * attrIdsA4.
     */
    public static final int[] attrIdsj = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] attrIdsk = new int[]{16842964, 16843919, 16844096, 2130968917, 2130968942, 2130969168, 2130969169, 2130969479};
    public static final int[] attrIdsl = new int[]{2130969472, 2130969473, 2130969476, 2130969477};
    public static final int[] attrIdsm = new int[]{2130969165, 2130969166};
    public static final int[] attrIdsp = new int[]{16843033, 2130969462, 2130969608, 2130969609};
    public static final int[] attrIdsq = new int[]{16843074, 2130969604, 2130969605, 2130969606};
    public static final int[] attrIdsr = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrIdss = new int[]{16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968900, 2130968901, 2130968902, 2130968903, 2130968905, 2130968906, 2130968907, 2130968908, 2130968920, 2130968967, 2130968989, 2130968998, 2130969094, 2130969171, 2130969545, 2130969580};
    /**
     * Ascends throughout, from 16842839 at index 0 to 2130969681 at the end. Two values such as
     * 2130968591 and 2130968593 are adjacent here even where intermediate numbers are absent, so
     * positions cannot be computed from values.
     */
    public static final int[] attrIdst = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968638, 2130968678, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968705, 2130968706, 2130968732, 2130968741, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968806, 2130968807, 2130968815, 2130968841, 2130968888, 2130968889, 2130968890, 2130968893, 2130968895, 2130968911, 2130968912, 2130968914, 2130968915, 2130968916, 2130969028, 2130969045, 2130969174, 2130969175, 2130969176, 2130969177, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969307, 2130969308, 2130969309, 2130969338, 2130969340, 2130969355, 2130969357, 2130969358, 2130969359, 2130969404, 2130969407, 2130969408, 2130969409, 2130969450, 2130969451, 2130969498, 2130969556, 2130969558, 2130969559, 2130969560, 2130969562, 2130969563, 2130969564, 2130969565, 2130969574, 2130969575, 2130969624, 2130969625, 2130969626, 2130969627, 2130969658, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681};
    public static final int[] attrIdsu = new int[]{2130968646, 2130968656, 2130968658, 2130969030, 2130969222, 2130969288, 2130969657};
    public static final int[] attrIdsC = new int[]{16843065, 2130969018, 2130969053, 2130969237, 2130969426, 2130969429, 2130969634, 2130969637, 2130969639};
    public static final int[] attrIdsD = new int[]{2130968654, 2130968917, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969021, 2130969300, 2130969302, 2130969303};
    public static final int[] attrIdsE = new int[]{2130969066};
    public static final int[] attrIdsF = new int[]{16843039, 16843840, 2130968654, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130969004, 2130969300, 2130969302, 2130969303, 2130969306, 2130969413, 2130969416};
    public static final int[] attrIdsX = new int[]{2130968622};
    /**
     * Shares 2130968832, 2130968833, 2130968835, 2130968836 and 2130968838 with attrIdsl4.
     * attrIdsl4 also holds 2130968834 and 2130968837, so 2130968835 is at index 10 here but at
     * index 3 there.
     */
    public static final int[] attrIdsY = new int[]{16843071, 16843072, 2130968710, 2130968711, 2130968712, 2130968714, 2130968715, 2130968716, 2130968832, 2130968833, 2130968835, 2130968836, 2130968838};
    public static final int[] attrIdsa0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968735, 2130968736, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968757, 2130968758, 2130968759, 2130968761, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968931, 2130969019, 2130969033, 2130969037, 2130969371, 2130969413, 2130969416, 2130969431, 2130969576, 2130969585};
    public static final int[] attrIdsQ0 = new int[]{2130968734, 2130968753, 2130968754, 2130968755, 2130969410, 2130969441, 2130969442};
    public static final int[] attrIdsY0 = new int[]{2130969054, 2130969056, 2130969057};
    public static final int[] attrIdsZ0 = new int[]{2130968774, 2130968777};
    public static final int[] attrIdsc1 = new int[]{2130968775, 2130969214, 2130969411};
    public static final int[] attrIdsg1 = new int[]{2130968789, 2130968790, 2130968839, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969225, 2130969399, 2130969401, 2130969480, 2130969610, 2130969612, 2130969613, 2130969623};
    public static final int[] attrIdsh1 = new int[]{2130969103, 2130969104};
    public static final int[] attrIdsi1 = new int[]{16843173, 16843551, 16844359, 2130968623, 2130969090};
    public static final int[] attrIdsj1 = new int[]{16843015, 2130968700, 2130968707, 2130968708};
    /**
     * attrIdsk1 and attrIdsn1 have the same first 13 elements, from 16842948 to 16843072. At index
     * 13 they diverge: here it holds 16843551, while attrIdsn1 holds 16843189.
     */
    public static final int[] attrIdsk1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968660, 2130968661, 2130968662, 2130968728, 2130968821, 2130968822, 2130968899, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969007, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969163, 2130969167, 2130969270, 2130969271, 2130969316, 2130969325, 2130969331, 2130969349, 2130969350, 2130969351, 2130969642, 2130969644, 2130969646, 2130969663};
    /**
     * Also opens with 16842948 but diverges from attrIdsk1 at index 1, where it holds 16842965
     * instead of 16842960. This is despite the two sharing the long ascending block from
     * 2130969105 to 2130969160.
     */
    public static final int[] attrIdsl1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968660, 2130968661, 2130968662, 2130968728, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968818, 2130968821, 2130968822, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969007, 2130969097, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969163, 2130969164, 2130969167};
    public static final int[] attrIdsm1 = new int[]{2130968824, 2130969330};
    /**
     * Unlike attrIdsk1, this array lacks 2130969123 and 2130969146 in the block that runs from
     * 2130969105 onward. Values after each gap therefore sit at a lower index here than in
     * attrIdsk1.
     */
    public static final int[] attrIdsn1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628, 2130968660, 2130968661, 2130968662, 2130968728, 2130968817, 2130968821, 2130968822, 2130968886, 2130968899, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969007, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969163, 2130969167, 2130969270, 2130969271, 2130969316, 2130969325, 2130969331, 2130969351, 2130969644, 2130969646};
    public static final int[] attrIdso1 = new int[]{2130969089, 2130969478};
    public static final int[] attrIdsp1 = new int[]{16842931, 2130969100, 2130969101, 2130969102, 2130969151, 2130969161, 2130969162};
    public static final int[] attrIdsq1 = new int[]{2130968636, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968871, 2130968872, 2130968873, 2130969233};
    public static final int[] attrIdsr1 = new int[]{2130968634, 2130968635, 2130968659, 2130968792, 2130968904, 2130969003, 2130969449, 2130969592};
    public static final int[] attrIdss1 = new int[]{2130968788, 2130968917, 2130968951, 2130969019, 2130969431, 2130969435};
    public static final int[] attrIdst1 = new int[]{2130968663, 2130968664};
    public static final int[] attrIdsw1 = new int[]{16842766, 2130968654, 2130968655, 2130968677, 2130968917, 2130968931, 2130968958, 2130968959, 2130969019, 2130969031, 2130969224, 2130969345, 2130969371, 2130969413, 2130969416, 2130969431, 2130969654};
    public static final int[] attrIdsx1 = new int[]{2130968663};
    public static final int[] attrIdsz1 = new int[]{2130969080, 2130969172};
    public static final int[] attrIdsC1 = new int[]{2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996};
    public static final int[] attrIdsD1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968988, 2130968997, 2130968998, 2130968999, 2130969651};
    public static final int[] attrIdsE1 = new int[]{16843017, 16843264, 2130969000};
    public static final int[] attrIdsI1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsJ1 = new int[]{16843173, 16844052};
    public static final int[] attrIdsK1 = new int[]{2130968625, 2130968674, 2130968694, 2130968840, 2130968860, 2130969046, 2130969047, 2130969048, 2130969049, 2130969298, 2130969373, 2130969374, 2130969376, 2130969665};
    public static final int[] attrIdsL1 = new int[]{2130969300, 2130969302, 2130969303, 2130969306};
    public static final int[] attrIdsM1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968863, 2130969002, 2130969270, 2130969272, 2130969642, 2130969644, 2130969646};
    /**
     * attrIdsN1 and attrIdsP1 both hold 21 elements and agree on the first 16, up to 2130969646.
     * After that, this array holds 2130969667 to 2130969671, while attrIdsP1 holds 2130969666 to
     * 2130969670.
     */
    public static final int[] attrIdsN1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968863, 2130969002, 2130969270, 2130969272, 2130969644, 2130969646, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671};
    public static final int[] attrIdsO1 = new int[]{2130968863, 2130968899, 2130969002, 2130969087, 2130969272, 2130969316, 2130969320, 2130969321, 2130969322, 2130969323, 2130969443, 2130969644};
    /**
     * For example, index 16 is 2130969666 here but 2130969667 in attrIdsN1, so the two arrays are
     * not interchangeable.
     */
    public static final int[] attrIdsP1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968863, 2130969002, 2130969270, 2130969272, 2130969644, 2130969646, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670};
    public static final int[] attrIdsQ1 = new int[]{2130969002, 2130969272, 2130969273, 2130969274, 2130969290, 2130969292, 2130969293, 2130969648, 2130969649, 2130969650, 2130969660, 2130969661, 2130969662};
    public static final int[] attrIdsR1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968660, 2130968661, 2130968662, 2130968728, 2130968821, 2130968822, 2130969007, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969163, 2130969167, 2130969223, 2130969227, 2130969236, 2130969240};
    public static final int[] attrIdsS1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968894, 2130969228, 2130969430};
    public static final int[] attrIdsT1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] attrIdsU1 = new int[]{2130969051, 2130969055};
    public static final int[] attrIdsV1 = new int[]{16843436, 16843437};
    public static final int[] attrIdsW1 = new int[]{2130968647, 2130968648, 2130968649, 2130968650};
    public static final int[] attrIdsX1 = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
    public static final int[] attrIdsY1 = new int[]{16843296};
    public static final int[] attrIdsa2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968848, 2130968917, 2130969032, 2130969034, 2130969035, 2130969036, 2130969038, 2130969039, 2130969371, 2130969413, 2130969416, 2130969481, 2130969482};
    public static final int[] attrIdsu2 = new int[]{2130968733, 2130969410, 2130969442};
    public static final int[] attrIdsy2 = new int[]{16843277, 2130968876, 2130968877, 2130968878, 2130968879, 2130969286, 2130969356, 2130969682, 2130969683, 2130969684};
    /**
     * Its first four elements, 16843191 to 16843194, match attrIdsa2 at indexes 1 to 4. That match
     * is one position later in attrIdsa2 because attrIdsa2 opens with 16842964.
     */
    public static final int[] attrIdsH2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969064, 2130969073, 2130969074, 2130969081, 2130969082, 2130969086};
    public static final int[] attrIdsS2 = new int[]{16843237, 2130968713, 2130968735, 2130968737, 2130968738, 2130968739, 2130969371, 2130969413, 2130969416, 2130969474, 2130969481, 2130969482};
    /**
     * Same two elements as attrIdsf3, yet a separate array object. Its second value, 2130969655,
     * is also the only element of attrIdsD4.
     */
    public static final int[] attrIdsc3 = new int[]{2130968707, 2130969655};
    public static final int[] attrIdsf3 = new int[]{2130968707, 2130969655};
    public static final int[] attrIdsi3 = new int[]{2130969413, 2130969416};
    /**
     * Differs from attrIdsp3 only at index 0, 16843958 against 16842804; indexes 1 and 2 hold the
     * same values in both.
     */
    public static final int[] attrIdsl3 = new int[]{16843958, 16844159, 2130969171};
    public static final int[] attrIdsp3 = new int[]{16842804, 16844159, 2130969171};
    public static final int[] attrIdst3 = new int[]{2130968776, 2130969088};
    public static final int[] attrIdsw3 = new int[]{2130969280, 2130969486, 2130969611};
    public static final int[] attrIdsA3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrIdsB3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968825, 2130969038, 2130969039, 2130969289, 2130969427, 2130969629};
    public static final int[] attrIdsC3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969344, 2130969483};
    public static final int[] attrIdsD3 = new int[]{2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246};
    public static final int[] attrIdsE3 = new int[]{2130968627, 2130968628, 2130968899, 2130969269, 2130969271, 2130969316, 2130969349, 2130969350, 2130969351, 2130969644};
    public static final int[] attrIdsF3 = new int[]{2130969291, 2130969294};
    public static final int[] attrIdsG3 = new int[]{2130968631, 2130968862, 2130969097, 2130969247, 2130969270, 2130969432};
    public static final int[] attrIdsH3 = new int[]{2130968880, 2130969098};
    public static final int[] attrIdsI3 = new int[]{2130969541, 2130969542, 2130969543};
    public static final int[] attrIdsJ3 = new int[]{2130968654, 2130968917, 2130969063, 2130969068, 2130969069, 2130969072, 2130969084, 2130969085, 2130969086, 2130969093, 2130969229};
    public static final int[] attrIdsK3 = new int[]{2130969012, 2130969230};
    public static final int[] attrIdsL3 = new int[]{16842964, 16842973, 16843039, 2130968917, 2130969012, 2130969063, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969083, 2130969086, 2130969229, 2130969413, 2130969416};
    public static final int[] attrIdsM3 = new int[]{2130968773, 2130969539};
    public static final int[] attrIdsN3 = new int[]{2130968637, 2130968896, 2130968897, 2130968898, 2130969170, 2130969219, 2130969226, 2130969275, 2130969284, 2130969296, 2130969372, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969630, 2130969631, 2130969632};
    public static final int[] attrIdsO3 = new int[]{16843126, 16843465, 2130969297};
    public static final int[] attrIdsP3 = new int[]{2130969471};
    public static final int[] attrIdsQ3 = new int[]{16842972, 16843551, 2130969139, 2130969270, 2130969663};
    public static final int[] attrIdsR3 = new int[]{2130969214};
    public static final int[] attrIdsT3 = new int[]{2130969238, 2130969656};
    public static final int[] attrIdsU3 = new int[]{2130969299, 2130969305};
    public static final int[] attrIdsV3 = new int[]{16842948, 16842987, 16842993, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969099, 2130969370, 2130969448, 2130969463};
    public static final int[] attrIdsW3 = new int[]{2130969059};
    public static final int[] attrIdsX3 = new int[]{2130968670};
    public static final int[] attrIdsZ3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968778, 2130968816, 2130968882, 2130969005, 2130969040, 2130969096, 2130969352, 2130969353, 2130969402, 2130969403, 2130969484, 2130969493, 2130969664};
    public static final int[] attrIdsa4 = new int[]{2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853};
    public static final int[] attrIdsl4 = new int[]{2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130969413, 2130969416, 2130969481, 2130969482};
    public static final int[] attrIdsm4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969008, 2130969009, 2130969091, 2130969092, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969601, 2130969602, 2130969603, 2130969607, 2130969634, 2130969635, 2130969636, 2130969638};
    public static final int[] attrIdsn4 = new int[]{2130969445, 2130969446, 2130969447};
    public static final int[] attrIdso4 = new int[]{16843039, 2130968613, 2130968629, 2130968651, 2130968654, 2130968655, 2130968917, 2130969220};
    public static final int[] attrIdsx4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969339};
    public static final int[] attrIdsy4 = new int[]{16842960, 2130968823};
    /**
     * Element-for-element equal to attrIdsh, but a separate array object, so a write to one leaves
     * the other unchanged.
     */
    public static final int[] attrIdsz4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsA4 = new int[]{16843161};
    public static final int[] attrIdsB4 = new int[]{2130968883};
    public static final int[] attrIdsC4 = new int[]{16843044, 16843045, 16843074, 2130969433, 2130969456, 2130969496, 2130969497, 2130969499, 2130969598, 2130969599, 2130969600, 2130969633, 2130969640, 2130969641};
    public static final int[] attrIdsD4 = new int[]{2130969655};
    public static final int[] attrIdsE4 = new int[]{16842754, 16842994, 16843087};
    public static final int[] attrIdsF4 = new int[]{2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969536, 2130969537, 2130969538};
    public static final int[] attrIdsg5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968989, 2130968998, 2130969545, 2130969580};
    public static final int[] attrIdsu5 = new int[]{2130969578};
    /**
     * Ascends from 16842766 through 2130969492. Long contiguous blocks such as 2130968683 to
     * 2130968693 are followed by jumps, so a value's index has to be found by search rather than
     * by arithmetic.
     */
    public static final int[] attrIdsw5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968943, 2130969014, 2130969015, 2130969016, 2130969017, 2130969022, 2130969023, 2130969026, 2130969027, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969327, 2130969328, 2130969329, 2130969341, 2130969342, 2130969343, 2130969413, 2130969416, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969490, 2130969491, 2130969492};
    public static final int[] attrIdsI6 = new int[]{16842804, 2130968929, 2130968930};
    public static final int[] attrIdsM6 = new int[]{16842927, 16843072, 2130968701, 2130968786, 2130968787, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130969189, 2130969190, 2130969221, 2130969229, 2130969278, 2130969279, 2130969339, 2130969485, 2130969487, 2130969488, 2130969610, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621};
    public static final int[] attrIdsN6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654};
    /**
     * Its first eleven elements equal attrIdsM1's elements at indexes 1 to 11, shifted down one
     * place because 16843551 is absent here. For example, 16843770 is at index 9 here and at index
     * 10 in attrIdsM1.
     */
    public static final int[] attrIdsO6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969642};
    public static final int[] attrIdsP6 = new int[]{16842960, 2130968644, 2130968819, 2130968820, 2130968913, 2130969098, 2130969267, 2130969316, 2130969464, 2130969643, 2130969645};
    public static final int[] attrIdsQ6 = new int[]{2130968823, 2130969365, 2130969366, 2130969367, 2130969368};
    public static final int[] attrIdsR6 = new int[]{16842752, 16842970, 2130969301, 2130969304, 2130969590};
    public static final int[] attrIdsS6 = new int[]{16842964, 2130968654, 2130968655};
    /**
     * This single value, 16842948, is also the first element of attrIdsk1, attrIdsl1, attrIdsR1
     * and attrIdsV3.
     */
    public static final int[] attrIdsT6 = new int[]{16842948};
    /**
     * Three ascending elements; its first value, 16842960, also opens attrIdsi, attrIdsy4 and
     * attrIdsP6.
     */
    public static final int[] attrIdsU6 = new int[]{16842960, 16842994, 16842995};
}
