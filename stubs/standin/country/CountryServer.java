// Stand-in: the national party-school personnel service and its file service, which can't be had (README,
// "Stand-ins"). Written from the app's callers (ContactCountryPersonnelFragment, CountyUserSearchAddListFragment,
// UserDataHelper, CountryPersonHeadPicUtils): GETs under /api/v1 that carry the logged-in person's token, answered as
// {status, msg, data} from a store seeded from schema.sql and seed.sql beside this file. The file service, at its own
// port, tells a file's address for a sign that AuthFile/sign handed out, and serves the files in www/.
package standin.country;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.school.Store;

public class CountryServer {
    /** How long a sign for the file service holds, in seconds. */
    private static final long SIGN_SECONDS = 600;
    private static final Gson GSON = new Gson();
    private final Store store;
    private final Path www;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private HttpServer api;
    private HttpServer files;
    private String fileUrl;

    /** One service's answer to a GET: its path and query; null when it has none. */
    private interface Call {
        Map<String, Object> answer(String path, Map<String, String> query) throws Exception;
    }

    /** A server over the store seeded from {@code dir}. */
    public CountryServer(Path dir) throws Exception {
        store = new Store(dir);
        www = dir.resolve("www");
    }

    /** Starts the personnel service and the file service at the given ports of 127.0.0.1 (0: free ones). */
    public CountryServer start(int apiPort, int filePort) throws IOException {
        api = serve(apiPort, this::api);
        files = serve(filePort, this::file);
        fileUrl = "http://127.0.0.1:" + files.getAddress().getPort();
        return this;
    }

    /** The personnel service's address, e.g. http://127.0.0.1:8081. */
    public String apiUrl() {
        return "http://127.0.0.1:" + api.getAddress().getPort();
    }

    /** The file service's address, e.g. http://127.0.0.1:8082. */
    public String fileUrl() {
        return fileUrl;
    }

    public void stop() throws Exception {
        api.stop(0);
        files.stop(0);
        executor.shutdown();
        store.close();
    }

