package com.dalsalio.TrustDefender.RL;

import com.dalsalio.TrustDefender.RL.strings.StringDecoder;

import dp.ParserProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlConfigReader {

    private static final int BUFFER_SIZE = 4096;
    private static final int MAX_ENTRIES = 16;
    private static final int NO_VALUE = -1;
    private static final int MAX_READ_BYTES = 1048576; // 1MB

    private static final String FIRST_DECODED_TEXT = StringDecoder.decode("",'\u00ad','\u0003','\u0000');
    private static final String SECOND_DECODED_TEXT = StringDecoder.decode("",'\u00b8','t','\u0000');
    private static final String THIRD_DECODED_TEXT = StringDecoder.decodeShort("",'\u00bc','\u0001');
    private static final String LOG_TAG = LogUtil.tagFor(XmlConfigReader.class);

    public boolean enabled;
    public long startTime;
    public long endTime;
    public int retryCount;
    public int pollInterval;
    public int maxDepth;
    public int batchSize;
    public int queueLimit;
    public int connectTimeout;
    public int readTimeout;
    public int versionCode;
    public int sessionLimit;
    public int cacheSize;
    public int threadCount;
    public int heartbeatInterval;
    public int eventLimit;
    public int port;
    public int flags;
    public int extraFlags;
    public String serverHost;
    public String apiKey;
    public String region;
    public String appId;
    public String cacheDir;

    public final List<String> serviceNames;
    public final List<String> keyNames;
    public final List<String> pageUrls;
    public final List<String> packageNames;

    public HashSet<String> excludedNames;

    public XmlConfigReader() {
        this.enabled = false;
        this.startTime = 0L;
        this.endTime = 0L;
        this.retryCount = 0;
        this.pollInterval = 0;
        this.maxDepth = 0;
        this.batchSize = 0;
        this.queueLimit = 0;
        this.connectTimeout = 0;
        this.readTimeout = 0;
        this.versionCode = 0;
        this.sessionLimit = 0;
        this.cacheSize = 0;
        this.threadCount = 0;
        this.heartbeatInterval = 0;
        this.eventLimit = 0;
        this.port = 0;
        this.flags = 0;
        this.extraFlags = 0;
        this.serverHost = "";
        this.apiKey = "";
        this.region = "";
        this.appId = "";
        this.cacheDir = "";
        this.serviceNames = new ArrayList<>();
        this.keyNames = new ArrayList<>();
        this.pageUrls = new ArrayList<>();
        this.packageNames = new ArrayList<>();
        this.excludedNames = null;
    }

    private void assignTagValue(String tag, XmlPullParser parser) {
        if (tag == null) {
            return;
        }
        int idx = -1;
        boolean fallback = false;
        switch (tag.hashCode()) {
            case 68:
                if (tag.equals(StringDecoder.decodeShort("",'\u0088','\u0001'))) {
                    idx = 2;
                }
                break;
            case 78:
                if (tag.equals(StringDecoder.decodeShort("",'\u001e','\u0002'))) {
                    idx = 4;
                }
                break;
            case 79:
                if (tag.equals(StringDecoder.decodeShort("",'\u00ef','\u0002'))) {
                    idx = 1;
                }
                break;
            case 81:
                if (tag.equals(StringDecoder.decode("",'\u000e','\r','\u0003'))) {
                    idx = 3;
                }
                break;
            case 83:
                if (tag.equals(StringDecoder.decodeShort("",'\u0088','\u0003'))) {
                    idx = 5;
                }
                break;
            case 119:
                if (tag.equals(StringDecoder.decodeShort("",'\u00d6','\u0003'))) {
                    idx = 0;
                }
                break;
            case 2651:
                if (tag.equals(StringDecoder.decodeShort("",'\u0091','\u0001'))) {
                    idx = 6;
                }
                break;
            case 2653:
                if (tag.equals(StringDecoder.decodeShort("",'D','\u0002'))) {
                    idx = 7;
                }
                break;
            case 65540:
                if (tag.equals(StringDecoder.decode("",'\u00e2','\u001c','\u0003'))) {
                    idx = 12;
                }
                break;
            case 65542:
                if (tag.equals(StringDecoder.decodeShort("",']','\u0003'))) {
                    idx = 17;
                }
                break;
            case 65545:
                if (tag.equals(StringDecoder.decodeShort("",'\u00d0','\u0003'))) {
                    idx = 13;
                }
                break;
            case 65552:
                if (tag.equals(StringDecoder.decodeShort("",'\u00ec','\u0000'))) {
                    idx = 15;
                }
                break;
            case 65554:
                if (tag.equals(StringDecoder.decodeShort("",'z','\u0002'))) {
                    idx = 18;
                }
                break;
            case 65555:
                if (tag.equals(StringDecoder.decodeShort("",'*','\u0003'))) {
                    idx = 19;
                }
                break;
            case 65556:
                if (tag.equals(StringDecoder.decode("",'U','\u00dd','\u0000'))) {
                    idx = 16;
                }
                break;
            case 81863:
                if (tag.equals(StringDecoder.decode("",')','Y','\u0003'))) {
                    idx = 23;
                }
                break;
            case 82311:
                if (tag.equals(StringDecoder.decode("",'\u0016','\u000e','\u0000'))) {
                    idx = 22;
                }
                break;
            case 83861:
                if (tag.equals(StringDecoder.decode("",'\u0016','g','\u0003'))) {
                    idx = 8;
                }
                break;
            case 83866:
                if (tag.equals(StringDecoder.decodeShort("",'#','\u0004'))) {
                    idx = 9;
                }
                break;
            case 83873:
                if (tag.equals(StringDecoder.decodeShort("",'Q','\u0005'))) {
                    idx = 10;
                }
                break;
            case 83875:
                if (tag.equals(StringDecoder.decode("",',','X','\u0002'))) {
                    idx = 20;
                }
                break;
            case 83876:
                if (tag.equals(StringDecoder.decodeShort("",'\u00ee','\u0001'))) {
                    idx = 21;
                }
                break;
            case 2031979:
                if (tag.equals(StringDecoder.decodeShort("",'\u0084','\u0001'))) {
                    idx = 14;
                }
                break;
            case 2600270:
                if (tag.equals(StringDecoder.decodeShort("",'\u00a4','\u0002'))) {
                    idx = 11;
                }
                break;
        }
        switch (idx) {
            case 0:
                this.serverHost = parser.getText();
                break;
            case 1:
                this.startTime = Long.parseLong(parser.getText());
                break;
            case 2:
                this.endTime = Long.parseLong(parser.getText());
                break;
            case 3:
                this.retryCount = Integer.parseInt(parser.getText());
                break;
            case 4:
                this.apiKey = parser.getText();
                break;
            case 5:
                this.appId = parser.getText();
                break;
            case 6:
                this.region = parser.getText();
                break;
            case 7:
                this.pollInterval = Integer.parseInt(parser.getText());
                break;
            case 8:
                this.maxDepth = Integer.parseInt(parser.getText());
                break;
            case 9:
                this.batchSize = Integer.parseInt(parser.getText());
                break;
            case 10:
                this.queueLimit = Integer.parseInt(parser.getText());
                break;
            case 11:
                this.connectTimeout = Integer.parseInt(parser.getText());
                break;
            case 12:
                this.readTimeout = Integer.parseInt(parser.getText());
                break;
            case 13:
                this.versionCode = Integer.parseInt(parser.getText());
                break;
            case 14:
                this.extraFlags = Integer.parseInt(parser.getText());
                break;
            case 15:
                this.sessionLimit = Integer.parseInt(parser.getText());
                break;
            case 16:
                this.cacheSize = Integer.parseInt(parser.getText());
                break;
            case 17:
                this.threadCount = Integer.parseInt(parser.getText());
                break;
            case 18:
                this.heartbeatInterval = Integer.parseInt(parser.getText());
                break;
            case 19:
                this.eventLimit = Integer.parseInt(parser.getText());
                break;
            case 20:
                this.port = Integer.parseInt(parser.getText());
                break;
            case 21:
                this.flags = Integer.parseInt(parser.getText());
                break;
            case 22:
                this.cacheDir = parser.getText();
                break;
            case 23:
                this.enabled = Integer.parseInt(parser.getText()) > 0 ? true : fallback;
                break;
        }
    }

    private void readStringSet(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.next();
        this.excludedNames = new HashSet<>();
        String currentTag = "";
        while (eventType != 1) {
            if (eventType != 0) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        if (eventType == 4) {
                            if (currentTag == null) {
                                // no current element
                            } else if (currentTag.equals(StringDecoder.decodeShort("",'\u00b5','\u0000'))) {
                                this.excludedNames.add(parser.getText());
                            } else {
                                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decode("",'\u00d9','W','\u0000') + currentTag);
                            }
                        } else {
                            LogUtil.Verbose.warn(LOG_TAG, StringDecoder.decodeShort("",'\b','\u0002') + eventType);
                        }
                    } else if (parser.getName().equals(StringDecoder.decodeShort("",'*','\u0002'))) {
                        return;
                    }
                } else {
                    currentTag = parser.getName();
                }
            } else {
                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'U','\u0004'));
            }
            eventType = parser.next();
        }
    }

    public static String decryptToString(InputStream input, String key, String iv) {
        if (input == null) {
            return null;
        }
        byte[] data = readAllBytes(input);
        return Decryptor.decrypt(data, key, iv);
    }

    private void readPackageList(XmlPullParser parser) throws XmlPullParserException, IOException {
        String currentTag = "";
        while (true) {
            int eventType = parser.next();
            if (eventType == 1) {
                return;
            }
            if (eventType != 0) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        if (eventType == 4) {
                            if (currentTag != null) {
                                if (currentTag.equals(StringDecoder.decode("",'\u00b4','t','\u0000'))) {
                                    String text = parser.getText();
                                    // names without a '.' get a prefix
                                    if (text.indexOf(46) < 0) {
                                        text = StringDecoder.decodeShort("",'S','\u0004') + text;
                                    }
                                    this.packageNames.add(text);
                                } else {
                                    LogUtil.Verbose.warn(LOG_TAG, StringDecoder.decode("",'\u008c','\u008d','\u0002') + currentTag);
                                }
                            }
                        } else {
                            LogUtil.logWarning(LOG_TAG, StringDecoder.decode("",'\u0013','s','\u0002') + eventType);
                        }
                    } else if (parser.getName().equals(StringDecoder.decode("",'\u0005','\u00e9','\u0003'))) {
                        return;
                    }
                } else {
                    currentTag = parser.getName();
                }
            } else {
                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'\u00dd','\u0000'));
            }
        }
    }

    private void readPageUrls(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.next();
        String currentTag = "";
        while (eventType != 1) {
            if (eventType != 0) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        if (eventType == 4) {
                            if (currentTag == null) {
                                // no current element
                            } else if (currentTag.equals(StringDecoder.decode("",'\u0089','O','\u0003'))) {
                                this.pageUrls.add(parser.getText());
                            } else {
                                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'}','\u0000') + currentTag);
                            }
                        } else {
                            LogUtil.Verbose.warn(LOG_TAG, StringDecoder.decodeShort("",'\u00ef','\u0003') + eventType);
                        }
                    } else if (parser.getName().equals(StringDecoder.decode("",'\u001b','\u00da','\u0003'))) {
                        return;
                    }
                } else {
                    currentTag = parser.getName();
                }
            } else {
                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'\u009b','\u0002'));
            }
            eventType = parser.next();
        }
    }

    private boolean dispatchTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        String name = parser.getName();
        int idx = -1;
        switch (name.hashCode()) {
            case 2216:
                if (name.equals(StringDecoder.decodeShort("",'O','\u0003'))) {
                    idx = 3;
                }
                break;
            case 2474:
                if (name.equals(StringDecoder.decodeShort("",'(','\u0002'))) {
                    idx = 2;
                }
                break;
            case 2563:
                if (name.equals(StringDecoder.decodeShort("",'\u00c9','\u0004'))) {
                    idx = 0;
                }
                break;
            case 2568:
                if (name.equals(StringDecoder.decodeShort("",'\u009d','\u0001'))) {
                    idx = 1;
                }
                break;
            case 67532:
                if (name.equals(StringDecoder.decodeShort("",':','\u0000'))) {
                    idx = 4;
                }
                break;
        }
        switch (idx) {
            case 0:
                readServiceNames(parser);
                return true;
            case 1:
                readPackageList(parser);
                return true;
            case 2:
                readStringSet(parser);
                return true;
            case 3:
                readKeyNames(parser);
                return true;
            case 4:
                readPageUrls(parser);
                return true;
            default:
                return false;
        }
    }

    private void readKeyNames(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.next();
        String currentTag = "";
        while (eventType != 1) {
            if (eventType != 0) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        if (eventType == 4) {
                            if (currentTag == null) {
                                // no current element
                            } else if (currentTag.equals(StringDecoder.decode("",'W','\u00ee','\u0003'))) {
                                this.keyNames.add(parser.getText());
                            } else {
                                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'W','\u0001') + currentTag);
                            }
                        } else {
                            LogUtil.logWarning(LOG_TAG, StringDecoder.decodeShort("",'\u0092','\u0002') + eventType);
                        }
                    } else if (parser.getName().equals(StringDecoder.decode("",'H','\u0088','\u0001'))) {
                        return;
                    }
                } else {
                    currentTag = parser.getName();
                }
            } else {
                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'{','\u0005'));
            }
            eventType = parser.next();
        }
    }

    // Returns null on read errors or when the input reaches MAX_READ_BYTES.
    public static byte[] readAllBytes(InputStream stream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try {
                byte[] chunk = new byte[BUFFER_SIZE];
                long totalRead = 0;
                while (true) {
                    int n = stream.read(chunk);
                    if (n == NO_VALUE) {
                        break;
                    }
                    buffer.write(chunk, 0, n);
                    totalRead += n;
                    if (totalRead >= MAX_READ_BYTES) {
                        LogUtil.Verbose.warn(LOG_TAG, StringDecoder.decodeShort("",'\u00f6','\u0004'));
                        buffer.close();
                        return null;
                    }
                }
                byte[] result = buffer.toByteArray();
                buffer.close();
                return result;
            } catch (Throwable t) {
                try {
                    buffer.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
        } catch (java.io.IOException ioException) {
            return null;
        }
    }

    private void readServiceNames(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.next();
        String currentTag = "";
        while (eventType != 1) {
            if (eventType != 0) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        if (eventType == 4) {
                            if (currentTag == null) {
                                // no current element
                            } else if (currentTag.equals(StringDecoder.decodeShort("",'\u00e1','\u0003'))) {
                                this.serviceNames.add(parser.getText());
                            } else {
                                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decodeShort("",'\u000f','\u0002') + currentTag);
                            }
                        } else {
                            LogUtil.Verbose.warn(LOG_TAG, StringDecoder.decode("",'\u0091','G','\u0001') + eventType);
                        }
                    } else if (parser.getName().equals(StringDecoder.decodeShort("",'\u00b8','\u0003'))) {
                        return;
                    }
                } else {
                    currentTag = parser.getName();
                }
            } else {
                LogUtil.Verbose.debug(LOG_TAG, StringDecoder.decode("",'\u00c2','\u0087','\u0002'));
            }
            eventType = parser.next();
        }
    }

    public void parse(InputStream stream) throws InterruptedIOException {
        if (stream == null) {
            return;
        }
        try {
            XmlPullParser parser = ParserProvider.getInstance().newPullParser();
            parser.setInput(new InputStreamReader(stream));
            int eventType = parser.getEventType();
            String currentTag = null;
            while (eventType != 1) {
                switch (eventType) {
                    case 2:
                        // list sections are consumed by their readers; other elements hold a single value
                        if (!dispatchTag(parser)) {
                            currentTag = parser.getName();
                        }
                        break;
                    case 3:
                        currentTag = null;
                        break;
                    case 4:
                        assignTagValue(currentTag, parser);
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (java.io.InterruptedIOException iioE) {
            throw new InterruptedIOException();
        } catch (java.io.IOException ioE) {
            LogUtil.Verbose.error(LOG_TAG, StringDecoder.decodeShort("",'\u008b','\u0002'), ioE);
        } catch (org.xmlpull.v1.XmlPullParserException | NumberFormatException e) {
            LogUtil.logError(LOG_TAG, StringDecoder.decodeShort("",'W','\u0001'), e);
        }
    }

    public boolean hasServerHost() {
        return this.serverHost != null && !this.serverHost.isEmpty();
    }

    public void loadEncrypted(InputStream stream, String key, String iv) throws InterruptedIOException {
        String decrypted = decryptToString(stream, key, iv);
        if (decrypted != null) {
            parse(new ByteArrayInputStream(decrypted.getBytes(StandardCharsets.UTF_8)));
        }
    }
}
