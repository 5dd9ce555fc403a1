// Stand-in school server: the calls of the student's own bookings and records (api.md): meals and nights booked
// and cancelled, the class's quantitative assessment (量化考核) as a student reads it, the profile edited, the online
// classroom's courses watched and commented on (api.md 9.10).
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StudentLifeCalls {
    private StudentLifeCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "setStudentMeal", request -> {
            List<LocalDate> days = days(request.get("meal_eatday"));
            if (days.isEmpty() || request.get("meal_eattime").isEmpty()) {
                return fail("请选择用餐时间");
            }
            if (!inClass(store, request)) {
                return fail("您不是本班学员");
            }
            for (LocalDate day : days) {
                store.update("MERGE INTO meal_order (s_id, c_id, meal_eatday, meal_eattime) KEY (s_id, meal_eatday) VALUES (?, ?, ?, ?)",
                        request.get("s_id"), request.get("c_id"), day, request.get("meal_eattime"));
            }
            return ok("登记成功", "");
        });
        server.on("Student", "delStudentMeal", request -> store.update("DELETE FROM meal_order WHERE s_id = ? AND meal_eatday = ?",
                request.get("s_id"), LocalDate.parse(request.get("meal_eatday"))) == 0 ? fail("没有该日的用餐登记") : ok("取消成功", ""));
        // A night booked again keeps the room it was given.
        server.on("Student", "setStudentStay", request -> {
            List<LocalDate> days = days(request.get("stay_orderday"));
            if (days.isEmpty()) {
                return fail("请选择住宿时间");
            }
            if (!inClass(store, request)) {
                return fail("您不是本班学员");
            }
            for (LocalDate day : days) {
                store.update("MERGE INTO stay_order (s_id, c_id, stay_orderday) KEY (s_id, stay_orderday) VALUES (?, ?, ?)",
                        request.get("s_id"), request.get("c_id"), day);
            }
            return ok("登记成功", "");
        });
        server.on("Student", "delStudentStay", request -> store.update("DELETE FROM stay_order WHERE s_id = ? AND stay_orderday = ?",
                request.get("s_id"), LocalDate.parse(request.get("stay_orderday"))) == 0 ? fail("没有该日的住宿登记") : ok("取消成功", ""));
        registerAssessment(server);
        registerVideos(server);
        registerExcellentVideos(server);
        server.on("changeStudentInfo", request -> {
            if (store.row("SELECT 1 FROM student WHERE s_tel = ? AND s_id <> ?", request.get("s_tel"), request.get("s_id")) != null) {
                return fail("该手机号已被其他学员使用");
            }
            // The profile sends back the picture's address as the login gave it (whole); the store keeps the path.
            String picture = request.get("s_pic").replace(server.url(), "");
            return store.update("UPDATE student SET s_name = ?, birthday = ?, s_unit = ?, s_unitaddress = ?, s_race = ?,"
                    + " s_duties = ?, s_sex = ?, s_pic = ?, s_tel = ?, s_email = ?, s_idcard = ? WHERE s_id = ?",
                    request.get("s_name"), request.getLong("birthday", 0), request.get("s_unit"), request.get("s_unitaddress"),
                    request.get("s_race"), request.get("s_duties"), request.get("s_sex"), picture,
                    request.get("s_tel"), request.get("s_email"), request.get("s_idcard"), request.get("s_id")) == 0
                    ? fail("学员不存在") : ok("修改成功", "");
        });
    }

    /** A class's score schemes, its students ranked by their points in one scheme ("": all), and one student's entries. */
    private static void registerAssessment(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "getAppraiseItem", request -> ok(store.rows("SELECT CAST(sc_id AS VARCHAR) AS sc_id, sc_name"
                + " FROM score_scheme WHERE c_id = ? ORDER BY sc_id", request.get("c_id"))));
        server.on("Student", "getStudentAppraise", request -> ok(Map.of("student", store.rows("SELECT CAST(s.s_id AS VARCHAR)"
                + " AS s_id, s.s_name, s.s_pic, CAST(COALESCE(SUM(e.score), 0) AS VARCHAR) AS score FROM class_member m"
                + " JOIN student s ON s.s_id = m.s_id LEFT JOIN appraisal_entry e ON e.c_id = m.c_id AND e.s_id = m.s_id"
                + " AND (? = '' OR CAST(e.sc_id AS VARCHAR) = ?) WHERE m.c_id = ? GROUP BY s.s_id, s.s_name, s.s_pic"
                + " ORDER BY COALESCE(SUM(e.score), 0) DESC, s.s_id LIMIT 10 OFFSET ?", request.get("sc_id"), request.get("sc_id"),
                request.get("c_id"), (Math.max(request.getInt("page", 1), 1) - 1) * 10))));
        server.on("Student", "getAppraise", request -> {
            String entries = "SELECT item AS name, CAST(score AS VARCHAR) AS score, FORMATDATETIME(DATEADD(SECOND, time,"
                    + " TIMESTAMP '1970-01-01 00:00:00'), 'yyyy-MM-dd') AS time FROM appraisal_entry WHERE c_id = ? AND s_id = ?"
                    + " AND score %s 0 ORDER BY time DESC";
            Map<String, Object> appraise = new LinkedHashMap<>();
            appraise.put("total", String.valueOf(store.row("SELECT COALESCE(SUM(score), 0) AS n FROM appraisal_entry"
                    + " WHERE c_id = ? AND s_id = ?", request.get("c_id"), request.get("s_id")).get("n")));
            appraise.put("add", store.rows(String.format(entries, ">="), request.get("c_id"), request.get("s_id")));
            appraise.put("subtract", store.rows(String.format(entries, "<"), request.get("c_id"), request.get("s_id")));
            return ok(appraise);
        });
    }

    /** How far a student watched a course's parts, and the comments on courses. */
    private static void registerVideos(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "addVideoHistory", request -> {
            watched(store, request, 0);
            return ok("");
        });
        // A part watched to its end; the course's last part earns its credit and points, once.
        server.on("Student", "setVideoPartDone", request -> {
            String parts = "SELECT COUNT(*) AS n FROM video_part p WHERE p.v_id = ? AND NOT EXISTS (SELECT 1 FROM video_history h"
                    + " WHERE h.u_id = ? AND h.vp_id = p.vp_id AND h.done = 1)";
            long left = ((Number) store.row(parts, request.get("v_id"), request.get("u_id")).get("n")).longValue();
            watched(store, request, 1);
            Map<String, Object> video = store.row("SELECT v_credit, v_score FROM video WHERE v_id = ?", request.get("v_id"));
            Map<String, Object> done = new LinkedHashMap<>();
            boolean finished = left > 0 && ((Number) store.row(parts, request.get("v_id"), request.get("u_id")).get("n")).longValue() == 0;
            done.put("credit", finished ? video.get("v_credit") : "0");
            done.put("score", finished ? video.get("v_score") : 0);
            store.update("UPDATE student SET s_score = s_score + ? WHERE s_id = ?", done.get("score"), request.get("u_id"));
            return ok(done);
        });
        server.on("getMediaCommentList", request -> {
            Map<String, Object> comments = new LinkedHashMap<>();
            comments.put("comment_count", store.row("SELECT COUNT(*) AS n FROM video_comment WHERE target_id = ? AND target_type = ?",
                    request.get("target_id"), request.getInt("target_type", 0)).get("n"));
            comments.put("comment_list", store.rows("SELECT s.s_name, s.s_pic, c.vc_content, FORMATDATETIME(DATEADD(SECOND,"
                    + " c.vc_time, TIMESTAMP '1970-01-01 00:00:00'), 'yyyy-MM-dd HH:mm') AS \"date\" FROM video_comment c"
                    + " JOIN student s ON s.s_id = c.s_id WHERE c.target_id = ? AND c.target_type = ? ORDER BY c.vc_time DESC,"
                    + " c.vc_id DESC LIMIT ? OFFSET ?", request.get("target_id"), request.getInt("target_type", 0),
                    StudentCalls.pageSize(request), StudentCalls.offset(request)));
            return ok(comments);
        });
        server.on("Student", "sendMediaCommentList", request -> request.get("vc_content").trim().isEmpty() ? fail("请输入评论内容")
                : ok("评论成功", store.insert("INSERT INTO video_comment (target_id, target_type, s_id, vc_content, vc_time)"
                + " VALUES (?, ?, ?, ?, ?)", request.get("target_id"), request.getInt("target_type", 0), request.get("u_id"),
                request.get("vc_content"), LaunchCalls.now())));
        // The hub knows a comment by the school that sent it.
        server.on("Hub", "getCommentList", request -> ok(Map.of("comment_list", store.rows("SELECT s.s_name AS u_name, '' AS u_pic,"
                + " c.c_content, FORMATDATETIME(DATEADD(SECOND, c.c_time, TIMESTAMP '1970-01-01 00:00:00'), 'yyyy-MM-dd HH:mm')"
                + " AS \"date\" FROM hub_comment c JOIN school s ON s.s_id = c.su_id WHERE c.target_id = ? AND c.target_type = ?"
                + " ORDER BY c.c_time DESC, c.hc_id DESC LIMIT ? OFFSET ?", request.get("target_id"), request.getInt("target_type", 0),
                StudentCalls.pageSize(request), StudentCalls.offset(request)))));
        server.on("Hub", "sendComment", request -> request.get("c_content").trim().isEmpty() ? fail("请输入评论内容")
                : ok("评论成功", store.insert("INSERT INTO hub_comment (target_id, target_type, su_id, c_content, c_time)"
                + " VALUES (?, ?, ?, ?, ?)", request.get("target_id"), request.getInt("target_type", 0), request.get("su_id"),
                request.get("c_content"), LaunchCalls.now())));
    }

    /** The hub's fine courses: one collected or put back (a toggle), and how far a user su_id watched a part. */
    private static void registerExcellentVideos(SchoolServer server) {
        Store store = server.store;
        server.on("Hub", "addCollect", request -> {
            if (store.row("SELECT 1 FROM excellent_video WHERE ev_id = ?", request.get("ev_id")) == null) {
                return fail("课程不存在");
            }
            if (store.update("DELETE FROM video_collect WHERE su_id = ? AND ev_id = ?", request.get("su_id"), request.get("ev_id")) > 0) {
                return ok("已取消收藏", "");
            }
            store.update("INSERT INTO video_collect (su_id, ev_id) VALUES (?, ?)", request.get("su_id"), request.get("ev_id"));
            return ok("收藏成功", "");
        });
        server.on("Hub", "addEvpHistory", request -> {
            store.update("MERGE INTO evp_history (su_id, evp_id, ev_id, watch_time) KEY (su_id, evp_id) VALUES (?, ?, ?, ?)",
                    request.get("su_id"), request.get("evp_id"), request.get("ev_id"), request.getInt("evh_watch_time", 0));
            return ok("");
        });
    }

    /** Keeps how far the student u_id watched the part vp_id of the course v_id, and whether to its end. */
    private static void watched(Store store, SchoolServer.Request request, int done) throws Exception {
        store.update("MERGE INTO video_history h USING (VALUES (CAST(? AS INT), CAST(? AS INT), CAST(? AS INT), CAST(? AS INT)))"
                + " AS n (u_id, vp_id, v_id, watch_time) ON h.u_id = n.u_id AND h.vp_id = n.vp_id"
                + " WHEN MATCHED THEN UPDATE SET h.watch_time = n.watch_time, h.done = GREATEST(h.done, ?)"
                + " WHEN NOT MATCHED THEN INSERT (u_id, vp_id, v_id, watch_time, done) VALUES (n.u_id, n.vp_id, n.v_id, n.watch_time, ?)",
                request.get("u_id"), request.get("vp_id"), request.get("v_id"), request.getInt("vh_watch_time", 0), done, done);
    }

    /** Whether the request's student s_id is in its class c_id. */
    private static boolean inClass(Store store, SchoolServer.Request request) throws Exception {
        return store.row("SELECT 1 FROM class_member WHERE s_id = ? AND c_id = ?", request.get("s_id"), request.get("c_id")) != null;
    }

    /** The days of a JSON array of yyyy-MM-dd dates. */
    private static List<LocalDate> days(String json) {
        List<LocalDate> days = new ArrayList<>();
        if (!json.isEmpty()) {
            for (JsonElement day : JsonParser.parseString(json).getAsJsonArray()) {
                days.add(LocalDate.parse(day.getAsString()));
            }
        }
        return days;
    }
}
