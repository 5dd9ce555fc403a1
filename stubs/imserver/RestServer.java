// Stand-in for the chat part's HTTP REST server (see ChatServer): answers HttpRestHelper's calls at
// /RainbowChatServer/rest/<action> (JSON in, {"success", "returnValue"} out) and keeps the files that the chat's
// uploaders send (POST .../<Name>Uploader?file_name=..), serving them back to the downloaders (GET ...?file_name=..).
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Routes each request under ROOT by path. "rest/<action>" bodies are parsed as JSON and handed to
 * the matching ChatServer call, then wrapped as success true with the result serialized into the
 * returnValue string. Paths ending in Uploader or Uploder store the body under file_name (its last
 * segment only); other paths serve that file back or answer 404. Any RuntimeException, such as an
 * unknown action or bad JSON, becomes a 400 with its text, so success is never false.
 */
public class RestServer {
	public static final String ROOT = "/RainbowChatServer/";

	private final ChatServer chat;
	private final File filesDir;

	public RestServer(ChatServer chat, String filesDir) {
		this.chat = chat;
		this.filesDir = new File(filesDir);
	}

	/** Serves on the port (0: any free one); stop the returned server to end. */
	public HttpServer serve(int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext(ROOT, this::handle);
		http.start();
		return http;
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().substring(ROOT.length());
			byte[] body = readAll(ex.getRequestBody());
			if (path.startsWith("rest/")) {
				JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
				JsonElement value = rest(path.substring("rest/".length()), req);
				JsonObject res = new JsonObject();
				res.addProperty("success", true);
				res.addProperty("returnValue", value == null || value.isJsonNull() ? null : value.toString());
				reply(ex, 200, res.toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			String fileName = query(ex, "file_name");
			File f = fileName == null ? null : new File(filesDir, new File(fileName).getName());
			if (f != null && (path.endsWith("Uploader") || path.endsWith("Uploder"))) {
				filesDir.mkdirs();
				Files.write(f.toPath(), body);
				reply(ex, 200, "1".getBytes(StandardCharsets.UTF_8));
			} else if (f != null && f.isFile()) {
				reply(ex, 200, Files.readAllBytes(f.toPath()));
			} else {
				reply(ex, 404, new byte[0]);
			}
		} catch (RuntimeException e) {
			reply(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private JsonElement rest(String action, JsonObject req) {
		switch (action) {
			case "login": {
				ChatServer.User u = chat.login(str(req, "loginName"), str(req, "loginPsw"));
				JsonObject authed = null;
				if (u != null) {
					authed = chat.rosterElement(u.uid);
					authed.addProperty("token", u.token);
				}
				JsonObject r = new JsonObject();
				r.add("update_info", null);
				r.addProperty("authed_info", authed == null ? null : authed.toString());
				return r;
			}
			case "friend_info":
				return chat.rosterElement(str(req, "uid"));
			case "group_info":
				return chat.groupEntity(str(req, "gid"), str(req, "myUid"));
			case "roster":
				return array(chat.roster(str(req, "myUid")));
			case "my_groups":
				return array(chat.groupsOf(str(req, "myUid")));
			case "group_members":
				return array(chat.members(str(req, "gid")));
			case "make_group":
				chat.makeGroup(str(req, "gid"), str(req, "name"), str(req, "owner"),
						java.util.Arrays.asList(str(req, "members").split(",")));
				return null;
			case "offline_msgs": {
				JsonArray a = new JsonArray();
				for (JsonObject m : chat.takeOfflineMessages(str(req, "myUid"), str(req, "fromUid")))
					a.add(m);
				return a;
			}
			default:
				throw new IllegalArgumentException("unknown action " + action);
		}
	}

	private static JsonArray array(java.util.List<JsonObject> list) {
		JsonArray a = new JsonArray();
		for (JsonObject o : list)
			a.add(o);
		return a;
	}

	private static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
	}

	private static String query(HttpExchange ex, String key) {
		String q = ex.getRequestURI().getRawQuery();
		if (q != null)
			for (String kv : q.split("&"))
				if (kv.startsWith(key + "="))
					return URLDecoder.decode(kv.substring(key.length() + 1), StandardCharsets.UTF_8);
		return null;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		return in.readAllBytes();
	}

	private static void reply(HttpExchange ex, int code, byte[] data) throws IOException {
		ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}
}
