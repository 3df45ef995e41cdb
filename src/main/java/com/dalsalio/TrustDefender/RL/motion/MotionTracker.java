/*
 * Groups gravity, accelerometer, linear-acceleration and magnetic-field readings into time
 * windows, turns each finished window into angles, angular rates and raw vector samples, and
 * serializes the accumulated lists into one string. Readings enter through addEvent, which filters
 * by sensor type and passes them to processEvent; that method, under a static lock, fills a
 * GestureWindow and returns it once it closes. flushWindow then picks a path by what the window
 * holds: gravity with magnetic field goes through computeOrientationUpdate, gravity alone through
 * updateAngles, magnetic field alone through addVectorSample. Each path ends in recordSample,
 * addSample or both, which append to SampleHistory. serializeHistory flushes the open window and
 * encodes every list in a fixed order, returning an empty string until an event has set the ready
 * flag.
 */
package com.dalsalio.TrustDefender.RL.motion;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MotionTracker {
    /**
     * Static, so one lock guards the open window across every MotionTracker instance; processEvent
     * and takeWindow take it, while the sample methods use the instance monitor instead.
     */
    private static final Lock lock = new ReentrantLock();
    /**
     * Upper bound applied by setWindowSize; larger requests are clamped to this value.
     */
    private static final int MAX_BUFFER = 2000;
    private static final int DEFAULT_WINDOW = 500;
    /**
     * Weight of the previous smoothed value in smoothOrientation; each new reading contributes the
     * remaining 0.20.
     */
    private static final float FILTER_ALPHA = 0.80f;
    /**
     * Scales the squared x component in the heading denominator of updateAngles, so x counts for
     * only 1% of its usual weight there.
     */
    private static final float DAMPING_FACTOR = 0.01f;
    private static final int SAMPLE_STRIDE = 2;
    /**
     * Largest gap allowed between an event's timestamp and the window start before processEvent
     * closes the window; measured in the same unit as the timestamps.
     */
    private int windowSize = 500;
    /**
     * The window being filled; null between windows and read or replaced only while lock is held.
     */
    private GestureWindow window = null;
    // Counters touched by the guard checks below; they do not affect the samples
    public static int GUARD_OFFSET = 1;
    public static int GUARD_MODULUS = 2;
    public static int guardValue;
    public static int guardState = 54;

    private static final String LOG_TAG = ClassNames.lookup(MotionTracker.class);
    /**
     * Accumulated output lists, appended by addSample and recordSample and encoded by
     * serializeHistory.
     */
    public SampleHistory history;
    /**
     * Filled by addFlaggedValue when its flag is true; secondarySamples takes the false case, and
     * both are encoded after the history lists.
     */
    public List<Float> primarySamples;
    public List<Float> secondarySamples;
    /**
     * Running state of the smoothing filter in smoothOrientation; it starts at zero, so the first
     * smoothed value is 0.20 times the first reading.
     */
    public Vector3 orientation;

    static {
        guardState = guardSeed();
    }

    public MotionTracker() {
        history = new SampleHistory();
        primarySamples = new ArrayList<>();
        secondarySamples = new ArrayList<>();
        orientation = new Vector3(0, 0, 0);
    }

    public static int guardOffset() {
        return 1;
    }

    public static int guardModulus() {
        return 2;
    }

    public static int guardRemainder() {
        return 0;
    }

    public static int guardSeed() {
        return 75;
    }

    /**
     * Adds a sample (x,y,z) with the given timestamp to the motion history.
     *
     * @param xAxis the x-axis sample
     * @param yAxis the y-axis sample
     * @param zAxis the z-axis sample
     * @param heading the heading sample, skipped when zero
     * @param timestamp the timestamp of the sample
     */
    public synchronized void addSample(float xAxis, float yAxis, float zAxis, float heading, long timestamp) {
        // Euclidean length of the vector, e.g. (3, 4, 0) gives 5.
        float magnitude = (float)Math.sqrt(Math.pow(xAxis, 2) + Math.pow(yAxis, 2) + Math.pow(zAxis, 2));
        if ((guardSeed() + GUARD_OFFSET) * guardSeed() % GUARD_MODULUS != guardValue) {
            guardState = 39;
            guardValue = 81;
        }
        ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptA("", (char) 0xca, (char) 0x1a, (char) 0x02) + xAxis + StringCrypt.decryptB("", (char) 0x54, (char) 0x00) + yAxis + StringCrypt.decryptA("\t", (char) 0x7c, (char) 0x59, (char) 0x01) + zAxis + StringCrypt.decryptB("", (char) 0x9d, (char) 0x00));
        ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptA("", (char) 0x8b, (char) 0x2c, (char) 0x01) + magnitude + StringCrypt.decryptB("", (char) 0x6d, (char) 0x02));
        // The four lists grow together on every call, so index i in xs, ys, zs and magnitudes
        // always describes the same sample.
        history.xs.add(xAxis);
        history.ys.add(yAxis);
        history.zs.add(zAxis);
        history.magnitudes.add(magnitude);
        // previousTime starts at 0, so the first call's delta equals the raw timestamp.
        long timeDelta = timestamp - history.previousTime;
        // A heading of exactly zero counts as absent: nothing is stored and no rate is computed.
        // addVectorSample always passes 0f, so its samples never add headings.
        if (FloatUtils.compare(heading, 0f) != 0) {
            ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptA("", (char) 0x0d, (char) 0x85, (char) 0x03) + heading + StringCrypt.decryptA("", (char) 0x8a, (char) 0xd3, (char) 0x00));
            history.headingSamples.add(heading);
            int count = history.headingSamples.size();
            // A rate needs two stored headings and a non-zero delta; dividing by the long delta
            // gives float division, e.g. headings 10 then 30 four units apart give 5.
            if (count > 1 && timeDelta != 0) {
                float rate = (history.headingSamples.get(count - 1) - (float)history.headingSamples.get(count - 2)) / timeDelta;
                history.headingRates.add(rate);
                ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptA("", (char) 0x4a, (char) 0x8c, (char) 0x02) + rate + StringCrypt.decryptA("", (char) 0x3f, (char) 0x6c, (char) 0x00));
            }
        }
        // Updated on every call, including calls whose heading was skipped.
        history.previousTime = timestamp;

    }

    /**
     * Rewrites the vector in place: x and y swap and z flips sign, e.g. (1, 2, 3) becomes (2, 1,
     * -3). Callers see their own vector changed; a null vector is only logged.
     */
    public void remapAxes(Vector3 sample) {
        if (sample == null) {
            if ((GUARD_OFFSET + guardState) * guardState % guardModulus() != guardValue) {
                guardState = 49;
                guardValue = guardSeed();
            }
            ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptB("", (char) 0xd4, (char) 0x04));
        } else {
            float temp = sample.x;
            sample.x = sample.y;
            sample.y = temp;
            sample.z = -sample.z;
        }
    }

    /**
     * Adds one event to the open window and returns a window when one closes, either by timeout or
     * because it holds both gravity and magnetic field; otherwise returns null. A null event
     * leaves all state unchanged.
     */
    public GestureWindow processEvent(SensorEvent event) {
        if (event == null)
            return null;

        GestureWindow rv = null;
        lock.lock();
        try {
            // The first event after a reset starts a fresh window timed at its own timestamp.
            if (window == null) {
                window = new GestureWindow();
                window.time = event.timestamp;
            }

            // Start a new window once the event falls outside the current one
            if (event.timestamp - window.time > windowSize) {
                // The outgoing window is returned even when incomplete; flushWindow handles
                // partial windows.
                rv = window;
                window = new GestureWindow();
                window.time = event.timestamp;
            }

            // Real gravity and magnetic-field events are stored directly; a later event of the
            // same type replaces the earlier one.
            if (event.type == Sensor.TYPE_GRAVITY) {
                window.first = event;
            }
            if (event.type == Sensor.TYPE_MAGNETIC_FIELD) {
                window.last = event;
            }

            // Without a gravity event, derive one from the smoothed accelerometer
            //   and the linear acceleration samples
            if (window.first == null) {
                if (event.type == Sensor.TYPE_ACCELEROMETER && event.values != null) {
                    if ((GUARD_OFFSET + guardState) * guardState % GUARD_MODULUS != guardValue) {
                        guardState = 76;
                        guardValue = 30;
                    }
                    // The raw accelerometer waits in startSample for a linear-acceleration
                    // partner, while pendingSample keeps the smoothed accelerometer that
                    // flushWindow uses as gravity if none arrives.
                    window.startSample = event;

                    if (window.pendingSample == null) {
                        window.pendingSample = new SensorEvent(Sensor.TYPE_GRAVITY, 0f, 0f, 0f, event.timestamp);
                    }
                    window.pendingSample.values = smoothOrientation(event.values);
                }
                if (event.type == Sensor.TYPE_LINEAR_ACCELERATION) {
                    window.endSample = event;
                }
            }

            // Once both halves are present, gravity is derived as accelerometer minus linear
            // acceleration, e.g. (0, 0, 9.8) minus (0, 0, 0.3) gives (0, 0, 9.5). Clearing both
            // afterwards means another derivation needs a fresh pair.
            if (window.first == null && (window.startSample != null && window.startSample.values != null) && (window.endSample != null && window.endSample.values != null)) {
                window.first = new SensorEvent(Sensor.TYPE_GRAVITY, 0f, 0f, 0f, event.timestamp);
                // gravity is the acceleration less its linear part, in a vector of its own
                window.first.values = new Vector3(window.startSample.values.x - window.endSample.values.x,
                        window.startSample.values.y - window.endSample.values.y,
                        window.startSample.values.z - window.endSample.values.z);
                window.startSample = null;
                window.endSample = null;
            }
            // A window with both gravity and magnetic field is complete; clearing the field makes
            // the next event open a new window.
            if ((window.first != null) && (window.last != null)) {
                rv = window;
                window = null;
            }

            // Set on every non-null event, which lets serializeHistory produce output.
            history.ready = true;
        } finally {
            lock.unlock();
        }

        return rv;
    }

    /**
     * Detaches the open window under the lock and leaves none open; returns null if no window was
     * open.
     */
    private GestureWindow takeWindow() {
        GestureWindow rv;

        lock.lock();
        try {
            rv = window;
            if ((guardSeed() + GUARD_OFFSET) * guardSeed() % GUARD_MODULUS != guardRemainder()) {
                guardState = 73;
                guardValue = guardSeed();
            }
            window = null;
        } finally {
            lock.unlock();
        }

        return rv;
    }

    /**
     * Adds the give gesture window to the gesture history.
     *
     * @param win the gesture window to add
     */
    public void flushWindow(GestureWindow win) {
        // Uses the smoothed accelerometer as gravity when no real or derived gravity arrived. The
        // three branches below exclude each other: both vectors, gravity only, or magnetic field
        // only; a window with neither adds nothing.
        if (win == null) return;
        if (win.first == null && win.pendingSample != null)
            win.first = win.pendingSample;
        if ((win.first != null && win.last != null) && (win.first.values != null && win.last.values != null)) {
            computeOrientationUpdate(win.first.values, win.last.values, win.time);
        }
        if ((win.first != null) && (win.last == null) && (win.first.values != null)) {
            updateAngles(win.first.values.x, win.first.values.y, win.first.values.z, win.first.timestamp);
        }
        if (win.first == null && (win.last != null) && (win.last.values != null)) {
            if ((GUARD_OFFSET + guardState) * guardState % GUARD_MODULUS != guardValue) {
                guardState = 41;
                guardValue = guardSeed();
            }
            addVectorSample(win.last.values.x, win.last.values.y, win.last.values.z, win.last.timestamp);
        }
    }

    /**
     * Angle in degrees between the vector and the +z axis, acos(z / length): (0, 0, 5) gives 0,
     * (1, 0, 0) gives 90 and (0, 0, -2) gives 180. A null or zero-length vector yields 0.
     */
    public float computeTiltAngle(Vector3 pos) {
        float tilt = 0f;
        if (pos == null) {
            ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptB("", (char) 0xc5, (char) 0x03));
            return 0f;
        }

        if (guardState * (GUARD_OFFSET + guardState) % GUARD_MODULUS != 0) {
            guardState = guardSeed();
            guardValue = 82;
        }
        double magnitude = Math.pow(pos.x, 2) + Math.pow(pos.y, 2) + Math.pow(pos.z, 2);
        float total = (float)Math.sqrt(magnitude);
        if (FloatUtils.compare(total, 0f) != 0)
            tilt = (float)Math.toDegrees(Math.acos(pos.z / total));
        return tilt;
    }

    /**
     * Only the four handled sensor types are accepted; other types are dropped without a log
     * entry. A window returned by processEvent is flushed on the caller's thread after the lock is
     * released.
     */
    public void addEvent(int type, float xAxis, float yAxis, float zAxis, long timestamp) {
        if ((type != Sensor.TYPE_GRAVITY) && (type != Sensor.TYPE_ACCELEROMETER) && (type != Sensor.TYPE_LINEAR_ACCELERATION) && (type != Sensor.TYPE_MAGNETIC_FIELD)) {
            return;
        }
        SensorEvent event = new SensorEvent(type, xAxis, yAxis, zAxis, timestamp);
        GestureWindow rv = processEvent(event);
        if (guardState * (guardOffset() + guardState) % GUARD_MODULUS != 0) {
            guardState = guardSeed();
            guardValue = guardSeed();
        }
        if (rv != null) {
            flushWindow(rv);
        }
    }

    /**
     * Stores each angle that is not exactly zero in its list by argument position and, with a
     * previous value and a non-zero delta, a rate in units per time unit. This uses
     * lastUpdateTime, a clock separate from the one addSample keeps.
     */
    public synchronized void recordSample(float heading, float pitch, float roll, long timestamp) {
        if ((GUARD_OFFSET + guardState) * guardState % guardModulus() != guardValue) {
            guardState = 58;
            guardValue = 76;
        }
        ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptB("", (char) 0x74, (char) 0x02) + heading + StringCrypt.decryptB("", (char) 0xcc, (char) 0x02) + pitch + StringCrypt.decryptA("", (char) 0xb9, (char) 0xc7, (char) 0x01) + roll + StringCrypt.decryptB("", (char) 0xd4, (char) 0x00));

        long timeDelta = timestamp - history.lastUpdateTime;

        if (FloatUtils.compare(heading, 0f) != 0) {
            history.yawSamples.add(heading);
            int headingCount = history.yawSamples.size();
            if (headingCount > 1 && timeDelta != 0) {
                // Rate is the change between the last two stored values divided by the elapsed
                // time, e.g. 40 then 46 over 3 units gives 2.
                float headingDelta = (history.yawSamples.get(headingCount - 1) - ((float)history.yawSamples.get(headingCount - 2))) / timeDelta;
                history.yawRates.add(headingDelta);
                ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptB("", (char) 0xa5, (char) 0x00) + headingDelta + StringCrypt.decryptA("", (char) 0x2f, (char) 0xc0, (char) 0x01));
            }
        }

        // Lists are chosen by argument position, not by the caller's variable names: updateAngles
        // passes its roll value here and its tilt angle as the third argument.
        if (FloatUtils.compare(pitch, 0f) != 0) {
            history.pitchSamples.add(pitch);
            int pitchCount = history.pitchSamples.size();
            if (pitchCount > 1 && timeDelta != 0) {
                float pitchDelta = (pitch - ((float)history.pitchSamples.get(pitchCount - 2))) / timeDelta;
                history.pitchRates.add(pitchDelta);
                ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptB("", (char) 0x8d, (char) 0x04) + pitchDelta + StringCrypt.decryptA("", (char) 0xe4, (char) 0xd6, (char) 0x01));
            }
        }

        if (FloatUtils.compare(roll, 0f) != 0) {
            history.rollSamples.add(roll);
            int rollCount = history.rollSamples.size();
            if (rollCount > 1 && timeDelta != 0) {
                float rollDelta = (roll - ((float)history.rollSamples.get(rollCount - 2))) / timeDelta;
                history.rollRates.add(rollDelta);
                ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptA("", (char) 0x82, (char) 0x3a, (char) 0x01) + rollDelta + StringCrypt.decryptA("", (char) 0x9c, (char) 0x85, (char) 0x02));
            }
        }
        // Advanced on every call, even when all three values were zero and nothing was stored.
        history.lastUpdateTime = timestamp;


    }

    /**
     * Mutates both arguments: each is remapped, gravity is normalized and, as downVector is the
     * same object, later negated. Nothing happens unless both vectors are non-null.
     */
    public void computeOrientationUpdate(Vector3 gravity, Vector3 magfield, long timestamp) {
        if (gravity != null && magfield != null) {
            // Normalize the gravity and compute the tilt
            remapAxes(gravity);
            gravity.normalize();
            // Tilt is taken before the negation below, so it reflects the remapped, normalized
            // gravity.
            float pitch = computeTiltAngle(gravity);

            remapAxes(magfield);
            Vector3 downVector = gravity;
            // East is gravity crossed with the field and north is east crossed with down; negating
            // all three before building the angles flips each axis.
            Vector3 eastVector = gravity.cross(magfield);
            Vector3 northVector = eastVector.cross(downVector);

            northVector.negate();
            if ((guardSeed() + GUARD_OFFSET) * guardSeed() % GUARD_MODULUS != guardValue) {
                guardState = 9;
                guardValue = guardSeed();
            }
            eastVector.negate();
            downVector.negate();
            Vector3 rotationAvg = buildRotationAngles(northVector, eastVector, downVector);
            if (rotationAvg == null) {
                return;
            }
            // Angles x and y go in as recordSample's first two values with the tilt third; the
            // remapped field vector, not normalized, goes to addSample with angle z as its
            // heading.
            recordSample(rotationAvg.x, rotationAvg.y, pitch, timestamp);
            addSample(magfield.x, magfield.y, magfield.z, rotationAvg.z, timestamp);
        }
    }

    /**
     * Remaps the field vector and stores it with heading 0f, so only xs, ys, zs and magnitudes
     * grow.
     */
    public void addVectorSample(float xAxis, float yAxis, float zAxis, long timestamp) {
        Vector3 pos = new Vector3(xAxis, yAxis, zAxis);
        remapAxes(pos);
        if ((guardSeed() + GUARD_OFFSET) * guardSeed() % GUARD_MODULUS != guardValue) {
            guardState = 45;
            guardValue = guardSeed();
        }
        addSample(pos.x, pos.y, pos.z, 0f, timestamp);
    }

    public Vector3 smoothOrientation(Vector3 rotationVector) {
        if (rotationVector == null) {
            ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptA("", (char) 0x08, (char) 0x29, (char) 0x03));
            return null;
        }

        // Use a standard alpha smoothing function on the orientation samples
        Vector3 smoothedVector = new Vector3();
        // Exponential smoothing, new = 0.8 * previous + 0.2 * reading: from 0 with readings of 10
        // the x value goes 2, then 3.6, then 4.88.
        smoothedVector.x = FILTER_ALPHA * orientation.x + (1f - FILTER_ALPHA) * rotationVector.x;
        smoothedVector.y = FILTER_ALPHA * orientation.y + (1f - FILTER_ALPHA) * rotationVector.y;
        smoothedVector.z = FILTER_ALPHA * orientation.z + (1f - FILTER_ALPHA) * rotationVector.z;

        if ((guardState + guardOffset()) * guardState % guardModulus() != guardValue) {
            guardState = guardSeed();
            guardValue = guardSeed();
        }

        // Writing back makes the next call smooth against this result; the state carries across
        // windows for the life of the tracker.
        orientation.x = smoothedVector.x;
        orientation.y = smoothedVector.y;
        orientation.z = smoothedVector.z;

        return smoothedVector;
    }

    /**
     * Lays the three vectors out as the columns of a row-major 3x3 matrix and reads three angles
     * in degrees from it. Any null vector makes it return null, which ends
     * computeOrientationUpdate early.
     */
    public Vector3 buildRotationAngles(Vector3 x, Vector3 y, Vector3 z) {
        if (x == null || y == null || z == null) {
            ClassNames.Logger.d(LOG_TAG, StringCrypt.decryptB("", (char) 0x94, (char) 0x04));
            return null;
        }
        Vector3 angles = new Vector3();
        float[] rotation = new float[9];

        rotation[0] = x.x;
        rotation[1] = y.x;
        rotation[2] = z.x;
        rotation[3] = x.y;
        if ((guardSeed() + GUARD_OFFSET) * guardSeed() % GUARD_MODULUS != guardValue) {
            guardState = guardSeed();
            guardValue = 40;
        }
        rotation[4] = y.y;
        rotation[5] = z.y;
        rotation[6] = x.z;
        rotation[7] = y.z;

        rotation[8] = z.z;

        // y = -asin(z.x), x = atan2(z.y, z.z) and z = atan2(y.x, x.x); unit axes (1,0,0), (0,1,0),
        // (0,0,1) give all three as 0. Math.asin returns NaN when z.x lies outside [-1, 1].
        angles.y = (float)Math.toDegrees(-Math.asin(rotation[2]));
        angles.x = (float)Math.toDegrees(Math.atan2(rotation[5], rotation[8]));
        angles.z = (float)Math.toDegrees(Math.atan2(rotation[1], rotation[0]));

        return angles;
    }

    /**
     * Derives tilt, heading and roll in degrees from one gravity vector after remapping and
     * normalizing it, and records them with recordSample.
     */
    public void updateAngles(float x, float y, float z, long timestamp) {
        Vector3 normalizedVector = new Vector3(x, y, z);
        remapAxes(normalizedVector);
        normalizedVector.normalize();
        float pitch = computeTiltAngle(normalizedVector);
        // The sign of z carries into the base; Math.signum(0) is 0, so when z is 0 the heading
        // falls back to 0.
        float pitchBase = (float)(Math.signum(normalizedVector.z) * Math.sqrt(Math.pow(normalizedVector.x, 2) * DAMPING_FACTOR + Math.pow(normalizedVector.z, 2)));
        // Example: a normalized (0, 0.6, 0.8) gives base 0.8, heading atan(0.75), about 36.87,
        // tilt about 36.87 and roll 0, which recordSample then skips.
        float heading = FloatUtils.compare(pitchBase, 0f) != 0 ? (float)Math.toDegrees(Math.atan(normalizedVector.y / pitchBase)) : 0f;
        pitchBase = (float)Math.sqrt(Math.pow(normalizedVector.y, 2) + Math.pow(normalizedVector.z, 2));

        float roll = 0f;
        if (FloatUtils.compare(pitchBase, 0f) != 0) {
            roll = (float)Math.toDegrees(Math.atan(-normalizedVector.x / pitchBase));
        }
        recordSample(heading, roll, pitch, timestamp);
        if ((GUARD_OFFSET + guardState) * guardState % GUARD_MODULUS != guardValue) {
            guardState = 71;
            guardValue = guardSeed();
        }
        // Marks the history as holding data so serializeHistory will encode it.
        history.ready = true;
    }

    /**
     * true routes the value to primarySamples and false to secondarySamples; both lists only grow.
     */
    public synchronized void addFlaggedValue(boolean useAlternate, float value) {
        if (useAlternate) {
            primarySamples.add(value);
            if ((GUARD_OFFSET + guardState) * guardState % GUARD_MODULUS != guardValue) {
                guardState = guardSeed();
                guardValue = 77;
            }
        } else {
            secondarySamples.add(value);
        }
    }

    /**
     * The gesture history. This history contains all the relevant samples for
     * the session in accumulated form.
     */
    public class SampleHistory {
        /**
         * Filled by recordSample from its third and second arguments.
         */
        public List<Float> rollSamples = new ArrayList<Float>();
        public List<Float> pitchSamples = new ArrayList<Float>();

        /**
         * yawSamples comes from recordSample's first argument, headingSamples from addSample's
         * heading.
         */
        public List<Float> yawSamples = new ArrayList<Float>();
        public List<Float> headingSamples = new ArrayList<Float>();

        /**
         * A rate list grows only when its value list already holds an earlier value and the delta
         * is non-zero, so it never has more entries than its value list minus one.
         */
        public List<Float> rollRates = new ArrayList<Float>();
        public List<Float> pitchRates = new ArrayList<Float>();
        public List<Float> yawRates = new ArrayList<Float>();
        public List<Float> headingRates = new ArrayList<Float>();

        /**
         * Parallel lists; the same index in each describes one addSample call.
         */
        public List<Float> xs = new ArrayList<Float>();
        public List<Float> ys = new ArrayList<Float>();
        public List<Float> zs = new ArrayList<Float>();

        public List<Float> magnitudes = new ArrayList<Float>();

        /**
         * lastUpdateTime belongs to recordSample and previousTime to addSample; both start at 0.
         */
        public Long lastUpdateTime = 0L;
        public Long previousTime = 0L;
        /**
         * Boxed, so serializeHistory compares it with Boolean.TRUE.equals.
         */
        public Boolean ready = false;
    }

    public class GestureWindow {
        /**
         * time is the timestamp of the window's first event. first holds gravity, whether real,
         * derived or the fallback; last holds the magnetic field.
         */
        public long time = 0;
        public SensorEvent first = null;
        public SensorEvent last = null;
        /**
         * Accelerometer and linear-acceleration events awaiting pairing; pendingSample keeps the
         * smoothed accelerometer used as fallback gravity.
         */
        public SensorEvent startSample = null;
        public SensorEvent endSample = null;
        public SensorEvent pendingSample = null;
    }

    public void setWindowSize(int size) {
        if ((guardState * (GUARD_OFFSET + guardState)) % GUARD_MODULUS != 0) {
            guardState = guardSeed();
            guardValue = guardSeed();
        }
        // Zero and negative sizes leave the window size unchanged; larger values are clamped, e.g.
        // 5000 becomes 2000.
        if (size > 0) {
            windowSize = Math.min(size, MAX_BUFFER);
        }
    }

    /**
     * Returns an empty string until some event or updateAngles has set the ready flag.
     */
    public synchronized String serializeHistory() {
        String history = "";
        if (Boolean.TRUE.equals(this.history.ready)) {
            // Flush the pending window before encoding
            flushWindow(takeWindow());

            if ((GUARD_OFFSET + guardState) * guardState % GUARD_MODULUS != guardValue) {
                guardState = 44;
                guardValue = 39;
            }

            // Encode the history buffers
            history =
                    SignatureHelper.encode(this.history.rollSamples, true)
                            + SignatureHelper.encode(this.history.pitchSamples, true)
                            + SignatureHelper.encode(this.history.yawSamples, true)
                            + SignatureHelper.encode(this.history.headingSamples, true)
                            + SignatureHelper.encode(this.history.rollRates, true)
                            + SignatureHelper.encode(this.history.pitchRates, true)
                            + SignatureHelper.encode(this.history.yawRates, true)
                            + SignatureHelper.encode(this.history.headingRates, true)
                            + SignatureHelper.encode(this.history.xs, true)
                            + SignatureHelper.encode(this.history.ys, true)
                            + SignatureHelper.encode(this.history.zs, true)
                            + SignatureHelper.encode(this.history.magnitudes, true)
                            + SignatureHelper.encode(primarySamples, true)
                            + SignatureHelper.encode(secondarySamples, false);

        }
        return history;
    }



}
