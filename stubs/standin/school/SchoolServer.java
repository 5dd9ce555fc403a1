// Stand-in: the party school's hub and school server, which can't be had (README, "Stand-ins"). One program serves
// both URL bases of shared/notes/api.md on this machine's loopback: every call is a POST whose form field `params`
// holds {method, data}; the answer is the {status, msg, data} envelope, read from and written to the Store. Other
// GETs serve the static files (images) that the answers point at. The *Calls classes add the calls of the app's jobs.
package standin.school;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.country.CountryServer;

public class SchoolServer {

    /** One call's handler: it answers a request with a {@link Reply}. */
    public interface Call {
        Reply answer(Request request) throws Exception;
    }

    /** A call as the client sent it: the URL's module, the method and the fields of `data`, plus uploaded files. */
    public static final class Request {
        public final String module;
        public final String method;
        public final Map<String, String> data;
        public final Map<String, Upload> files;

        Request(String module, String method, Map<String, String> data, Map<String, Upload> files) {
            this.module = module;
            this.method = method;
            this.data = data;
            this.files = files;
        }

        /** A field of `data`, or "" when it wasn't sent. */
        public String get(String key) {
            String value = data.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key, int absent) {
            return (int) getLong(key, absent);
        }

        public long getLong(String key, long absent) {
            try {
                return Long.parseLong(get(key).trim());
            } catch (NumberFormatException e) {
                return absent;
            }
        }
    }

    /** A file part of a multipart call. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A web page's handler: it answers a GET or a form's POST with the page's HTML. */
    public interface Page {
        String html(Request request) throws Exception;
    }

    /** The answer envelope. */
    public static final class Reply {
        final int status;
        final String msg;
        final Object data;

