// Stand-in school server: the calls of the home screens (menus, banners, push dialog, classes, the assistant's
// messages, class sign-in by QR code or NFC card; api.md 9.2) and the app's usage counts (9.19).
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeCalls {
    private static final int PAGE_SIZE = 10;

    private HomeCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("stuAppIndex", request -> ok(addresses(server, store.rows("SELECT t.pa_id AS sa_id, t.pa_name AS sa_name,"
                + " t.pa_icon AS sa_icon, t.pa_funtype AS sa_funtype, t.pa_h5url AS sa_h5url " + TILES,
                "%student%", 4, 4), "sa_h5url")));
        server.on("perAppIndex", request -> {
            int power = request.getInt("pa_power", 4);
            return ok(addresses(server, store.rows("SELECT t.pa_id, t.pa_name, t.pa_icon, t.pa_funtype, t.pa_h5url " + TILES,
                    "%teacher%", power, power), "pa_h5url"));
        });
        server.on("appIndex", request -> {
            boolean staff = "2".equals(request.get("type"));
            int power = staff ? staffPower(store, request.get("id")) : 4;
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : store.rows("SELECT ap_id, ap_name, ap_part, ap_sort, ap_time, ap_status, ap_power"
                    + " FROM app_group WHERE ap_part LIKE ? AND ap_status = 1 AND ap_power >= ? ORDER BY ap_sort, ap_id",
                    staff ? "%teacher%" : "%student%", power)) {
                List<Map<String, Object>> tiles = store.rows("SELECT pa_id, pa_name, pa_icon, pa_funtype, pa_h5url, pa_sort,"
                        + " pa_time, pa_status, pa_power, ap_id FROM app_tile WHERE ap_id = ? AND pa_status = 1"
                        + " AND pa_power >= ? ORDER BY pa_sort, pa_id", group.get("ap_id"), power);
                if (!tiles.isEmpty()) {
                    group.put("son", addresses(server, tiles, "pa_h5url"));
                    groups.add(group);
                }
            }
            return ok(groups);
        });
        server.on("carousel", request -> ok(addresses(server, store.rows("SELECT car_src, car_address, car_title FROM carousel"
                + " WHERE car_type = ? ORDER BY car_sort, car_id", request.getInt("car_type", 1)), "car_address")));
        server.on("getPushDetails", request -> {
            Map<String, Object> dialog = store.row("SELECT isshow, url, statistics_url AS \"dataStatistics_url\""
                    + " FROM push_dialog WHERE u_type = ? ORDER BY pd_id DESC", request.getInt("u_type", 1));
            return dialog == null ? fail("暂无推送") : ok(dialog);
        });
        server.on("getHistoryClass", request -> ok(store.rows("SELECT c.c_id, c.c_name, c.c_group_id FROM class_member m"
                + " JOIN school_class c ON c.c_id = m.c_id WHERE m.s_id = ? ORDER BY m.joined DESC", request.get("s_id"))));
        server.on("qrCodeCheck", request -> {
            Map<String, Object> code = store.row("SELECT c_id, score FROM sign_code WHERE code = ?", request.get("code"));
            if (code == null || !String.valueOf(code.get("c_id")).equals(request.get("classid"))) {
                return fail("无效的签到码");
            }
            String refused = classSign(store, request.get("id"), code.get("c_id"), "QR");
            if (refused != null) {
                return fail(refused);
            }
            int score = ((Number) code.get("score")).intValue();
            store.update("UPDATE student SET s_score = s_score + ? WHERE s_id = ?", score, request.get("id"));
            // DataIntegral: the points added and the meals the class may sign up for after signing in.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("score", score);
            data.put("addScoreSuccess", score > 0);
            data.put("meal", store.row("SELECT ms_breakfast, ms_lunch, ms_supper FROM school_class WHERE c_id = ?",
                    code.get("c_id")));
            return ok("签到成功", data);
        });
        server.on("checkNFC", request -> {
            Map<String, Object> card = store.row("SELECT s_id FROM student_card WHERE card_id = ?", request.get("card_id"));
            if (card == null || !String.valueOf(card.get("s_id")).equals(request.get("s_id"))) {
                return fail("这不是您登记的卡");
            }
            Map<String, Object> member = store.row("SELECT c_id FROM class_member WHERE s_id = ? ORDER BY joined DESC",
                    card.get("s_id"));
            String refused = member == null ? "您还没有班级" : classSign(store, request.get("s_id"), member.get("c_id"), "NFC");
            return refused != null ? fail(refused) : ok("签到成功", "");
        });
        server.on("schoolLocation", request -> {
            Map<String, Object> school = store.row("SELECT location FROM school WHERE s_id = ?", request.get("s_id"));
            return school == null ? fail("没有这个学校") : ok(school.get("location"));
        });
        server.on("nowMessageInfo", request -> ok(conversations(server, request.getInt("u_type", 1), request.getInt("u_id", 0))));
        server.on("homeList", request -> ok(conversations(server, 2, request.getInt("p_id", 0))));
        server.on("getMessageList", request -> {
            int userType = request.getInt("u_type", 1);
            int userId = request.getInt("u_id", 0);
            int type = request.getInt("me_type", 1);
            List<Map<String, Object>> messages = store.rows("SELECT me_id, mc_style, mc_image, mc_type, mc_title, mc_content,"
                    + " mc_turn_url, me_send_time" + MESSAGES
                    + " ORDER BY me_id LIMIT ? OFFSET ?", userType, userId, type, PAGE_SIZE,
                    (Math.max(request.getInt("page", 1), 1) - 1) * PAGE_SIZE);
            if (!messages.isEmpty()) {
                store.update("MERGE INTO message_read (u_type, u_id, me_type, last_me_id) KEY (u_type, u_id, me_type)"
                        + " VALUES (?, ?, ?, GREATEST(?, COALESCE((SELECT last_me_id FROM message_read WHERE u_type = ?"
                        + " AND u_id = ? AND me_type = ?), 0)))", userType, userId, type,
                        messages.get(messages.size() - 1).get("me_id"), userType, userId, type);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (Map<String, Object> message : messages) {
                message.put("mc_image", ((String) message.get("mc_image")).isEmpty() ? "" : server.url() + message.get("mc_image"));
                // The message row shows the time as given.
                message.put("me_send_time", format.format(new Date(((Number) message.get("me_send_time")).longValue() * 1000)));
            }
            return ok(messages);
        });
        server.on("replyMessage", request -> {
            if (request.get("content").isEmpty()) {
                return fail("请输入要发送的消息");
            }
            store.insert("INSERT INTO assistant_reply (u_type, u_id, me_type, content, time) VALUES (?, ?, ?, ?, ?)",
                    request.getInt("u_type", 1), request.getInt("u_id", 0), request.getInt("me_type", 1),
                    request.get("content"), LaunchCalls.now());
            return ok("发送成功", "");
        });
        server.on("installCount", request -> {
            store.insert("INSERT INTO install_stat (s_id, app_version, sys_version, brand, phone_model, time)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", request.get("s_id"), request.get("app_version"),
                    request.get("sys_version"), request.get("brand"), request.get("phone_model"), LaunchCalls.now());
            return ok("");
        });
        server.on("activeCount", request -> {
            store.insert("INSERT INTO active_stat (s_id, u_id, u_type, sta_date, active_seconds, app_version, sys_version,"
                    + " brand, phone_model) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", request.get("s_id"), request.get("u_id"),
                    request.get("u_type"), request.getLong("sta_date", 0), request.getLong("time", 0),
                    request.get("app_version"), request.get("sys_version"), request.get("brand"), request.get("phone_model"));
            return ok("");
        });
    }

    /** The rows with their web page in {@code key} given as a full address: the app opens it as it comes. */
    private static List<Map<String, Object>> addresses(SchoolServer server, List<Map<String, Object>> rows, String key) {
        for (Map<String, Object> row : rows) {
            row.computeIfPresent(key, (name, path) -> String.valueOf(path).startsWith("/") ? server.url() + path : path);
        }
        return rows;
    }

    /** The tiles of the groups whose ap_part matches, for a power (1 admin .. 4 other staff), in menu order. */
    private static final String TILES = "FROM app_tile t JOIN app_group g ON g.ap_id = t.ap_id WHERE g.ap_part LIKE ?"
            + " AND g.ap_status = 1 AND t.pa_status = 1 AND g.ap_power >= ? AND t.pa_power >= ? ORDER BY g.ap_sort, t.pa_sort";

    /** The assistant's messages to one user (or to all users of the type) in one conversation. */
    private static final String MESSAGES = " FROM assistant_message WHERE u_type = ? AND u_id IN (0, ?) AND me_type = ?";

    /** Records a student's sign-in to a class for today; the reason for refusing it, or null once recorded. */
    private static String classSign(Store store, String studentId, Object classId, String way) throws SQLException {
        if (store.row("SELECT 1 FROM class_member WHERE s_id = ? AND c_id = ?", studentId, classId) == null) {
            return "您不是本班学员";
        }
        LocalDate today = LocalDate.now();
        int added = store.update("INSERT INTO class_sign (s_id, c_id, sign_day, way, time) SELECT ?, ?, ?, ?, ?"
                + " WHERE NOT EXISTS (SELECT 1 FROM class_sign WHERE s_id = ? AND c_id = ? AND sign_day = ?)",
                studentId, classId, today, way, LaunchCalls.now(), studentId, classId, today);
        return added == 0 ? "今天已经签到过了" : null;
    }

    /** A staff member's power as the client derives it: admin 1, head teacher 2, teacher 3, other 4. */
    static int staffPower(Store store, String id) throws SQLException {
        Map<String, Object> staff = store.row("SELECT p_isadmin, p_isbzr, p_isteacher FROM staff WHERE p_id = ?", id);
        if (staff == null) {
            return 4;
        }
        return one(staff.get("p_isadmin")) ? 1 : one(staff.get("p_isbzr")) ? 2 : one(staff.get("p_isteacher")) ? 3 : 4;
    }

    private static boolean one(Object flag) {
        return ((Number) flag).intValue() == 1;
    }

    /** One row per conversation that has messages: the latest one, its time and the number not read yet. */
    private static List<Map<String, Object>> conversations(SchoolServer server, int userType, int userId) throws SQLException {
        Store store = server.store;
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        for (Map<String, Object> type : store.rows("SELECT me_type, name, head FROM message_type ORDER BY me_type")) {
            Object me = type.get("me_type");
            Map<String, Object> latest = store.row("SELECT mc_style, mc_title, mc_content, me_send_time" + MESSAGES
                    + " ORDER BY me_id DESC", userType, userId, me);
            if (latest == null) {
                continue;
            }
            Map<String, Object> unread = store.row("SELECT COUNT(*) AS num" + MESSAGES + " AND me_id > COALESCE((SELECT"
                    + " last_me_id FROM message_read WHERE u_type = ? AND u_id = ? AND me_type = ?), 0)",
                    userType, userId, me, userType, userId, me);
            int num = ((Number) unread.get("num")).intValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", String.valueOf(me));
            row.put("name", type.get("name"));
            row.put("head", server.url() + type.get("head"));
            row.put("content", ((Number) latest.get("mc_style")).intValue() == 1 ? "[图片]"
                    : latest.get("mc_title") + " " + latest.get("mc_content"));
            row.put("time", format.format(new Date(((Number) latest.get("me_send_time")).longValue() * 1000)));
            row.put("num", String.valueOf(num));
            row.put("status", num == 0 ? 1 : 0);
            list.add(row);
        }
        return list;
    }
}