    private HttpServer serve(int port, Call call) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> exchange(exchange, call));
        server.setExecutor(executor);
        server.start();
        return server;
    }

    private void exchange(HttpExchange exchange, Call call) throws IOException {
        try {
            Map<String, Object> reply = call.answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
            if (reply != null) {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                serveFile(exchange);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The personnel service: every call needs the token of the person logged in to the app. */
    private Map<String, Object> api(String path, Map<String, String> query) throws Exception {
        String token = query.getOrDefault("token", "");
        if (token.isEmpty()) {
            return reply(0, "token无效", null);
        }
        switch (path) {
            case "/api/v1/PartyArea/alllist":
                List<Map<String, Object>> areas = store.rows("SELECT party_area_id, name FROM party_area ORDER BY sort, party_area_id");
                for (Map<String, Object> area : areas) {
                    List<Map<String, Object>> schools = store.rows("SELECT * FROM party_school WHERE party_area_id = ?"
                            + " ORDER BY sort, party_school_id", area.get("party_area_id"));
                    for (Map<String, Object> school : schools) {
                        school.put("department", departments(school.get("party_school_id"), 0));
                    }
                    area.put("partySchool", schools);
                }
                return reply(1, "成功", areas);
            case "/api/v1/Person/list":
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("list", persons("WHERE name LIKE ?", "%" + query.getOrDefault("name", "") + "%"));
                return reply(1, "成功", found);
            case "/api/v1/Person/listBasic":
                List<Map<String, Object>> basics = new ArrayList<>();
                for (Map<String, Object> person : store.rows("SELECT p.person_id, p.chat_id, f.path FROM person p"
                        + " JOIN file_object f ON f.file_object_id = p.file_object_id ORDER BY p.person_id")) {
                    String file = (String) person.remove("path");
                    person.put("url", fileUrl + "/" + file);
                    person.put("in_url", fileUrl + "/" + file);
                    person.put("md5", md5(Files.readAllBytes(www.resolve(file))));
                    basics.add(person);
                }
                return reply(1, "成功", basics);
            case "/api/v1/AuthFile/sign":
                String sign = UUID.randomUUID().toString().replace("-", "");
                store.update("INSERT INTO auth_sign (sign, token, expires) VALUES (?, ?, ?)", sign, token,
                        System.currentTimeMillis() / 1000 + SIGN_SECONDS);
                Map<String, Object> signed = new LinkedHashMap<>();
                signed.put("sign", sign);
                return reply(1, "成功", signed);
            default:
                return reply(0, "unknown call: " + path, null);
        }
    }

    /** The file service: a file's details for a sign still in force; other paths are the files themselves. */
    private Map<String, Object> file(String path, Map<String, String> query) throws Exception {
        if (!"/api/v1/FileObject/getFileObject".equals(path)) {
            return null;
        }
        if (store.row("SELECT 1 FROM auth_sign WHERE sign = ? AND expires > ?", query.getOrDefault("sign", ""),
                System.currentTimeMillis() / 1000) == null) {
            return reply(0, "sign无效", null);
        }
        List<Map<String, Object>> found = store.rows("SELECT file_object_id, name, path, mine, create_time FROM file_object"
                + " WHERE file_object_id = ?", query.getOrDefault("file_object_id", ""));
        for (Map<String, Object> file : found) {
            String name = (String) file.get("name");
            byte[] bytes = Files.readAllBytes(www.resolve((String) file.get("path")));
            file.put("url", fileUrl + "/" + file.remove("path"));
            file.put("in_url", file.get("url"));
            file.put("md5", md5(bytes));
            file.put("size", bytes.length);
            file.put("suffix", name.substring(name.lastIndexOf('.') + 1));
        }
        return reply(1, "成功", found);
    }

    /** A school's departments under {@code pid}, each with its people and its own departments. */
    private List<Map<String, Object>> departments(Object school, Object pid) throws Exception {
        List<Map<String, Object>> departments = store.rows("SELECT * FROM department WHERE party_school_id = ? AND pid = ?"
                + " ORDER BY sort, department_id", school, pid);
        for (Map<String, Object> department : departments) {
            department.put("person", persons("WHERE department_id = ?", department.get("department_id")));
            department.put("sub", departments(school, department.get("department_id")));
        }
        return departments;
    }

    /** The people that match, each with duties, school, department and picture. */
    private List<Map<String, Object>> persons(String where, Object... args) throws Exception {
        List<Map<String, Object>> persons = store.rows("SELECT person_id, party_school_id, department_id, name, phone,"
                + " telephone, chat_id, file_object_id FROM person " + where + " ORDER BY sort, person_id", args);
        for (Map<String, Object> person : persons) {
            List<Map<String, Object>> duties = new ArrayList<>();
            StringBuilder names = new StringBuilder();
            for (Map<String, Object> pivot : store.rows("SELECT pd.person_duties_id, pd.person_id, pd.duties_id,"
                    + " pd.create_time, pd.update_time, d.name FROM person_duties pd JOIN duties d ON d.duties_id = pd.duties_id"
                    + " WHERE pd.person_id = ? ORDER BY pd.person_duties_id", person.get("person_id"))) {
                Map<String, Object> duty = new LinkedHashMap<>();
                duty.put("duties_id", pivot.get("duties_id"));
                duty.put("name", pivot.remove("name"));
                duty.put("pivot", pivot);
                duties.add(duty);
                names.append(names.length() == 0 ? "" : "、").append(duty.get("name"));
            }
            person.put("duties", duties);
            person.put("dutiesName", names.toString());
            Map<String, Object> school = store.row("SELECT * FROM party_school WHERE party_school_id = ?", person.get("party_school_id"));
            person.put("countrySchoolBean", school);
            person.put("schoolName", school.get("name"));
            person.put("schoolDepartment", store.row("SELECT * FROM department WHERE department_id = ?", person.get("department_id")));
            Map<String, Object> file = store.row("SELECT file_object_id, path FROM file_object WHERE file_object_id = ?",
                    person.get("file_object_id"));
            if (file != null) {
                file.put("in_url", fileUrl + "/" + file.remove("path"));
                person.put("file_object_info", file);
            }
        }
        return persons;
    }

    private static Map<String, Object> reply(int status, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private static Map<String, String> query(String text) {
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

    private void serveFile(HttpExchange exchange) throws IOException {
        Path file = www.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (file.startsWith(www) && Files.isRegularFile(file)) {
            String type = Files.probeContentType(file);
            send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", ("no file " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts both services: the ports from the arguments, 8081 and 8082 by default (the app's settings' defaults). */
    public static void main(String[] args) throws Exception {
        CountryServer server = new CountryServer(Paths.get(System.getProperty("standin.dir", "stubs/standin/country")))
                .start(Integer.parseInt(args.length > 0 ? args[0] : "8081"), Integer.parseInt(args.length > 1 ? args[1] : "8082"));
        System.out.println("National personnel stand-in serving at " + server.apiUrl() + " and " + server.fileUrl());
    }
}
