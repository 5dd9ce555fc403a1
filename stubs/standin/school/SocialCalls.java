// Stand-in school server: the party circle (党建圈) of the hub and the students' style posts (api.md 9.12). The hub
// knows a person as "{school_id}_{user type}_{uid}" (1 student, 2 staff), the key the login gives as su_id; the app
// builds "{school_id}_2_{uid}" itself when it has none.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class SocialCalls {

    private SocialCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Hub", "getNewPartyMoment", request -> {
            int size = Math.max(request.getInt("page_size", 10), 1);
            List<Map<String, Object>> moments = new ArrayList<>();
            for (Map<String, Object> row : store.rows("SELECT m.pm_id, m.pm_type, m.push_time, m.pm_content, m.su_id, m.u_name,"
                    + " m.u_pic, COALESCE(s.s_name, '') AS s_name, m.pm_json_data FROM party_moment m LEFT JOIN school s"
                    + " ON s.s_id = m.school_id ORDER BY m.push_time DESC, m.pm_id DESC LIMIT ? OFFSET ?", size,
                    (Math.max(request.getInt("page_no", 1), 1) - 1) * size)) {
                Map<String, Object> moment = new LinkedHashMap<>();
                moment.put("pm_id", String.valueOf(row.get("pm_id")));
                moment.put("pm_type", row.get("pm_type"));
                moment.put("push_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                        new Date(((Number) row.get("push_time")).longValue() * 1000)));
                moment.put("pm_content", row.get("pm_content"));
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("su_id", row.get("su_id"));
                user.put("u_name", row.get("u_name"));
                user.put("u_pic", url(server, (String) row.get("u_pic")));
                user.put("s_name", row.get("s_name"));
                moment.put("user_info", user);
                moment.put("praise_list", store.rows("SELECT CAST(school_id AS VARCHAR) AS s_id, u_name FROM party_praise"
                        + " WHERE pm_id = ? ORDER BY pp_id", row.get("pm_id")));
                moment.put("comment_list", store.rows("SELECT su_id AS s_id, u_name, pmc_content FROM party_comment"
                        + " WHERE pm_id = ? ORDER BY pmc_id", row.get("pm_id")));
                List<Map<String, Object>> images = store.rows("SELECT img_path FROM party_moment_img WHERE pm_id = ?"
                        + " ORDER BY img_id", row.get("pm_id"));
                for (Map<String, Object> image : images) {
                    image.put("img_path", url(server, (String) image.get("img_path")));
                }
                moment.put("img_data", images);
                moment.put("pm_json_data", row.get("pm_json_data"));
                moments.add(moment);
            }
            Map<String, Object> me = store.row("SELECT background_img, issend_pm FROM party_user WHERE su_id = ?",
                    request.get("su_id"));
            Map<String, Object> school = store.row("SELECT s_name FROM school WHERE s_id = ?", request.getInt("school_id", 0));
            Map<String, Object> myInfo = new LinkedHashMap<>();
            myInfo.put("su_id", request.get("su_id"));
            myInfo.put("s_name", school == null ? "" : school.get("s_name"));
            myInfo.put("u_background_img", me == null ? null : me.get("background_img"));
            myInfo.put("u_issend_pm", me == null ? null : me.get("issend_pm"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pm_list", moments);
            data.put("my_info", myInfo);
            return ok(data);
        });
        server.on("Hub", "pushPartyMoment", request -> {
            List<String> pictures = save(server, request, "pic");
            if (request.get("pm_content").trim().isEmpty() && pictures.isEmpty()) {
                return fail("请输入发表内容");
            }
            long id = store.insert("INSERT INTO party_moment (school_id, su_id, pm_utype, pm_uid, u_name, u_pic, pm_type,"
                    + " pm_content, push_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", request.getInt("school_id", 0),
                    request.get("school_id") + "_" + request.getInt("pm_utype", 2) + "_" + request.get("pm_uid"),
                    request.getInt("pm_utype", 2),
                    request.getInt("pm_uid", 0), request.get("pm_sendusername"), request.get("pm_sendheadimg"),
                    pictures.isEmpty() ? 1 : 2, request.get("pm_content"), LaunchCalls.now());
            for (String picture : pictures) {
                store.insert("INSERT INTO party_moment_img (pm_id, img_path) VALUES (?, ?)", id, picture);
            }
            return ok("发表成功", null);
        });
        server.on("Hub", "delPartyMoment", request -> {
            for (String table : new String[] {"party_moment_img", "party_praise", "party_comment"}) {
                store.update("DELETE FROM " + table + " WHERE pm_id = ?", request.get("pm_id"));
            }
            return store.update("DELETE FROM party_moment WHERE pm_id = ?", request.get("pm_id")) > 0
                    ? ok("删除成功", null) : fail("该动态已删除");
        });
        server.on("Hub", "praisePartyMoment", request -> {
            if (store.row("SELECT 1 FROM party_moment WHERE pm_id = ?", request.get("pm_id")) == null) {
                return fail("该动态已删除");
            }
            if (store.update("DELETE FROM party_praise WHERE pm_id = ? AND school_id = ? AND u_name = ?", request.get("pm_id"),
                    request.getInt("school_id", 0), request.get("u_name")) > 0) {
                return ok("已取消", null);
            }
            store.insert("INSERT INTO party_praise (pm_id, school_id, u_name) VALUES (?, ?, ?)", request.get("pm_id"),
                    request.getInt("school_id", 0), request.get("u_name"));
            return ok("点赞成功", null);
        });
        server.on("Hub", "sendMoment", request -> {
            if (request.get("pmc_content").trim().isEmpty()) {
                return fail("评论内容不能为空");
            }
            if (store.row("SELECT 1 FROM party_moment WHERE pm_id = ?", request.get("pm_id")) == null) {
                return fail("该动态已删除");
            }
            store.insert("INSERT INTO party_comment (pm_id, su_id, u_name, pmc_content) VALUES (?, ?, ?, ?)",
                    request.get("pm_id"), person(store, request.get("school_id"), request.get("p_id"), request.get("u_name")),
                    request.get("u_name"), request.get("pmc_content"));
            return ok("评论成功", null);
        });
        server.on("Hub", "delComment", request -> store.update("DELETE FROM party_comment WHERE pmc_id = (SELECT MIN(pmc_id)"
                + " FROM party_comment WHERE pm_id = ? AND su_id = ? AND u_name = ? AND pmc_content = ?)", request.get("pm_id"),
                request.get("s_id"), request.get("u_name"), request.get("pmc_content")) > 0
                ? ok("删除成功", null) : fail("该评论已删除"));
        server.on("Hub", "setUserInfo", request -> {
            List<String> photo = save(server, request, "photo");
            if (photo.isEmpty() || request.get("su_id").isEmpty()) {
                return fail("没有上传图片");
            }
            store.update("MERGE INTO party_user (su_id, background_img) KEY (su_id) VALUES (?, ?)", request.get("su_id"),
                    photo.get(0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("background_img", photo.get(0));
            return ok("设置成功", data);
        });
        server.on("appMien", request -> {
            List<String> pictures = save(server, request, "pic");
            if (request.get("spt_name").trim().isEmpty() || request.get("spt_remark").trim().isEmpty() && pictures.isEmpty()) {
                return fail("请输入标题和内容");
            }
            long id = store.insert("INSERT INTO mien (c_id, spt_name, spt_remark, spt_time) VALUES (?, ?, ?, ?)",
                    request.getInt("c_id", 0), request.get("spt_name"), request.get("spt_remark"), LaunchCalls.now());
            for (String picture : pictures) {
                store.insert("INSERT INTO mien_photo (spt_id, spi_imgurl, spi_imgurl_thumb) VALUES (?, ?, ?)", id, picture,
                        picture);
            }
            return ok("发布成功", null);
        });
        registerContacts(server);
    }

    /** The key of the one who comments, who sends an id and a name but not whether the id is a staff member's or a student's. */
    private static String person(Store store, String school, String id, String name) throws SQLException {
        boolean staff = store.row("SELECT 1 FROM staff WHERE CAST(p_id AS VARCHAR) = ? AND p_name = ?", id, name) != null
                || store.row("SELECT 1 FROM student WHERE CAST(s_id AS VARCHAR) = ? AND s_name = ?", id, name) == null;
        return school + (staff ? "_2_" : "_1_") + id;
    }

    /** A class's head teacher and classmates, and a person's card (api.md 9.13). */
    private static void registerContacts(SchoolServer server) {
        Store store = server.store;
        server.on("getClassPersons", request -> ok("1".equals(request.get("style"))
                ? store.rows("SELECT CAST(s.p_id AS VARCHAR) AS p_id, s.p_name, s.p_photourl, s.p_title, s.phone AS p_phone,"
                        + " CAST(s.chat_id AS VARCHAR) AS chat_id FROM school_class c JOIN staff s ON s.p_id = c.head_p_id"
                        + " WHERE c.c_id = ?", request.getInt("c_id", 0))
                : store.rows("SELECT CAST(t.s_id AS VARCHAR) AS s_id, t.s_name, t.s_pic, t.s_duties, t.s_unit, t.s_tel,"
                        + " CAST(t.chat_id AS VARCHAR) AS chat_id FROM class_member m JOIN student t ON t.s_id = m.s_id"
                        + " WHERE m.c_id = ? AND m.s_id <> ? ORDER BY t.s_id", request.getInt("c_id", 0),
                        request.getInt("s_id", 0))));
        server.on("getPersonInfo", request -> {
            Map<String, Object> person = "1".equals(request.get("type"))
                    ? store.row("SELECT t.s_id AS p_id, t.s_name AS name, t.s_pic AS pic, COALESCE((SELECT c.c_name FROM"
                            + " class_member m JOIN school_class c ON c.c_id = m.c_id WHERE m.s_id = t.s_id ORDER BY m.joined"
                            + " DESC LIMIT 1), '') AS de_name, '' AS s_name, t.s_duties AS duties, t.s_tel AS phone, '' AS p_tel,"
                            + " t.s_unit AS unit, 1 AS type, CAST(t.chat_id AS VARCHAR) AS chat_id FROM student t WHERE t.s_id = ?",
                            request.getInt("id", 0))
                    : store.row("SELECT s.p_id, s.p_name AS name, s.p_photourl AS pic, COALESCE(d.de_name, '') AS de_name,"
                            + " '' AS s_name, s.p_zw AS duties, s.phone, '' AS p_tel, '' AS unit, CASE WHEN s.p_isadmin = 1"
                            + " THEN 3 ELSE 2 END AS type, CAST(s.chat_id AS VARCHAR) AS chat_id FROM staff s LEFT JOIN"
                            + " department d ON d.de_id = s.de_id WHERE s.p_id = ?", request.getInt("id", 0));
            return person == null ? fail("该人员不存在") : ok(person);
        });
        server.on("Teacher", "getAllPost", request -> ok(store.rows("SELECT DISTINCT p_zw AS post, p_zw FROM staff"
                + " WHERE p_zw <> '' ORDER BY p_zw")));
        server.on("Teacher", "getAllDepartment", request -> {
            List<Map<String, Object>> tops = store.rows("SELECT CAST(de_id AS VARCHAR) AS de_id, de_name FROM department"
                    + " WHERE parent_id = 0 ORDER BY de_id");
            for (Map<String, Object> top : tops) {
                top.put("department_list", store.rows("SELECT CAST(de_id AS VARCHAR) AS de_id, de_name FROM department"
                        + " WHERE parent_id = ? ORDER BY de_id", top.get("de_id")));
            }
            return ok(tops);
        });
        server.on("Teacher", "ClassStudentAndTeacher", request -> ok(store.rows("SELECT CAST(t.s_id AS VARCHAR) AS s_id, t.s_name,"
                + " t.s_pic, t.s_tel FROM class_member m JOIN student t ON t.s_id = m.s_id WHERE m.c_id = ? UNION ALL"
                + " SELECT CAST(s.p_id AS VARCHAR), s.p_name, s.p_photourl, s.phone FROM school_class c JOIN staff s"
                + " ON s.p_id = c.head_p_id WHERE c.c_id = ?", request.getInt("c_id", 0), request.getInt("c_id", 0))));
        server.on("sendMessage", request -> sms(store, request.get("tel"), request.get("msg")));
        server.on("Teacher", "sendMsgToGroup", request -> sms(store, request.get("phones"), request.get("msg")));
        server.on("Teacher", "sendMsgToClass", request -> {
            StringBuilder phones = new StringBuilder();
            for (Map<String, Object> member : store.rows("SELECT t.s_tel FROM class_member m JOIN student t ON t.s_id = m.s_id"
                    + " WHERE m.c_id = ?", request.getInt("c_id", 0))) {
                phones.append(member.get("s_tel")).append(',');
            }
            return sms(store, phones.toString(), request.get("msg"));
        });
        server.on("Teacher", "createHxGroup", request -> {
            if (request.get("name").trim().isEmpty()) {
                return fail("请输入群聊名称");
            }
            long id = store.insert("INSERT INTO chat_group (groupname, p_id, remark) VALUES (?, ?, ?)",
                    request.get("name").trim(), request.getInt("p_id", 0), request.get("remark"));
            store.update("UPDATE chat_group SET groupid = ? WHERE cg_id = ?", "group_p" + id, id);
            for (String member : (request.get("p_id") + "," + request.get("p_ids")).split(",")) {
                if (member.trim().matches("\\d+") && store.row("SELECT 1 FROM chat_group_member WHERE cg_id = ? AND p_id = ?",
                        id, Integer.parseInt(member.trim())) == null) {
                    store.insert("INSERT INTO chat_group_member (cg_id, p_id) VALUES (?, ?)", id, Integer.parseInt(member.trim()));
                }
            }
            // The group is made on the chat's server too (at the app's setting), so that its first message reaches them.
            Map<String, Object> group = store.row("SELECT ? AS gid, ? AS name, (SELECT chat_id FROM staff WHERE p_id = ?)"
                    + " AS owner, LISTAGG(CAST(s.chat_id AS VARCHAR), ',') AS members FROM chat_group_member m JOIN staff s"
                    + " ON s.p_id = m.p_id WHERE m.cg_id = ? AND s.chat_id <> 0", "group_p" + id, request.get("name").trim(),
                    request.getInt("p_id", 0), id);
            HttpURLConnection chat = (HttpURLConnection) new URL("http://" + System.getProperty("rainbowchat.im_server_ip",
                    "127.0.0.1") + ":" + Integer.getInteger("rainbowchat.http_server_port", 8090)
                    + "/RainbowChatServer/rest/make_group").openConnection();
            chat.setDoOutput(true);
            chat.getOutputStream().write(new Gson().toJson(group).getBytes(StandardCharsets.UTF_8));
            chat.getInputStream().close();
            return ok("创建成功", null);
        });
        server.on("Teacher", "hxGetGroupsForUser", request -> ok(store.rows("SELECT g.groupid, g.groupname FROM chat_group g"
                + " JOIN chat_group_member m ON m.cg_id = g.cg_id WHERE m.p_id = ? ORDER BY g.cg_id", request.getInt("p_id", 0))));
        // "0" (or nothing) leaves a filter out; a department takes in its sub-departments; sex 1 men, 2 women.
        server.on("Teacher", "advancedSearch", request -> ok(store.rows("SELECT s.p_id, s.p_name, s.p_zw, s.p_photourl,"
                + " s.phone AS p_phone, COALESCE(d.de_name, '') AS de_name, s.de_id, s.chat_id FROM staff s LEFT JOIN"
                + " department d ON d.de_id = s.de_id WHERE (? IN ('', '0') OR s.p_zw = ?) AND (? IN ('', '0') OR s.de_id = ?"
                + " OR d.parent_id = ?) AND (? IN ('', '0') OR s.p_sex = CASE WHEN ? = '1' THEN '1' ELSE '0' END)"
                + " ORDER BY s.p_id", request.get("p_zw"), request.get("p_zw"), request.get("de_id"), request.getInt("de_id", 0),
                request.getInt("de_id", 0), request.get("sex"), request.get("sex"))));
    }

    /** Keeps a text message for each mobile number of a comma-separated list: nothing is really texted. */
    private static SchoolServer.Reply sms(Store store, String phones, String text) throws SQLException {
        if (text.trim().isEmpty()) {
            return fail("请输入短信内容");
        }
        int sent = 0;
        for (String phone : phones.split(",")) {
            if (phone.trim().matches("1\\d{10}")) {
                store.insert("INSERT INTO sms_sent (tel, msg, send_time) VALUES (?, ?, ?)", phone.trim(), text,
                        LaunchCalls.now());
                sent++;
            }
        }
        return sent == 0 ? fail("没有可发送的手机号码") : ok("发送成功", null);
    }

    /** Stores the uploaded files whose part names start with {@code prefix}, in their order; gives their paths. */
    private static List<String> save(SchoolServer server, SchoolServer.Request request, String prefix) throws IOException {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, SchoolServer.Upload> part : new TreeMap<>(request.files).entrySet()) {
            if (part.getKey().startsWith(prefix)) {
                String path = "/Uploads/party/" + UUID.randomUUID()
                        + part.getValue().fileName.replaceFirst("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
                Path file = server.uploads.resolve(path.substring(1));
                Files.createDirectories(file.getParent());
                Files.write(file, part.getValue().bytes);
                paths.add(path);
            }
        }
        return paths;
    }

    /** A stored path as the address the app loads it from. */
    private static String url(SchoolServer server, String path) {
        return path != null && path.startsWith("/") ? server.url() + path : path;
    }
}