        Reply(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(Object data) {
        return new Reply(1, "成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(0, msg, null);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Call> gets = new HashMap<>();
    private final Map<String, Call> paths = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    final Store store;
    /** The store of the school server serving in this process, if one is: the IM stand-in looks new students up in it. */
    public static volatile Store live;
    final Path www;
    final Path uploads;
    private HttpServer http;
    private ExecutorService executor;
    private String url;

    /** A server over the store seeded from {@code dir}; uploaded files go to {@code uploads}. */
    public SchoolServer(Path dir, Path uploads) throws Exception {
        this.store = new Store(dir);
        this.www = dir.resolve("www");
        this.uploads = uploads;
        LaunchCalls.register(this);
        HomeCalls.register(this);
        CommonCalls.register(this);
        StudentCalls.register(this);
        WorkbenchCalls.register(this);
        LearningCalls.register(this);
        OfficeCalls.register(this);
        StudentJobCalls.register(this);
        ContactCalls.register(this);
        StudentLifeCalls.register(this);
        SocialCalls.register(this);
        TeachingCalls.register(this);
        OfficeWorkCalls.register(this);
        MatterReviewCalls.register(this);
        XwMeetingCalls.register(this);
        WorkSuiteCalls.register(this);
        ChatCalls.register(this);
        H5Calls.register(this);
    }

    /** Handles {@code method} whatever URL base it is sent to. */
    public void on(String method, Call call) {
        calls.put(method, call);
    }

    /** Handles {@code method} sent to one module (Hub, Student, Teacher, Team, Home, Crawl) only. */
    public void on(String module, String method, Call call) {
        calls.put(module + "." + method, call);
    }

    /** Handles the GET ?m=api&c={@code controller}&a={@code action} of the school domain (api.md section 7). */
    public void onGet(String controller, String action, Call call) {
        gets.put(controller + "." + action, call);
    }

    /** Handles a GET or POST to {@code path} whose fields come plain (query, form or multipart), as a file server's. */
    public void onPath(String path, Call call) {
        paths.put(path, call);
    }

    /**
     * Serves the web page {@code route}: "controller/action" of /index.php?m=M&c=controller&a=action or of
     * /index.php/M/controller/action/key/value..., else a plain path such as /about.html. The page gets the address's
     * fields (a value "1/order/0" is c_id 1 and order 0) and the form's; its request's module is GET or POST.
     */
    public void onPage(String route, Page page) {
        pages.put(route, page);
    }

    /** Answers {@code method} as a client's call would be answered, for a page that does what a call does. */
    Reply call(String module, String method, Map<String, String> data) throws Exception {
        Call call = calls.getOrDefault(module + "." + method, calls.get(method));
        return call.answer(new Request(module, method, data, new HashMap<>()));
    }

    /** Starts serving at the given port of 127.0.0.1 (0: a free one). */
    public SchoolServer start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        // Schools whose server address the seed leaves empty are served here.
        store.update("UPDATE school SET s_serverurl = ? WHERE s_serverurl = ''", url);
        live = store;
        if (port != 0) {
            startCountry();
        }
        return this;
    }

    /**
     * At a set port the school's server is started as a host starts it (the README's start, a try from the launcher):
     * the national personnel stand-in comes up beside it at the ports of the app's settings, unless they are taken.
     */
    private static void startCountry() throws Exception {
        int api = new URL(System.getProperty("partyschool.country_api_url", "http://127.0.0.1:8081")).getPort();
        int files = new URL(System.getProperty("partyschool.country_file_url", "http://127.0.0.1:8082")).getPort();
        try {
            new CountryServer(Paths.get("stubs/standin/country")).start(api, files);
        } catch (BindException taken) {
            System.out.println("National personnel stand-in: port " + api + " or " + files + " is taken");
        }
    }

    /** This server's address, e.g. http://127.0.0.1:18080. */
    public String url() {
        return url;
    }

    public void stop() throws Exception {
        http.stop(0);
        executor.shutdown();
        if (live == store) {
            live = null;
        }
        store.close();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            Call byPath = paths.get(exchange.getRequestURI().getPath());
            Map<String, String> pageFields = new HashMap<>();
            Page page = pages.get(pageRoute(exchange, pageFields));
            if (page != null) {
                Map<String, Upload> files = new HashMap<>();
                readForm(exchange, pageFields, files);
                send(exchange, 200, "text/html; charset=utf-8", page.html(new Request(exchange.getRequestMethod(),
                        exchange.getRequestURI().getPath(), pageFields, files)).getBytes(StandardCharsets.UTF_8));
            } else if (byPath != null) {
                Map<String, String> fields = decodeQuery(exchange.getRequestURI().getRawQuery());
                Map<String, Upload> files = new HashMap<>();
                readForm(exchange, fields, files);
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope(byPath.answer(
                        new Request("File", exchange.getRequestURI().getPath(), fields, files)))).getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(exchange.getRequestMethod())) {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope(answer(exchange)))
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> query = decodeQuery(exchange.getRequestURI().getRawQuery());
                Call get = gets.get(query.get("c") + "." + query.get("a"));
                if (get == null) {
                    serveFile(exchange);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope(get.answer(
                            new Request("api", query.get("a"), query, new HashMap<>())))).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> envelope(Reply reply) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", reply.status);
        body.put("msg", reply.msg);
        body.put("data", reply.data);
        return body;
    }

    /** Reads the request's body into its form fields and file parts. */
    private static void readForm(HttpExchange exchange, Map<String, String> form, Map<String, Upload> files) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, form, files);
        } else {
            form.putAll(decodeQuery(new String(body, StandardCharsets.UTF_8)));
        }
    }

    private Reply answer(HttpExchange exchange) throws Exception {
        Map<String, String> form = new HashMap<>();
        Map<String, Upload> files = new HashMap<>();
        readForm(exchange, form, files);
        String params = form.get("params");
        if (params == null) {
            return fail("缺少参数 params");
        }
        JsonObject wrapper = JsonParser.parseString(params).getAsJsonObject();
        String method = wrapper.has("method") ? wrapper.get("method").getAsString() : "";
        Map<String, String> data = new LinkedHashMap<>();
        JsonElement fields = wrapper.get("data");
        if (fields != null && fields.isJsonPrimitive()) {
            fields = JsonParser.parseString(fields.getAsString());
        }
        if (fields != null && fields.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                data.put(field.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        String module = module(exchange);
        Call call = calls.get(module + "." + method);
        if (call == null) {
            call = calls.get(method);
        }
        if (call == null) {
            return fail("unknown method: " + method);
        }
        return call.answer(new Request(module, method, data, files));
    }

    /** Hub for /index.php/Home/Index, else the query's m (Student, Teacher, Team), or Home/Crawl for m=Home. */
    private static String module(HttpExchange exchange) {
        if (exchange.getRequestURI().getPath().startsWith("/index.php/Home/")) {
            return "Hub";
        }
        Map<String, String> query = decodeQuery(exchange.getRequestURI().getRawQuery());
        String module = query.getOrDefault("m", "");
        return "Home".equals(module) && "Crawl".equalsIgnoreCase(query.get("c")) ? "Crawl" : module;
    }

    /** The page route of a request (see onPage), putting the address's fields into {@code fields}. */
    private static String pageRoute(HttpExchange exchange, Map<String, String> fields) {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = decodeQuery(exchange.getRequestURI().getRawQuery());
        String route = path;
        String[] parts = path.split("/");
        if (path.startsWith("/index.php/") && parts.length >= 5) {
            route = parts[3] + "/" + parts[4];
            pairs(parts, 5, fields);
        } else if ("/index.php".equals(path) && query.containsKey("c")) {
            route = query.get("c") + "/" + query.get("a");
        }
        for (Map.Entry<String, String> field : query.entrySet()) {
            String[] value = field.getValue().split("/");
            fields.put(field.getKey(), value.length == 0 ? "" : value[0]);
            pairs(value, 1, fields);
        }
        return route;
    }

    private static void pairs(String[] parts, int from, Map<String, String> fields) {
        for (int i = from; i + 1 < parts.length; i += 2) {
            fields.put(parts[i], parts[i + 1]);
        }
    }

    private static Map<String, String> decodeQuery(String text) {
        Map<String, String> pairs = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    pairs.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return pairs;
    }

    /** GET of a stored upload or of a shipped static file, by its path. */
    private void serveFile(HttpExchange exchange) throws IOException {
        // As web servers do, repeated slashes count as one (a file's address may be joined as domain + "/" + "/Uploads/...").
        String path = URI.create(exchange.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0].replaceAll("/+", "/")).getPath();
        for (Path root : new Path[] {uploads, www}) {
            Path file = root.resolve(path.substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                String name = file.getFileName().toString();
                String type = Files.probeContentType(file);
                send(exchange, 200, type != null ? type : name.endsWith(".png") ? "image/png" : "application/octet-stream",
                        Files.readAllBytes(file));
                return;
            }
        }
        send(exchange, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server: port from the first argument or -Dstandin.port, 18080 by default. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "18080"));
        Path dir = Paths.get(System.getProperty("standin.dir", "stubs/standin/school"));
        Path uploads = Files.createTempDirectory("standin-uploads");
        SchoolServer server = new SchoolServer(dir, uploads).start(port);
        System.out.println("School stand-in serving at " + server.url() + " (uploads in " + uploads + ")");
    }
}
