// Stand-in for the chat part's IM server and its HTTP REST side, which can't be had. It speaks the JSON-lines
// protocol of the stand-in IM SDK (net.x52im.mobileimsdk.server.protocal.Protocal) on the IM port and serves
// the calls of HttpRestHelper on the HTTP port (RestServer). Everything is kept in memory while it runs.
// Start: see README ("Stand-ins").
package imserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.school.SchoolServer;
import standin.school.Store;

public class ChatServer {
	/** The world channel, which every user is in. */
	public static final String WORLD_CHAT_GID = "-1";

	/** typeu codes sent by the client that the server handles itself (addressed to "0"). */
	static final int ADD_FRIEND_REQ = 5, ADD_FRIEND_ERROR = 6, ADD_FRIEND_REQ_TO_B = 7, ADD_FRIEND_AGREE = 8,
			ADD_FRIEND_REJECT = 9, FRIEND_ADDED = 10, ADD_FRIEND_REJECTED = 12;
	static final int FRIEND_CHAT = 3, ONLINE = 1, OFFLINE = 2, TEMP_CHAT_A_TO_S = 42, TEMP_CHAT_S_TO_B = 43,
			GROUP_CHAT_A_TO_S = 44, GROUP_CHAT_S_TO_B = 45, INVITED_INTO_GROUP = 46, KICKED = 10001;

	static class User {
		String uid, psw, token, nickname;
	}

	static class Group {
		String gid, name, owner;
		Set<String> members = new LinkedHashSet<>();
	}

	final Map<String, User> users = new HashMap<>();
	final Map<String, Set<String>> friends = new HashMap<>();
	/** addressee uid -> (requester uid -> request time). */
	final Map<String, Map<String, Long>> friendRequests = new HashMap<>();
	final Map<String, Group> groups = new LinkedHashMap<>();
	/** addressee uid -> offline messages (OfflineMsgDTO JSON objects). */
	final Map<String, List<JsonObject>> offlineMessages = new HashMap<>();
	final Map<String, Session> sessions = new HashMap<>();

	/** A server that knows the school's people and class groups (the stand-in school's seed, beside it in stubs/). */
	public ChatServer() {
		this(Paths.get("stubs/standin/school"));
	}

	public ChatServer(Path school) {
		Group world = new Group();
		world.gid = WORLD_CHAT_GID;
		world.name = "世界频道";
		groups.put(world.gid, world);
		if (Files.isDirectory(school))
			loadSchool(school);
	}

