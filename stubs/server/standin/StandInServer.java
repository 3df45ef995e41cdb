// A small stand-in for the verification server, used by the tests and the README's example; it is
// not the real service. It answers on 127.0.0.1:443 for the SDK's fixed production hosts (mapped
// there by stubs/server/hosts through -Djdk.net.hosts.file) with a certificate it makes at start and
// has the JVM trust, and serves the flows of stubs/server/flows.json.
package standin;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.MultipartReader;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class StandInServer extends Dispatcher {

    public static final String[] HOSTS = {"api.verifyhost.example", "media.verifyhost.example",
            "product.verifyhost.example", "product-frontend-builds.buildhost.example"};
    /** How long after answering an upload the socket events for it are pushed. */
    static final long PUSH_DELAY_MS = 300;
    private static final Pattern INPUT = Pattern.compile("(?:/v2)?/verifications/([^/]+)/inputs/([^/]+)(/skip)?");
    private static StandInServer instance;
    private static final String RUNNING = "standin.running.server";
    private MockWebServer server;
    /** How many times a refused connection may be sent again. */
    static final int ATTEMPTS = 3;

    /** One uploaded input: its verification, its name (apiName) and the bytes of its file part. */
    public record Upload(String verificationId, String input, long bytes) {}

    /** Every frame the SDK sent over a socket, in order ({"event": name, "data": value}). */
    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    /** The input data (JSON) sent beside each uploaded file, in order. */
    public final List<JSONObject> uploadData = Collections.synchronizedList(new ArrayList<>());
    /** Every skip or omit received, in order ({"input": id, "body": the request's JSON}). */
    public final List<JSONObject> skips = Collections.synchronizedList(new ArrayList<>());
    /** Every confirmation code sent, in order ({number or address, code}), as the SMS or mail brings it. */
    public final List<String[]> codesSent = Collections.synchronizedList(new ArrayList<>());
    /** E-signatures kept by verification: the signed body's data (fullName, readDetails, signedAt). */
    public final Map<String, JSONObject> signatures = new ConcurrentHashMap<>();
    /** The locations sent for the geolocation-data input, by verification: the body's data (latitude, longitude, accuracy...). */
    public final Map<String, JSONObject> locations = new ConcurrentHashMap<>();
    /** The drawn signature images (touch sign) kept by verification. */
    public final Map<String, byte[]> signatureImages = new ConcurrentHashMap<>();
    /** The text each verification hands its voice liveness step to read, by verification id. */
    public final Map<String, String> voiceTexts = new ConcurrentHashMap<>();
    /** Ids of the e-signature documents served so far. */
    private final Set<String> servedDocuments = ConcurrentHashMap.newKeySet();

    /** Registers a client id, as the server's owner does for a new merchant. */
    public void addClient(String clientId, String merchantId, String businessName) throws Exception {
        data.getJSONObject("clients").put(clientId, new JSONObject().put("_id", merchantId)
                .put("businessName", businessName).put("tags", new org.json.JSONArray()));
    }

    /** Where the stand-in sees the SDK's connection come from (flows.json "connection"); tests may change it. */
    public volatile String country;
    public volatile boolean vpn;

    private final JSONObject data;
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>(); // token -> client id, flow id
    private final Map<String, Verification> verifications = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pusher = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-push");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random();

    private static final class Verification {
        final String flowId;
        final JSONArray inputs;
        final String identityId;
        volatile WebSocket socket;
        final Map<String, SentCode> codes = new ConcurrentHashMap<>(); // input id -> the last code sent

        Verification(String flowId, JSONArray inputs, String identityId) {
            this.flowId = flowId;
            this.inputs = inputs;
            this.identityId = identityId;
        }
    }

    /** The inputs confirmed by a code the server sends: the code's length and the prefix of their error codes. */
    private record CodeInput(int length, String errors) {}
    private static final Map<String, CodeInput> CODE_INPUTS = Map.of(
            "phone-number-with-confirmation-code", new CodeInput(4, "phoneNumberWithConfirmationCode"),
            "email-address-with-confirmation-code", new CodeInput(6, "emailAddressWithConfirmationCode"));
    /** How long the answers to a code input take: a code goes out through an SMS or mail gateway. */
    static final long CODE_PUSH_DELAY_MS = 1000;
    /** Wrong codes allowed for one code sent. */
    static final int CODE_ATTEMPTS = 5;

    /** A code sent to a number or address, and the tries left for it. */
    private static final class SentCode {
        final String address;
        final String code;
        int attemptsLeft = CODE_ATTEMPTS;

        SentCode(String address, String code) {
            this.address = address;
            this.code = code;
        }
    }

    private StandInServer(JSONObject data) {
        this.data = data;
    }

    /**
     * Starts the server once per class loader and returns it. Each Robolectric sandbox loads this
     * class anew, and only one server can hold the port: the one that runs is kept in the system
     * properties, and a sandbox whose own server is not that one shuts it down and starts its own.
     */
    public static synchronized StandInServer start() throws Exception {
        Object running = System.getProperties().get(RUNNING);
        if (instance != null && running == instance.server) return instance;
        if (running instanceof Closeable) ((Closeable) running).close();
        File base = new File(System.getProperty("basedir", System.getProperty("user.dir")));
        StandInServer dispatcher = new StandInServer(new JSONObject(new String(
                Files.readAllBytes(new File(base, "stubs/server/flows.json").toPath()), StandardCharsets.UTF_8)));
        dispatcher.country = dispatcher.data.getJSONObject("connection").getString("country");
        dispatcher.vpn = dispatcher.data.getJSONObject("connection").getBoolean("vpn");
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0)
                .commonName("Stand-in verification CA").build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(root).commonName(HOSTS[0]);
        for (String host : HOSTS) leaf.addSubjectAlternativeName(host);
        trust(root, new File(base, "target/standin-truststore.p12"));
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(leaf.build(), root.certificate())
                .build().sslSocketFactory(), false);
        server.setProtocols(List.of(Protocol.HTTP_1_1));
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName(HOSTS[0]), 443); // the loopback address the hosts file gives
        System.getProperties().put(RUNNING, server);
        dispatcher.server = server;
        instance = dispatcher;
        return dispatcher;
    }

    /**
     * Makes the JVM trust the stand-in's CA: a PKCS12 trust store named by the javax.net.ssl
     * properties (read by OkHttp and by the JDK or Conscrypt default trust managers made after this)
     * and the default socket factory of HttpsURLConnection (in case the default context was made
     * before).
     */
    private static void trust(HeldCertificate root, File file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in-ca", root.certificate());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(root.certificate()).build().sslSocketFactory());
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getRequestUrl().encodedPath();
            Matcher input = INPUT.matcher(path);
            if (path.equals("/socket")) return socket(request);
            if (request.getMethod().equals("GET") && path.startsWith("/esign/")) return document(request);
            if (request.getMethod().equals("GET") && path.startsWith("/custom/")) return hintImage(request);
            if (path.startsWith("/builds/") && request.getMethod().equals("GET")) return build(path);
            if (path.startsWith("/builds/") && path.endsWith("/finish")) return webFinished(request);
            if (!request.getMethod().equals("POST")) return json(404, error("not.found", path));
            if (path.equals("/oauth/token")) return token(request);
            if (path.equals("/verifications")) return createVerification(request);
            if (input.matches()) return upload(input.group(1), input.group(2), input.group(3) != null, request);
            return json(404, error("not.found", path));
        } catch (Exception e) {
            return json(500, "{\"code\":\"system.internalError\"}");
        }
    }

    /** A file of a web step's build (its page, translations and icon) from stubs/server/builds. */
    private static MockResponse build(String path) throws Exception {
        File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/server" + path);
        if (path.contains("..") || !file.isFile()) return json(404, error("not.found", path));
        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".json") ? "application/json"
                : path.endsWith(".png") ? "image/png" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
    }

    private MockResponse token(RecordedRequest request) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(decode(kv[0]), decode(kv[1]));
        }
        String auth = request.getHeader("Authorization");
        String clientId = null;
        if (auth != null && auth.startsWith("Basic ")) {
            String user = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            // Unlike an OAuth 2.0 token endpoint, this never checks grant_type or the client
            // secret. Only the id before ':' counts, and a credential without ':' gives an empty
            // id.
            clientId = user.substring(0, Math.max(user.indexOf(':'), 0));
        }
        JSONObject client = clientId == null ? null : data.getJSONObject("clients").optJSONObject(clientId);
        if (client == null) {
            return json(401, new JSONObject().put("error", "invalid_client").put("error_description", "Unknown client id"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, new String[]{clientId, form.get("flow_id")});
        Base64.Encoder jwt = Base64.getUrlEncoder().withoutPadding();
        String idToken = jwt.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + jwt.encodeToString(client.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        return json(200, new JSONObject().put("access_token", token).put("id_token", idToken));
    }

    private MockResponse createVerification(RecordedRequest request) throws Exception {
        String auth = request.getHeader("Authorization");
        String[] token = auth == null ? null : tokens.get(auth.substring(auth.indexOf(' ') + 1));
        if (token == null) return json(401, error("unauthorized", "Unknown token"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        String flowId = body.isNull("flowId") ? token[1] : body.getString("flowId");
        JSONObject flow = data.getJSONObject("flows").optJSONObject(flowId);
        if (flow == null) return json(404, new JSONObject().put("error", "Flow not found: " + flowId));
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        String identity = body.isNull("identityId") ? UUID.randomUUID().toString().replace("-", "").substring(0, 24) : body.getString("identityId");
        Verification verification = new Verification(flowId, new JSONArray(flow.getJSONArray("inputs").toString()), identity);
        verifications.put(id, verification);
        JSONArray inputs = new JSONArray();
        for (int i = 0; i < verification.inputs.length(); i++) {
            String inputId = verification.inputs.getJSONObject(i).getString("id");
            JSONObject inputData = new JSONObject();
            if (inputId.equals("voice-video")) {
                voiceTexts.put(id, String.format("%06d", random.nextInt(1000000)));
                inputData.put("text", voiceTexts.get(id));
            }
            if (inputId.equals("additional-consents")) inputData.put("consents", flow.optJSONArray("consents"));
            if (inputId.equals("connection-data")) connection(flow, verification.inputs.getJSONObject(i));
            inputs.put(new JSONObject().put("id", inputId).put("data", inputData));
        }
        return json(200, new JSONObject().put("id", id).put("inputs", inputs).put("identity", identity));
    }

    private MockResponse socket(RecordedRequest request) throws Exception {
        String auth = request.getHeader("Authorization");
        Verification verification = verifications.get(String.valueOf(request.getRequestUrl().queryParameter("verificationId")));
        if (auth == null || !tokens.containsKey(auth.substring(auth.indexOf(' ') + 1))) {
            return json(401, error("unauthorized", "Unknown token"));
        }
        if (verification == null) return json(404, error("verification.not.found", "Unknown verification"));
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                verification.socket = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    JSONObject frame = new JSONObject(text);
                    events.add(frame);
                    if (frame.optString("event").equals("joinRoom")) joinRoom(request.getRequestUrl().queryParameter("verificationId"), verification, webSocket);
                } catch (Exception e) {
                    webSocket.close(1011, String.valueOf(e));
                }
            }
        });
    }

    private void joinRoom(String verificationId, Verification verification, WebSocket webSocket) throws Exception {
        JSONObject entry = data.getJSONObject("flows").getJSONObject(verification.flowId);
        JSONObject flow = new JSONObject(entry.toString()).put("_id", verification.flowId);
        JSONObject patterns = new JSONObject(data.getJSONObject("defaultPatterns").toString());
        JSONObject own = entry.optJSONObject("verificationPatterns");
        for (Iterator<String> keys = own == null ? null : own.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            patterns.put(key, own.get(key));
        }
        flow.put("verificationPatterns", patterns);
        for (String key : new String[]{"inputs", "webContainerConfig", "consents", "optionalBackPages"}) flow.remove(key);
        // The countries go first, so that they are held before the flow opens its first screen.
        send(webSocket, "countries", data.getJSONArray("countries"));
        reusage(verificationId, verification, webSocket);
        // Each web step's page is handed the verification and input it reports its finish for.
        JSONArray web = new JSONArray(entry.optJSONArray("webContainerConfig") == null ? "[]" : entry.getJSONArray("webContainerConfig").toString());
        for (int i = 0; i < web.length(); i++) {
            JSONObject config = web.getJSONObject(i);
            config.put("retrievingUri", config.getString("retrievingUri") + "?verificationId=" + verificationId + "&inputId=" + config.getString("inputId"));
        }
        send(webSocket, "joinRoom", new JSONObject().put("inputs", verification.inputs).put("flow", flow)
                .put("webContainerConfig", web).put("sdkConfig", data.getJSONObject("sdkConfig")));
    }

    /**
     * A returning identity: the inputs that its earlier verifications completed are listed for
     * re-usage, with the last of those verifications as the session reused, before the room.
     */
    private void reusage(String verificationId, Verification verification, WebSocket webSocket) throws Exception {
        JSONArray done = new JSONArray();
        String session = null;
        for (Map.Entry<String, Verification> earlier : verifications.entrySet()) {
            if (earlier.getKey().equals(verificationId) || !earlier.getValue().identityId.equals(verification.identityId)) continue;
            for (int i = 0; i < earlier.getValue().inputs.length(); i++) {
                JSONObject input = earlier.getValue().inputs.getJSONObject(i);
                if (input.optInt("status") != 200) continue;
                done.put(input);
                session = earlier.getKey();
            }
        }
        if (session != null) send(webSocket, "reusage", new JSONObject().put("isReused", true).put("inputs", done).put("sessionId", session));
    }

    /** A web step's page reports that the user finished it: its input is done, and the socket says so. */
    private MockResponse webFinished(RecordedRequest request) throws Exception {
        Verification verification = verifications.get(String.valueOf(request.getRequestUrl().queryParameter("verificationId")));
        String inputId = request.getRequestUrl().queryParameter("inputId");
        JSONObject input = verification == null || inputId == null ? null : pending(verification, inputId, null);
        if (input == null) return json(404, error("input.not.found", String.valueOf(inputId)));
        input.put("status", 200);
        completed(verification, inputId, null);
        return json(200, new JSONObject());
    }

    /** Keeps an upload (or a skip, which counts as done) and pushes its result to the socket. */
    private MockResponse upload(String verificationId, String inputId, boolean skip, RecordedRequest request) throws Exception {
        Verification verification = verifications.get(verificationId);
        if (verification == null) return json(404, error("verification.not.found", "Unknown verification"));
        if (inputId.equals("connection-data")) {
            connection(data.getJSONObject("flows").getJSONObject(verification.flowId), pending(verification, inputId, null));
            later(verification, "inputs", verification.inputs);
            return json(200, new JSONObject());
        }
        if (!skip && CODE_INPUTS.containsKey(inputId)) return confirmation(verification, inputId, request);
        Buffer body = request.getBody();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (inputId.equals("geolocation-data")) locations.put(verificationId, new JSONObject(body.copy().readUtf8()).getJSONObject("data"));
        if (inputId.equals("electronic-signature-with-full-name") && type.startsWith("application/json")) {
            return sign(verification, verificationId, inputId, new JSONObject(body.readUtf8()).getJSONObject("data"));
        }
        long bytes = 0;
        Integer group = null;
        JSONObject page = null;
        if (type.startsWith("multipart/")) {
            MultipartReader reader = new MultipartReader(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Buffer content = new Buffer();
                part.body().readAll(content);
                String disposition = part.headers().values("Content-Disposition").toString();
                if (disposition.contains("name=inputData") || disposition.contains("name=\"inputData\"")) {
                    JSONObject inputData = new JSONObject(content.readUtf8());
                    if (inputData.has("group")) group = inputData.getInt("group");
                    if (!skip) uploadData.add(page = inputData);
                } else {
                    if (inputId.equals("electronic-signature-with-full-name")) signatureImages.put(verificationId, content.copy().readByteArray());
                    bytes += content.size();
                }
            }
        } else {
            bytes = body.size();
            if (skip) {
                // A skip (SkipDocRequestBody) or an omit (OmitRequestBody) names the group it leaves out.
                JSONObject sent = new JSONObject(bytes == 0 ? "{}" : body.readUtf8());
                skips.add(new JSONObject().put("input", inputId).put("body", sent));
                if (sent.has("group")) group = sent.getInt("group");
            }
        }
        if (!skip) uploads.add(new Upload(verificationId, inputId, bytes));
        JSONObject input = pending(verification, inputId, group);
        if (bytes == 0 && !skip) {
            later(verification, "error", refusal(inputId, "media.not.found", new JSONObject().put("text", "The uploaded file is empty")));
        } else {
            if (input != null) {
                // The input shows in progress while the page is checked, then done: each page changes it.
                input.put("status", 100);
                WebSocket socket = verification.socket;
                if (socket != null) send(socket, "inputs", verification.inputs);
                input.put("status", 200);
                if (skip) input.put("skipped", true);
            }
            completed(verification, inputId, input == null ? null : input.opt("group"), inputId.equals("document-photo") && page != null
                    ? documentPage(verification.flowId, page) : new JSONObject().put("isCompleted", true));
        }
        return json(200, new JSONObject());
    }

    /**
     * What the server says of a document page it took: its document's type, whether the document has
     * all its pages (flows.json "documentPages": the types of more than one page) and, on the front
     * of a document whose back page the flow makes optional ("optionalBackPages"), that it is.
     */
    private JSONObject documentPage(String flowId, JSONObject page) throws Exception {
        String documentType = page.optString("type");
        int number = page.optInt("page", 1);
        JSONArray optional = data.getJSONObject("flows").getJSONObject(flowId).optJSONArray("optionalBackPages");
        boolean backOptional = false;
        for (int i = 0; number == 1 && optional != null && i < optional.length(); i++) backOptional |= documentType.equals(optional.getString(i));
        return new JSONObject().put("documentType", documentType).put("isBackPageOptional", backOptional)
                .put("isCompleted", number >= data.getJSONObject("documentPages").optInt(documentType, 1));
    }

    /**
     * Judges the connection for the connection-data input: behind a VPN, or from a country outside
     * the flow's ipValidation.allowedRegions (when it names any), it is refused; otherwise it passes.
     * Each refused retry leaves one try fewer. The input is optional only where the flow says so; a
     * refusal of an input that is not optional is critical.
     */
    private void connection(JSONObject flow, JSONObject input) throws Exception {
        JSONArray allowed = flow.has("ipValidation") ? flow.getJSONObject("ipValidation").optJSONArray("allowedRegions") : null;
        boolean inRegion = allowed == null || allowed.length() == 0;
        for (int i = 0; !inRegion && i < allowed.length(); i++) inRegion = country.equals(allowed.getJSONObject(i).optString("country"));
        String code = vpn ? "connectionData.vpnDetected" : inRegion ? null : "connectionData.restricted";
        JSONObject refused = input.optJSONObject("error");
        int left = refused == null ? ATTEMPTS : Math.max(refused.getJSONObject("details").getInt("attemptsLeft") - 1, 0);
        input.put("status", code == null ? 200 : 400).put("optional", input.optBoolean("optional"));
        if (code == null) input.remove("error");
        else input.put("error", new JSONObject().put("code", code).put("severity", input.optBoolean("optional") ? "warning" : "critical")
                .put("details", new JSONObject().put("attemptsLeft", left)));
    }

    /** Serves a document of a flow's e-signature templates as a small one-page PDF naming it. */
    private MockResponse document(RecordedRequest request) throws Exception {
        String url = publicUrl(request);
        JSONObject flows = data.getJSONObject("flows");
        for (Iterator<String> ids = flows.keys(); ids.hasNext(); ) {
            JSONObject sign = flows.getJSONObject(ids.next()).optJSONObject("electronicSignature");
            JSONArray list = sign == null ? new JSONArray() : sign.getJSONObject("templates").getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject template = list.getJSONObject(i);
                if (!template.getJSONObject("originalDocument").getString("publicUrl").equals(url)) continue;
                servedDocuments.add(template.getString("id"));
                return new MockResponse().setHeader("Content-Type", "application/pdf")
                        .setBody(new Buffer().write(pdf(template.getString("id"))));
            }
        }
        return json(404, error("not.found", url));
    }

    /** Serves a hint image named by a flow's custom document (customDocumentConfig) as a small PNG. */
    private MockResponse hintImage(RecordedRequest request) throws Exception {
        String url = publicUrl(request);
        JSONObject flows = data.getJSONObject("flows");
        for (Iterator<String> ids = flows.keys(); ids.hasNext(); ) {
            JSONObject config = flows.getJSONObject(ids.next()).optJSONObject("customDocumentConfig");
            for (Iterator<String> docs = config == null ? null : config.keys(); docs != null && docs.hasNext(); ) {
                JSONObject example = config.getJSONObject(docs.next()).getJSONObject("example");
                JSONObject back = example.optJSONObject("back");
                if (!url.equals(example.getJSONObject("front").getString("publicUrl"))
                        && (back == null || !url.equals(back.getString("publicUrl")))) continue;
                // A light page with one dark block on it: an example with something to see, not one flat colour.
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D page = image.createGraphics();
                page.setColor(new java.awt.Color(0xE3E8F0));
                page.fillRect(0, 0, 60, 40);
                page.setColor(new java.awt.Color(0x3C4150));
                page.fillRect(8, 8, 26, 24);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, "png", png);
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
            }
        }
        return json(404, error("not.found", url));
    }

    /** A minimal valid PDF: one 200x100 page showing the text, with its cross-reference table. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 10 50 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** Keeps a signature of served documents with a full name and answers over the socket; refuses others. */
    private MockResponse sign(Verification verification, String verificationId, String inputId, JSONObject signature) throws Exception {
        JSONArray read = signature.optJSONArray("readDetails");
        String refused = signature.optString("fullName").isBlank() ? "a full name" : null;
        for (int i = 0; refused == null && read != null && i < read.length(); i++) {
            String documentId = read.getJSONObject(i).optString("documentId");
            if (!servedDocuments.contains(documentId)) refused = "document " + documentId;
        }
        if (refused == null && (read == null || read.length() == 0)) refused = "a document read";
        if (refused != null) {
            later(verification, "error", refusal(inputId, "esign.invalid", new JSONObject().put("text", "The signature lacks " + refused)));
            return json(400, error("esign.invalid", "The signature lacks " + refused));
        }
        signatures.put(verificationId, signature);
        JSONObject input = pending(verification, inputId, null);
        if (input != null) input.put("status", 200);
        completed(verification, inputId, null);
        return json(200, new JSONObject());
    }

    /**
     * A number or address without a code gets a new code, kept and delivered through the log (as an
     * SMS or a mail would bring it); the input is then pushed as sent and then as waiting for the code.
     * A code is checked against the one kept: the right one completes the input over the socket, a
     * wrong one is answered with the input's error and the attempts left, then with too many attempts.
     */
    private MockResponse confirmation(Verification verification, String inputId, RecordedRequest request) throws Exception {
        JSONObject sent = new JSONObject(request.getBody().readUtf8()).getJSONObject("data");
        String address = sent.has("emailAddress") ? sent.getString("emailAddress")
                : "+" + sent.optInt("dialingCode") + " " + sent.optString("phoneNumber");
        CodeInput kind = CODE_INPUTS.get(inputId);
        JSONObject input = pending(verification, inputId, null);
        String code = sent.optString("confirmationCode", "");
        if (code.isEmpty()) {
            SentCode made = new SentCode(address, String.format("%0" + kind.length() + "d",
                    random.nextInt((int) Math.pow(10, kind.length()))));
            verification.codes.put(inputId, made);
            codesSent.add(new String[]{address, made.code});
            System.out.println("[stand-in] code for " + address + ": " + made.code);
            if (input != null) input.put("status", 200); // sent
            later(verification, "inputs", new JSONArray(verification.inputs.toString()), CODE_PUSH_DELAY_MS);
            if (input != null) input.put("status", 100); // waiting for the code
            later(verification, "inputs", new JSONArray(verification.inputs.toString()), 2 * CODE_PUSH_DELAY_MS);
            return json(200, new JSONObject());
        }
        SentCode kept = verification.codes.get(inputId);
        if (kept != null && kept.attemptsLeft > 0 && kept.address.equals(address) && kept.code.equals(code)) {
            verification.codes.remove(inputId);
            if (input != null) input.put("status", 200);
            later(verification, "inputs", new JSONArray(verification.inputs.toString()), CODE_PUSH_DELAY_MS);
            return json(200, new JSONObject());
        }
        int left = kept == null ? 0 : (kept.attemptsLeft = Math.max(kept.attemptsLeft - 1, 0));
        later(verification, "error", refusal(inputId, kind.errors() + (left > 0 ? ".wrongConfirmationCode" : ".tooManyAttempts"),
                new JSONObject().put("attemptsLeft", left)), CODE_PUSH_DELAY_MS);
        return json(200, new JSONObject());
    }

    /** The input an upload fills: the given group, or else the first of that id not yet done. */
    private static JSONObject pending(Verification verification, String inputId, Integer group) throws Exception {
        JSONObject found = null;
        for (int i = 0; i < verification.inputs.length(); i++) {
            JSONObject input = verification.inputs.getJSONObject(i);
            if (!input.getString("id").equals(inputId)) continue;
            if (group != null ? group == input.optInt("group", -1) : input.optInt("status") != 200) return input;
            if (found == null) found = input;
        }
        return found;
    }

    private void later(Verification verification, String event, Object value) {
        later(verification, event, value, PUSH_DELAY_MS);
    }

    private void later(Verification verification, String event, Object value, long delayMs) {
        pusher.schedule(() -> {
            WebSocket socket = verification.socket;
            try {
                if (socket != null) send(socket, event, value);
            } catch (Exception e) {
                socket.close(1011, String.valueOf(e));
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private static void send(WebSocket webSocket, String event, Object value) throws Exception {
        webSocket.send(new JSONObject().put("event", event).put("data", value).toString());
    }

    /** Pushes an input's result as done (in its [group], if any), then the inputs it changed. */
    private void completed(Verification verification, String inputId, Object group) throws Exception {
        completed(verification, inputId, group, new JSONObject().put("isCompleted", true));
    }

    /** Pushes an input's result with what it says of the input ([result]), then the inputs it changed. */
    private void completed(Verification verification, String inputId, Object group, JSONObject result) throws Exception {
        later(verification, "verificationResult", new JSONObject().put("id", inputId).put("optional", false).put("group", group)
                .put("data", result.put("inputId", inputId)));
        later(verification, "inputs", verification.inputs);
    }

    /** An input's result refused with the error [code] and its [details], as the socket's "error" event carries it. */
    private static JSONObject refusal(String inputId, String code, JSONObject details) throws Exception {
        return new JSONObject().put("id", inputId).put("optional", false).put("data", new JSONObject().put("inputId", inputId))
                .put("error", new JSONObject().put("code", code).put("details", details));
    }

    private static JSONObject error(String code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message);
    }

    /** The public address a flow names for what [request] fetches. */
    private static String publicUrl(RecordedRequest request) {
        return "https://" + request.getHeader("Host") + request.getRequestUrl().encodedPath();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
