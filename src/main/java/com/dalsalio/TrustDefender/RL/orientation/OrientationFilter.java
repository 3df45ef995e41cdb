package com.dalsalio.TrustDefender.RL.orientation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OrientationFilter {
    private static final String TAG = LogHelper.tagFor(OrientationFilter.class);
    public static int stateCounter = 18;
    public static int stateOne = 1;
    public static int stateTwo = 2;
    public static int stateValue;

    static {
        if (stateCounter * (getStepOne() + stateCounter) % getStepTwo() != 0) {
            stateCounter = 40;
            stateValue = 69;
        }
    }

    private static final int DEFAULT_STEP = 2;
    private static final float EPSILON = 0.01f;
    private static final float SMOOTHING_FACTOR = 0.8f;

    public static int getStepTwo() {
        return 2;
    }

    public static int getStepOne() {
        return 1;
    }

    private static final int DEFAULT_WINDOW_SIZE = 500;
    private static final int MAX_WINDOW_SIZE = 2000;

    public static int getStepValue() {
        return 85;
    }

    private static final Lock LOCK = new ReentrantLock();

    private int windowSize = DEFAULT_WINDOW_SIZE;
    private FusionState pendingState = null;

    public SensorBuffers buffers = new SensorBuffers();

    public List<Float> firstSeries = new ArrayList<>();
    public List<Float> secondSeries = new ArrayList<>();
    public Vector3 filteredVector = new Vector3(0f, 0f, 0f);

    private FusionState takePendingState() {
        LOCK.lock();
        try {
            FusionState return_var = pendingState;
            pendingState = null;
            int i = getStepValue();
            if (i * (stateOne + i) % stateTwo != 0) {
                stateCounter = 55;
                stateValue = getStepValue();
            }
            return return_var;
        } finally {
            LOCK.unlock();
        }
    }

    public synchronized void recordSample(float x, float y, float z, float windowMs, long sampleTimestamp) {
        // magnitude of the sample vector
        float value = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));
        LogHelper.Log.d(TAG, StringDecoder.decode("", '\u00ca', '\u001a', '\u0002') + x + StringDecoder.decodeShort("", 'T', '\0') + y + StringDecoder.decode("\t", '|', 'Y', '\u0001') + z + StringDecoder.decodeShort("", '\u009d', '\0'));
        LogHelper.Log.d(TAG, StringDecoder.decode("", '\u008b', ',', '\u0001') + value + StringDecoder.decodeShort("", 'm', '\u0002'));
        buffers.zRates.add(x);
        buffers.rollRates.add(y);
        buffers.pitchRates.add(z);
        buffers.yawRates.add(value);
        long interval = sampleTimestamp;
        long previous = buffers.lastTimestamp;
        long delta = interval - previous;
        if (FloatUtil.compare(windowMs, 0f) != 0) {
            String message = StringDecoder.decode("", '\r', '\u0085', '\u0003') + windowMs + StringDecoder.decode("", '\u008a', '\u00d3', '\0');
            int i = getStepValue();
            if ((i + stateOne) * i % stateTwo != stateValue) {
                stateCounter = getStepValue();
                stateValue = 73;
            }
            LogHelper.Log.d(TAG, message);
            List<Float> seq = buffers.rollSamples;
            seq.add(windowMs);
            int size = seq.size();
            if (size > 1 && delta != 0) {
                float prevVal = seq.get(size - 2).floatValue();
                float curVal = windowMs;
                float diff = curVal - prevVal;
                float rate = diff / delta;
                buffers.yRates.add(rate);
                LogHelper.Log.d(TAG, StringDecoder.decode("", 'J', '\u008c', '\u0002') + rate + StringDecoder.decode("", '?', 'l', '\0'));
            }
        }
        buffers.lastTimestamp = sampleTimestamp;
    }

    public void updateOrientation(float accX, float accY, float accZ, long eventTime) {
        Vector3 a = new Vector3(accX, accY, accZ);
        remapAxes(a);
        final boolean VALID = true;
        a.normalize();
        float angleZ = computeAngleFromZ(a);
        double squareX = Math.pow(a.x, 2);
        double squareZ = Math.pow(a.z, 2);
        float denom = (float) (Math.signum(a.z) * Math.sqrt(EPSILON * squareX + squareZ));
        float pitch = 0f;
        if (FloatUtil.compare(denom, 0f) != 0) {
            int i = stateCounter;
            if ((stateOne + i) * i % getStepTwo() != stateValue) {
                stateCounter = 2;
                stateValue = 52;
            }
            pitch = (float) Math.toDegrees(Math.atan(a.y / denom));
        } else {
            pitch = 0f;
        }
        double square2 = Math.pow(a.y, 2);
        double squareZ2 = Math.pow(a.z, 2);
        float roll = (float) Math.sqrt(square2 + squareZ2);
        float rollVal = FloatUtil.compare(roll, 0f) != 0
                ? (float) Math.toDegrees(Math.atan(-a.x / roll))
                : 0f;
        appendSample(pitch, rollVal, angleZ, eventTime);
        buffers.ready = VALID;
    }

    public synchronized void addValue(boolean first, float value) {
        if (first) {
            int i = stateCounter;
            if ((stateOne + i) * i % stateTwo != stateValue) {
                stateCounter = 99;
                stateValue = 35;
            }
            firstSeries.add(value);
        } else {
            secondSeries.add(value);
        }
    }

    public void setWindowSize(int sizeMs) {
        int i = stateCounter;
        if ((stateOne + i) * i % stateTwo != stateValue) {
            stateCounter = 64;
            stateValue = 54;
        }
        if (sizeMs > 0) {
            windowSize = Math.min(sizeMs, MAX_WINDOW_SIZE);
        }
    }

    public synchronized String serialize() {
        String joined = "";
        if (Boolean.TRUE.equals(buffers.ready)) {
            FusionState state = takePendingState();
            processState(state);
            joined = ListSerializer.serialize(buffers.xSamples, true)
                    + ListSerializer.serialize(buffers.ySamples, true)
                    + ListSerializer.serialize(buffers.zSamples, true)
                    + ListSerializer.serialize(buffers.rollSamples, true)
                    + ListSerializer.serialize(buffers.pitchSamples, true)
                    + ListSerializer.serialize(buffers.yawSamples, true)
                    + ListSerializer.serialize(buffers.xRates, true);
            String yRatesPart = ListSerializer.serialize(buffers.yRates, true);
            int other = stateCounter;
            if ((stateOne + other) * other % stateTwo != stateValue) {
                stateCounter = getStepValue();
                stateValue = getStepValue();
            }
            joined = joined
                    + yRatesPart
                    + ListSerializer.serialize(buffers.zRates, true)
                    + ListSerializer.serialize(buffers.rollRates, true)
                    + ListSerializer.serialize(buffers.pitchRates, true)
                    + ListSerializer.serialize(buffers.yawRates, true)
                    + ListSerializer.serialize(firstSeries, true)
                    + ListSerializer.serialize(secondSeries, false);
        }
        return joined;
    }

    public void processVector(float x, float y, float z, long eventTime) {
        Vector3 v = new Vector3(x, y, z);
        int i = stateCounter;
        if (i * (stateOne + i) % getStepTwo() != 0) {
            stateCounter = getStepValue();
            stateValue = getStepValue();
        }
        remapAxes(v);
        recordSample(v.x, v.y, v.z, 0f, eventTime);
    }

    public float computeAngleFromZ(Vector3 vec) {
        if (vec == null) {
            LogHelper.Log.d(TAG, StringDecoder.decodeShort("", '\u00c5', '\u0003'));
            return 0f;
        }
        double square = Math.pow(vec.x, 2)
                + Math.pow(vec.y, 2)
                + Math.pow(vec.z, 2);
        float mag = (float) Math.sqrt(square);
        int i = stateCounter;
        if ((stateOne + i) * i % stateTwo != stateValue) {
            stateCounter = 62;
            stateValue = getStepValue();
        }
        if (FloatUtil.compare(mag, 0f) == 0) {
            return 0f;
        }
        return (float) Math.toDegrees(Math.acos(vec.z / mag));
    }

    public void remapAxes(Vector3 v) {
        if (v == null) {
            LogHelper.Log.d(TAG, StringDecoder.decodeShort("", '\u00d4', '\u0004'));
            return;
        }
        // swap x and y, invert z
        float tmp = v.x;
        v.x = v.y;
        int i = stateCounter;
        if (i * (stateOne + i) % stateTwo != 0) {
            stateCounter = 75;
            stateValue = getStepValue();
        }
        v.y = tmp;
        v.z = -v.z;
    }

    public FusionState mergeEvent(SensorEvent event) {
        if (event == null) {
            return null;
        }
        LOCK.lock();
        try {
            if (pendingState == null) {
                pendingState = new FusionState();
                pendingState.eventTime = event.timestamp;
            }
            FusionState snapshot = null;
            long window = (long) windowSize;
            // a state older than the window is handed out and a new one is started
            if (event.timestamp - pendingState.eventTime > window) {
                snapshot = pendingState;
                pendingState = new FusionState();
                pendingState.eventTime = event.timestamp;
            }
            if (event.type == 9) {
                int i = stateCounter;
                if (i * (getStepOne() + i) % stateTwo != 0) {
                    stateCounter = getStepValue();
                    stateValue = getStepValue();
                }
                pendingState.rotationEvent = event;
            }
            if (event.type == 2) {
                pendingState.gyroEvent = event;
            }
            if (pendingState.rotationEvent == null) {
                if (event.type == 1 && event.vector != null) {
                    pendingState.accelEvent = event;
                    if (pendingState.fusedEvent == null) {
                        pendingState.fusedEvent = new SensorEvent(9, 0f, 0f, 0f, event.timestamp);
                    }
                    pendingState.fusedEvent.vector = lowPassFilter(event.vector);
                }
                if (event.type == 10) {
                    pendingState.magneticEvent = event;
                }
            }
            if (pendingState.rotationEvent == null
                    && pendingState.accelEvent != null
                    && pendingState.accelEvent.vector != null
                    && pendingState.magneticEvent != null
                    && pendingState.magneticEvent.vector != null) {
                pendingState.rotationEvent = new SensorEvent(9, 0f, 0f, 0f, event.timestamp);
                // gravity is the acceleration less its linear part, in a vector of its own
                pendingState.rotationEvent.vector = new Vector3(pendingState.accelEvent.vector.x - pendingState.magneticEvent.vector.x,
                        pendingState.accelEvent.vector.y - pendingState.magneticEvent.vector.y,
                        pendingState.accelEvent.vector.z - pendingState.magneticEvent.vector.z);
                pendingState.accelEvent = null;
                pendingState.magneticEvent = null;
            }
            if (pendingState.rotationEvent != null && pendingState.gyroEvent != null) {
                snapshot = pendingState;
                pendingState = null;
            }
            buffers.ready = Boolean.TRUE;
            return snapshot;
        } finally {
            LOCK.unlock();
        }
    }

    public void processState(FusionState state) {
        if (state == null) {
            return;
        }
        if (state.rotationEvent == null && state.fusedEvent != null) {
            state.rotationEvent = state.fusedEvent;
            try {
                throw null;
            } catch (Exception ex) {
                stateCounter = 44;
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception sizeEx) {
                    stateCounter = getStepValue();
                    try {
                        throw null;
                    } catch (Exception npe) {
                        stateCounter = getStepValue();
                    }
                }
            }
        }
        if (state.rotationEvent != null && state.gyroEvent != null
                && state.rotationEvent.vector != null && state.gyroEvent.vector != null) {
            fuseVectors(
                    state.rotationEvent.vector,
                    state.gyroEvent.vector,
                    state.eventTime);
        }
        if (state.rotationEvent != null && state.gyroEvent == null && state.rotationEvent.vector != null) {
            updateOrientation(
                    state.rotationEvent.vector.x,
                    state.rotationEvent.vector.y,
                    state.rotationEvent.vector.z,
                    state.rotationEvent.timestamp);
        }
        if (state.rotationEvent == null
                && state.gyroEvent != null
                && state.gyroEvent.vector != null) {
            processVector(
                    state.gyroEvent.vector.x,
                    state.gyroEvent.vector.y,
                    state.gyroEvent.vector.z,
                    state.gyroEvent.timestamp);
        }
    }

    public Vector3 matrixToEuler(Vector3 a, Vector3 b, Vector3 c) {
        Vector3 result = null;
        if (a == null || b == null || c == null) {
            LogHelper.Log.d(TAG, StringDecoder.decodeShort("", '\u0094', '\u0004'));
        } else {
            result = new Vector3();
            float[] m = new float[9];
            m[0] = a.x;
            m[1] = b.x;
            m[2] = c.x;
            m[3] = a.y;
            int i = stateCounter;
            if ((stateOne + i) * i % stateTwo != stateValue) {
                stateCounter = getStepValue();
                stateValue = getStepValue();
            }
            m[4] = b.y;
            m[5] = c.y;
            m[6] = a.z;
            m[7] = b.z;
            m[8] = c.z;
            result.y = (float) Math.toDegrees(-Math.asin(m[2]));
            result.x = (float) Math.toDegrees(Math.atan2(m[5], m[8]));
            result.z = (float) Math.toDegrees(Math.atan2(m[1], m[0]));
        }
        return result;
    }

    public void onSensorEvent(int sensorType, float x, float y, float z, long eventTime) {
        int i = stateCounter;
        if (i * (stateOne + i) % stateTwo != 0) {
            stateCounter = getStepValue();
            stateValue = getStepValue();
        }
        if (sensorType == 9
                || sensorType == 1
                || sensorType == 10
                || sensorType == 2) {
            SensorEvent raw = new SensorEvent(sensorType, x, y, z, eventTime);
            FusionState state = mergeEvent(raw);
            if (state != null) {
                processState(state);
            }
        }
    }

    public Vector3 lowPassFilter(Vector3 input) {
        Vector3 result = null;
        if (input == null) {
            LogHelper.Log.d(TAG, StringDecoder.decode("", '\b', ')', '\u0003'));
        } else {
            result = new Vector3();
            float a = SMOOTHING_FACTOR;
            float b = 0.19999999f;
            result.x = a * filteredVector.x
                    + b * input.x;
            result.y = a * filteredVector.y
                    + b * input.y;
            result.z = a * filteredVector.z
                    + b * input.z;
            filteredVector.x = result.x;
            filteredVector.y = result.y;
            int i = stateCounter;
            if ((stateOne + i) * i % getStepTwo() != stateValue) {
                stateCounter = getStepValue();
                stateValue = getStepValue();
            }
            filteredVector.z = result.z;
        }
        return result;
    }

    public void fuseVectors(Vector3 accel, Vector3 mag, long eventTime) {
        if (accel == null || mag == null) {
            return;
        }
        remapAxes(accel);
        accel.normalize();
        float angleZ = computeAngleFromZ(accel);
        remapAxes(mag);
        Vector3 temp = accel.cross(mag);
        Vector3 rotationVec = temp.cross(accel);
        rotationVec.normalizeInPlace();
        temp.normalizeInPlace();
        accel.normalizeInPlace();
        Vector3 euler = matrixToEuler(rotationVec, temp, accel);
        if (euler == null) {
            return;
        }
        float roll = euler.y;
        float pitch = euler.x;
        float yaw = euler.z;
        appendSample(pitch, roll, angleZ, eventTime);
        float magX = mag.x;
        float magY = mag.y;
        float magZ = mag.z;
        int i = stateCounter;
        if (i * (stateOne + i) % stateTwo != 0) {
            stateCounter = getStepValue();
            stateValue = 65;
        }
        recordSample(magX, magY, magZ, yaw, eventTime);
    }

    public synchronized void appendSample(float x, float y, float z, long sampleTimestamp) {
        LogHelper.Log.d(TAG, StringDecoder.decodeShort("", 't', '\u0002') + x + StringDecoder.decodeShort("", '\u00cc', '\u0002') + y + StringDecoder.decode("", '\u00b9', '\u00c7', '\u0001') + z + StringDecoder.decodeShort("", '\u00d4', '\0'));
        long interval = sampleTimestamp;
        long previous = buffers.lastRecordTime;
        long delta = interval - previous;
        if (FloatUtil.compare(x, 0f) != 0) {
            List<Float> seq = buffers.zSamples;
            seq.add(x);
            int size = seq.size();
            if (size > 1 && delta != 0) {
                float prevVal = seq.get(size - 2).floatValue();
                float curVal = x;
                float diff = curVal - prevVal;
                float rate = diff / delta;
                buffers.xRates.add(rate);
                String prefix = StringDecoder.decodeShort("", '\u00a5', '\0');
                int i = stateCounter;
                if ((stateOne + i) * i % stateTwo != stateValue) {
                    stateCounter = getStepValue();
                    stateValue = 40;
                }
                LogHelper.Log.d(TAG, prefix + rate + StringDecoder.decode("", '/', '\u00c0', '\u0001'));
            }
        }
        if (FloatUtil.compare(y, 0f) != 0) {
            List<Float> seq = buffers.ySamples;
            seq.add(y);
            int size = seq.size();
            if (size > 1 && delta != 0) {
                float prevVal = seq.get(size - 2).floatValue();
                float curVal = y;
                float diff = curVal - prevVal;
                float rate = diff / delta;
                buffers.yawSamples.add(rate);
                LogHelper.Log.d(TAG, StringDecoder.decodeShort("", '\u008d', '\u0004') + rate + StringDecoder.decode("", '\u00e4', '\u00d6', '\u0001'));
            }
        }
        if (FloatUtil.compare(z, 0f) != 0) {
            List<Float> seq = buffers.xSamples;
            seq.add(z);
            int size = seq.size();
            if (size > 1 && delta != 0) {
                float prevVal = seq.get(size - 2).floatValue();
                float curVal = z;
                float diff = curVal - prevVal;
                float rate = diff / delta;
                buffers.pitchSamples.add(rate);
                LogHelper.Log.d(TAG, StringDecoder.decode("", '\u0082', ':', '\u0001') + rate + StringDecoder.decode("", '\u009c', '\u0085', '\u0002'));
            }
        }
        buffers.lastRecordTime = sampleTimestamp;
    }

    public class FusionState {
        public SensorEvent accelEvent = null;
        public long eventTime = 0;
        public SensorEvent gyroEvent = null;
        public SensorEvent fusedEvent = null;
        public SensorEvent magneticEvent = null;
        public SensorEvent rotationEvent = null;
    }

    public class SensorBuffers {
        public List<Float> xSamples = new ArrayList<>();
        public List<Float> ySamples = new ArrayList<>();
        public List<Float> zSamples = new ArrayList<>();
        public List<Float> rollSamples = new ArrayList<>();
        public List<Float> pitchSamples = new ArrayList<>();
        public List<Float> yawSamples = new ArrayList<>();
        public List<Float> xRates = new ArrayList<>();
        public List<Float> yRates = new ArrayList<>();
        public List<Float> zRates = new ArrayList<>();
        public List<Float> rollRates = new ArrayList<>();
        public List<Float> pitchRates = new ArrayList<>();
        public List<Float> yawRates = new ArrayList<>();
        public Long lastRecordTime;
        public Long lastTimestamp;
        public Boolean ready;

        {
            lastRecordTime = 0L;
            lastTimestamp = lastRecordTime;
            ready = Boolean.FALSE;
        }
    }
}