	/**
	 * The school's people by chat id (password: their phone, as the app's login gives it) and name; each class's group
	 * (the class's name, its head teacher as owner, its students as members). Colleagues, and the people of a class,
	 * are each other's friends.
	 */
	private void loadSchool(Path dir) {
		try {
			Store store = new Store(dir);
			try {
				List<String> staff = new ArrayList<>();
				for (Map<String, Object> r : store.rows("SELECT chat_id, p_name, phone FROM staff WHERE chat_id <> 0"))
					staff.add(enroll(r.get("chat_id"), r.get("phone"), r.get("p_name")));
				befriend(staff);
				loadStudents(store, "");
			} finally {
				store.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("the school's seed in " + dir, e);
		}
	}

	/** The school's students (all for uid "", else the one of that chat id) and their classes' groups, as loadSchool tells. */
	private void loadStudents(Store store, String uid) throws SQLException {
		for (Map<String, Object> r : store.rows("SELECT chat_id, s_name, s_tel FROM student WHERE chat_id <> 0"
				+ " AND ? IN ('', CAST(chat_id AS VARCHAR))", uid))
			enroll(r.get("chat_id"), r.get("s_tel"), r.get("s_name"));
		for (Map<String, Object> c : store.rows("SELECT c.c_id, c.c_group_id, c.c_name, s.chat_id FROM school_class c"
				+ " LEFT JOIN staff s ON s.p_id = c.head_p_id WHERE c.c_group_id <> '' AND (? = '' OR c.c_id IN (SELECT"
				+ " m.c_id FROM class_member m JOIN student t ON t.s_id = m.s_id WHERE CAST(t.chat_id AS VARCHAR) = ?))", uid, uid)) {
			Group g = groups.computeIfAbsent(c.get("c_group_id").toString(), gid -> new Group());
			g.gid = c.get("c_group_id").toString();
			g.name = c.get("c_name").toString();
			g.owner = c.get("chat_id") == null ? null : c.get("chat_id").toString();
			if (g.owner != null)
				g.members.add(g.owner);
			for (Map<String, Object> m : store.rows("SELECT s.chat_id FROM class_member m JOIN student s ON s.s_id = m.s_id"
					+ " WHERE m.c_id = ? AND s.chat_id <> 0", c.get("c_id")))
				g.members.add(m.get("chat_id").toString());
			befriend(new ArrayList<>(g.members));
		}
	}

	private String enroll(Object uid, Object psw, Object name) {
		User u = new User();
		u.uid = uid.toString();
		u.psw = psw.toString();
		u.nickname = name.toString();
		users.put(u.uid, u);
		groups.get(WORLD_CHAT_GID).members.add(u.uid);
		return u.uid;
	}

	private void befriend(List<String> uids) {
		for (String a : uids)
			for (String b : uids)
				if (!a.equals(b))
					friends.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
	}

	// ------------------------------------------------------------------ accounts (used by RestServer)

	/**
	 * Logs a user in with the uid and password the school login hands out; a new uid is looked up among the students of
	 * the school server in this process, else enrolled under the uid.
	 */
	synchronized User login(String uid, String psw) {
		if (uid == null || uid.isEmpty() || psw == null)
			return null;
		try {
			if (!users.containsKey(uid) && SchoolServer.live != null)
				loadStudents(SchoolServer.live, uid); // one whom the school has taken in since this server started
		} catch (SQLException e) {
			throw new IllegalStateException("the school's store", e);
		}
		User u = users.get(uid);
		if (u == null) {
			u = new User();
			u.uid = uid;
			u.psw = psw;
			u.nickname = uid;
			users.put(uid, u);
			groups.get(WORLD_CHAT_GID).members.add(uid);
		} else if (!u.psw.equals(psw)) {
			return null;
		}
		u.token = UUID.randomUUID().toString();
		return u;
	}

	synchronized JsonObject rosterElement(String uid) {
		User u = users.get(uid);
		if (u == null)
			return null;
		JsonObject o = new JsonObject();
		o.addProperty("user_uid", u.uid);
		o.addProperty("nickname", u.nickname);
		o.addProperty("liveStatus", sessions.containsKey(uid) ? 1 : 0);
		return o;
	}

	synchronized JsonObject groupEntity(String gid, String myUid) {
		Group g = groups.get(gid);
		if (g == null)
			return null;
		JsonObject o = new JsonObject();
		o.addProperty("g_id", g.gid);
		o.addProperty("g_name", g.name);
		o.addProperty("g_owner_user_uid", g.owner);
		o.addProperty("g_owner_name", g.owner != null && users.containsKey(g.owner) ? users.get(g.owner).nickname : g.owner);
		o.addProperty("g_member_count", String.valueOf(g.members.size()));
		o.addProperty("imIsInGroup", g.members.contains(myUid) ? "1" : "0");
		return o;
	}

	/**
	 * Makes a group (again) with its owner and members, and tells each member who is online that they are in it: the
	 * school's server makes its staff's group chats here.
	 */
	synchronized void makeGroup(String gid, String name, String owner, List<String> members) {
		Group g = new Group();
		g.gid = gid;
		g.name = name;
		g.owner = owner;
		g.members.addAll(members);
		groups.put(gid, g);
		for (String m : members)
			sendTo(m, INVITED_INTO_GROUP, "0", groupEntity(gid, m).toString());
	}

	/** The user's friends, each with whether they are online. */
	synchronized List<JsonObject> roster(String uid) {
		List<JsonObject> roster = new ArrayList<>();
		for (String f : friends.getOrDefault(uid, new LinkedHashSet<>()))
			roster.add(rosterElement(f));
		return roster;
	}

	/** The groups that the user is in (the world channel aside). */
	synchronized List<JsonObject> groupsOf(String uid) {
		List<JsonObject> in = new ArrayList<>();
		for (Group g : groups.values())
			if (!WORLD_CHAT_GID.equals(g.gid) && g.members.contains(uid))
				in.add(groupEntity(g.gid, uid));
		return in;
	}

	/** A group's members, or none when there is no such group. */
	synchronized List<JsonObject> members(String gid) {
		List<JsonObject> members = new ArrayList<>();
		if (groups.containsKey(gid))
			for (String m : groups.get(gid).members)
				members.add(rosterElement(m));
		return members;
	}

	/** Hands out (and drops) the offline messages for myUid, only those from fromUid when it is given. */
	synchronized List<JsonObject> takeOfflineMessages(String myUid, String fromUid) {
		List<JsonObject> all = offlineMessages.getOrDefault(myUid, new ArrayList<>());
		List<JsonObject> taken = new ArrayList<>();
		for (JsonObject m : new ArrayList<>(all)) {
			if (fromUid == null || fromUid.equals(m.get("user_uid").getAsString())) {
				taken.add(m);
				all.remove(m);
			}
		}
		return taken;
	}

	// ------------------------------------------------------------------ IM side

	class Session {
		final Socket socket;
		final Writer out;
		String uid;

		Session(Socket socket) throws IOException {
			this.socket = socket;
			this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
		}

		synchronized void send(Protocal p) {
			try {
				out.write(p.toLine() + "\n");
				out.flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}

		void run() {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				String line;
				while ((line = in.readLine()) != null) {
					Protocal p = Protocal.fromLine(line);
					if (p.type == Protocal.LOGIN)
						onLogin(this, p);
					else if (p.type == Protocal.LOGOUT)
						break;
					else if (p.type == Protocal.DATA && uid != null)
						onData(this, p);
				}
			} catch (IOException ignored) {
			} finally {
				close();
				onClosed(this);
			}
		}
	}

	private void sendTo(String uid, int typeu, String from, String dataContent) {
		Session s;
		synchronized (this) {
			s = sessions.get(uid);
		}
		if (s != null)
			s.send(new Protocal(Protocal.DATA, dataContent, from, uid, true, Protocal.genFingerPrint(), typeu));
	}

	private void onLogin(Session s, Protocal p) {
		JsonObject login = JsonParser.parseString(p.dataContent).getAsJsonObject();
		String uid = login.get("loginUserId").getAsString();
		String token = login.has("loginToken") && !login.get("loginToken").isJsonNull() ? login.get("loginToken").getAsString() : null;
		Session old;
		List<String> onlineFriends = new ArrayList<>();
		Map<String, Long> requests;
		synchronized (this) {
			User u = users.get(uid);
			if (u == null || u.token == null || !u.token.equals(token)) {
				s.send(new Protocal(Protocal.LOGIN_RESPONSE, "401", "0", uid, false, null, 0));
				return;
			}
			s.uid = uid;
			old = sessions.put(uid, s);
			for (String f : friends.getOrDefault(uid, new LinkedHashSet<>()))
				if (sessions.containsKey(f))
					onlineFriends.add(f);
			requests = new LinkedHashMap<>(friendRequests.getOrDefault(uid, new LinkedHashMap<>()));
		}
		if (old != null && old != s) {
			old.uid = null;
			old.send(new Protocal(Protocal.DATA, null, "0", uid, false, Protocal.genFingerPrint(), KICKED));
			old.close();
		}
		s.send(new Protocal(Protocal.LOGIN_RESPONSE, "0", "0", uid, false, null, 0));
		for (String f : onlineFriends) {
			sendTo(f, ONLINE, "0", uid);
			sendTo(uid, ONLINE, "0", f);
		}
		for (Map.Entry<String, Long> r : requests.entrySet())
			sendFriendRequest(r.getKey(), uid, r.getValue());
	}

	private void onClosed(Session s) {
		String uid = s.uid;
		if (uid == null)
			return;
		List<String> onlineFriends = new ArrayList<>();
		synchronized (this) {
			if (sessions.get(uid) != s)
				return;
			sessions.remove(uid);
			for (String f : friends.getOrDefault(uid, new LinkedHashSet<>()))
				if (sessions.containsKey(f))
					onlineFriends.add(f);
		}
		for (String f : onlineFriends)
			sendTo(f, OFFLINE, "0", uid);
	}

	private void onData(Session s, Protocal p) {
		if (p.QoS)
			s.send(new Protocal(Protocal.ACK, p.fp, "0", s.uid, false, null, 0));
		if ("0".equals(p.to))
			onCommand(s.uid, p);
		else if (p.typeu == TEMP_CHAT_A_TO_S)
			relayChat(s.uid, p.to, TEMP_CHAT_S_TO_B, p.dataContent, "1", null);
		else if (p.typeu == FRIEND_CHAT)
			relayChat(s.uid, p.to, FRIEND_CHAT, p.dataContent, "0", null);
		else
			sendTo(p.to, p.typeu, s.uid, p.dataContent);
	}

	/** Delivers a chat message, or keeps it for the addressee's offline-message fetch. */
	private void relayChat(String from, String to, int typeu, String dataContent, String chatType, Group group) {
		boolean online;
		synchronized (this) {
			online = sessions.containsKey(to);
			if (!online) {
				JsonObject body = JsonParser.parseString(dataContent).getAsJsonObject();
				JsonObject m = new JsonObject();
				m.addProperty("user_uid", from);
				m.addProperty("friend_user_uid", to);
				User sender = users.get(from);
				m.addProperty("nickName", body.has("nickName") ? body.get("nickName").getAsString() : sender != null ? sender.nickname : from);
				m.addProperty("msg_type", body.get("ty").getAsInt());
				m.addProperty("msg_content", body.get("m").getAsString());
				m.addProperty("history_time2", String.valueOf(System.currentTimeMillis()));
				m.addProperty("chat_type", chatType);
				if (group != null) {
					m.addProperty("group_id", group.gid);
					m.addProperty("group_name", group.name);
				}
				offlineMessages.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
			}
		}
		if (online)
			sendTo(to, typeu, from, dataContent);
	}

	private void onCommand(String uid, Protocal p) {
		JsonObject body = JsonParser.parseString(p.dataContent).getAsJsonObject();
		if (p.typeu == ADD_FRIEND_REQ) {
			String friendUid = body.get("friendUserUid").getAsString();
			String error = null;
			long now = System.currentTimeMillis();
			synchronized (this) {
				if (!users.containsKey(friendUid))
					error = "User " + friendUid + " does not exist.";
				else if (friendUid.equals(uid) || friends.getOrDefault(uid, new LinkedHashSet<>()).contains(friendUid))
					error = "User " + friendUid + " is already your friend.";
				else
					friendRequests.computeIfAbsent(friendUid, k -> new LinkedHashMap<>()).put(uid, now);
			}
			if (error != null)
				sendTo(uid, ADD_FRIEND_ERROR, "0", error);
			else
				sendFriendRequest(uid, friendUid, now);
		} else if (p.typeu == ADD_FRIEND_AGREE || p.typeu == ADD_FRIEND_REJECT) {
			String requester = body.get("srcUserUid").getAsString();
			synchronized (this) {
				Map<String, Long> pending = friendRequests.get(uid);
				if (pending == null || pending.remove(requester) == null)
					return;
				if (p.typeu == ADD_FRIEND_AGREE) {
					friends.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(requester);
					friends.computeIfAbsent(requester, k -> new LinkedHashSet<>()).add(uid);
				}
			}
			if (p.typeu == ADD_FRIEND_AGREE) {
				sendTo(uid, FRIEND_ADDED, "0", rosterElement(requester).toString());
				sendTo(requester, FRIEND_ADDED, "0", rosterElement(uid).toString());
			} else {
				sendTo(requester, ADD_FRIEND_REJECTED, "0", rosterElement(uid).toString());
			}
		} else if (p.typeu == GROUP_CHAT_A_TO_S) {
			Group g;
			List<String> members;
			synchronized (this) {
				// A group that neither the school's seed nor its server made is made on its first message, and
				// whoever writes to a group is in it.
				String gid = body.get("t").getAsString();
				g = groups.get(gid);
				if (g == null) {
					g = new Group();
					g.gid = gid;
					g.name = gid;
					g.owner = uid;
					groups.put(gid, g);
				}
				g.members.add(uid);
				members = new ArrayList<>(g.members);
			}
			for (String m : members)
				if (!m.equals(uid))
					relayChat(uid, m, GROUP_CHAT_S_TO_B, p.dataContent, "2", g);
		}
	}

	private void sendFriendRequest(String requester, String to, long time) {
		JsonObject r = rosterElement(requester);
		r.addProperty("ex10", String.valueOf(time));
		sendTo(to, ADD_FRIEND_REQ_TO_B, "0", r.toString());
	}

	/** Accepts IM links on the port (0: any free one) until the process ends; returns the port. */
	public int serveIm(int port) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(() -> {
			while (true) {
				try {
					Session s = new Session(server.accept());
					Thread st = new Thread(s::run, "im-session");
					st.setDaemon(true);
					st.start();
				} catch (IOException e) {
					return;
				}
			}
		}, "im-accept");
		t.setDaemon(true);
		t.start();
		return server.getLocalPort();
	}

	public static final Gson GSON = new Gson();

	/** Args: IM port (8888), HTTP port (8090), folder for uploaded files (target/imserver-files). */
	public static void main(String[] args) throws IOException {
		int imPort = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
		int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
		String filesDir = args.length > 2 ? args[2] : "target/imserver-files";
		ChatServer server = new ChatServer();
		server.serveIm(imPort);
		new RestServer(server, filesDir).serve(httpPort);
		System.out.println("IM server on 127.0.0.1:" + imPort + ", REST on http://127.0.0.1:" + httpPort + "/RainbowChatServer/");
	}
}
