// Stand-in school server: the staff's teaching jobs that WorkbenchCalls leaves open (api.md 9.9-9.11, 9.14): a video's
// hits as staff watch it, per-class statistics, a student's marked exam, quantitative assessment scores, daily sign-in
// and its ranking, the students' suggestions to staff, the big-data systems menu and the service desk.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TeachingCalls {
    private static final int PAGE_SIZE = 10;

    private TeachingCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getVideoPart", request -> {
            // The number names an online course's part or a fine course's (the player sends both as vp_id).
            store.update("UPDATE video_part SET vp_hit_count = vp_hit_count + 1 WHERE vp_id = ?", request.get("vp_id"));
            store.update("UPDATE excellent_video_part SET evp_hit_count = evp_hit_count + 1 WHERE evp_id = ?", request.get("vp_id"));
            return ok(store.row("SELECT vp_path FROM video_part WHERE vp_id = ? UNION ALL SELECT evp_path FROM excellent_video_part"
                    + " WHERE evp_id = ?", request.get("vp_id"), request.get("vp_id")));
        });
        server.on("Teacher", "notLimitClassList", request -> ok(store.rows("SELECT c.c_id, c.c_name, c.c_traintimebegin,"
                + " COALESCE((SELECT r.cr_name FROM lesson l JOIN classroom r ON r.cr_id = l.cr_id WHERE l.c_id = c.c_id"
                + " ORDER BY l.lpc_schoolday LIMIT 1), '') AS cr_name FROM school_class c WHERE c.c_name LIKE ?"
                + " ORDER BY c.c_traintimebegin DESC, c.c_id LIMIT ? OFFSET ?", "%" + request.get("search") + "%", PAGE_SIZE,
                from(request, "page"))));
        server.on("Teacher", "classDataAnalysis", request -> ok(server.url() + "/index.php/Teacher/H5/classData"));
        // Each student of the class with their best finished attempt at the class's exams (or at the one asked).
        server.on("Teacher", "examCount", request -> ok(store.rows("SELECT s.s_name, s.s_pic, CAST(MAX(a.score) AS VARCHAR) AS score"
                + " FROM class_member m JOIN student s ON s.s_id = m.s_id JOIN exam_attempt a ON a.s_id = m.s_id AND a.finished > 0"
                + " AND a.qa_id IN (SELECT qa_id FROM exam_arrangement_class WHERE c_id = m.c_id) AND (? = ''"
                + " OR CAST(a.qa_id AS VARCHAR) = ?) WHERE m.c_id = ? GROUP BY s.s_id, s.s_name, s.s_pic ORDER BY MAX(a.score) DESC,"
                + " s.s_id", request.get("qa_id"), request.get("qa_id"), request.get("c_id"))));
        // A student's answer sheet of their best finished attempt at an exam set for classes: each option 2 when chosen
        // and right, 3 when chosen and wrong, else 1.
        server.on("Teacher", "getArrangeStudentDetails", request -> {
            Map<String, Object> attempt = store.row("SELECT exam_num FROM exam_attempt WHERE qa_id = ? AND s_id = ? AND finished > 0"
                    + " ORDER BY score DESC, finished DESC", request.get("qa_id"), request.get("s_id"));
            if (attempt == null) {
                return fail("该学员没有参加这次考试");
            }
            List<Map<String, Object>> sheet = store.rows("SELECT q.aq_id, q.title, q.right_key, COALESCE(a.answer, '') AS answer"
                    + " FROM arrange_question q LEFT JOIN arrange_answer a ON a.aq_id = q.aq_id AND a.exam_num = ? WHERE q.qa_id = ?"
                    + " ORDER BY q.aq_id", attempt.get("exam_num"), request.get("qa_id"));
            for (Map<String, Object> question : sheet) {
                question.put("keys", store.rows("SELECT key_name, CASE WHEN LOCATE(',' || key_val || ',', ',' || ? || ',') = 0 THEN 1"
                        + " WHEN LOCATE(',' || key_val || ',', ',' || ? || ',') > 0 THEN 2 ELSE 3 END AS \"select\" FROM arrange_key"
                        + " WHERE aq_id = ? ORDER BY key_val", question.remove("answer"), question.remove("right_key"),
                        question.remove("aq_id")));
            }
            return ok(sheet);
        });
        server.on("getAppraiseItem", request -> ok(store.rows("SELECT sc_id, sc_name FROM score_scheme WHERE c_id = ? ORDER BY sc_id",
                request.get("c_id"))));
        server.on("getStudentAppraise", request -> {
            // Before a scheme is picked (sc_id ""), the students are ranked under the first, which the screen shows.
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("student", store.rows("SELECT s.s_id, s.s_name, s.s_pic, CAST(COALESCE(SUM(e.score), 0) AS VARCHAR) AS score"
                    + " FROM class_member m JOIN student s ON s.s_id = m.s_id LEFT JOIN appraisal_entry e ON e.c_id = m.c_id"
                    + " AND e.s_id = m.s_id AND " + WorkbenchCalls.SCHEME + " WHERE m.c_id = ? GROUP BY s.s_id, s.s_name,"
                    + " s.s_pic ORDER BY COALESCE(SUM(e.score), 0) DESC, s.s_id LIMIT ? OFFSET ?", request.get("sc_id"),
                    request.get("c_id"),
                    PAGE_SIZE, from(request, "page")));
            return ok(page);
        });
        server.on("Teacher", "getPersonAppraise", request -> {
            String entries = "SELECT item AS name, CAST(score AS VARCHAR) AS score, time FROM appraisal_entry WHERE c_id = ?"
                    + " AND s_id = ? AND score ";
            Map<String, Object> appraisal = new LinkedHashMap<>();
            appraisal.put("total", store.row("SELECT CAST(COALESCE(SUM(score), 0) AS VARCHAR) AS total FROM appraisal_entry"
                    + " WHERE c_id = ? AND s_id = ?", request.get("c_id"), request.get("s_id")).get("total"));
            appraisal.put("add", dated(store.rows(entries + ">= 0 ORDER BY time, ae_id", request.get("c_id"), request.get("s_id")),
                    "time", "time"));
            appraisal.put("subtract", dated(store.rows(entries + "< 0 ORDER BY time, ae_id", request.get("c_id"),
                    request.get("s_id")), "time", "time"));
            return ok(appraisal);
        });
        // The suggestions of students (u_type 1) in the classes the staff member follows: all for an admin, else those
        // they head or teach in.
        server.on("Teacher", "getFeedbackList", request -> ok(store.rows("SELECT CAST(f.f_id AS VARCHAR) AS f_id, f.user_id,"
                + " f.user_type, s.s_name AS user_name, s.s_pic AS user_pic, '学员' AS type_name, c.c_name AS class_name,"
                + " CAST(f.f_time AS VARCHAR) AS f_time, f.f_content, COALESCE((SELECT fr_content FROM feedback_reply"
                + " WHERE f_id = f.f_id ORDER BY fr_id DESC LIMIT 1), '') AS reply FROM feedback f JOIN student s"
                + " ON s.s_id = f.user_id JOIN school_class c ON c.c_id = f.c_id WHERE CAST(f.user_type AS VARCHAR) = ?"
                + " AND (? = 1 OR c.head_p_id = ? OR EXISTS (SELECT 1 FROM lesson WHERE c_id = c.c_id AND p_id = ?))"
                + " ORDER BY f.f_time DESC, f.f_id DESC LIMIT ? OFFSET ?", request.get("u_type"),
                HomeCalls.staffPower(store, request.get("u_id")), request.get("u_id"), request.get("u_id"), PAGE_SIZE,
                from(request, "page"))));
        server.on("Teacher", "sign", request -> {
            if (store.row("SELECT 1 FROM staff WHERE CAST(p_id AS VARCHAR) = ?", request.get("p_id")) == null) {
                return fail("没有这个用户");
            }
            if (store.row("SELECT 1 FROM daily_sign WHERE u_type = 2 AND CAST(u_id AS VARCHAR) = ? AND sign_day = ?",
                    request.get("p_id"), LocalDate.now()) != null) {
                return fail("今天已经签到过了");
            }
            store.update("INSERT INTO daily_sign (u_type, u_id, sign_day) VALUES (2, ?, ?)", request.get("p_id"), LocalDate.now());
            store.update("UPDATE staff SET p_score = p_score + 1 WHERE CAST(p_id AS VARCHAR) = ?", request.get("p_id"));
            return ok("签到成功", 1);
        });
        server.on("Teacher", "signRank", request -> ok(store.rows("SELECT p.p_name, p.p_photourl, CAST(COUNT(d.sign_day) AS VARCHAR)"
                + " AS count FROM staff p LEFT JOIN daily_sign d ON d.u_type = 2 AND d.u_id = p.p_id GROUP BY p.p_id, p.p_name,"
                + " p.p_photourl ORDER BY COUNT(d.sign_day) DESC, p.p_id")));
        server.on("Teacher", "systemList", request -> {
            List<Map<String, Object>> groups = store.rows("SELECT sc_id, sc_title FROM big_data_group ORDER BY sc_id");
            for (Map<String, Object> group : groups) {
                group.put("item", store.rows("SELECT si_id, si_title, si_h5_address FROM big_data_item WHERE sc_id = ? ORDER BY si_id",
                        group.get("sc_id")));
            }
            return ok(groups);
        });
        server.on("servicePersonList", request -> {
            Map<String, Object> desk = store.row("SELECT se_platform_url, 0 AS isred, se_complaint_url, se_about_url FROM service_desk");
            // The pages are opened as they come: the stored paths are given after this server's address.
            desk.replaceAll((key, value) -> key.endsWith("_url") && !"".equals(value) ? server.url() + value : value);
            desk.put("sp_list", store.rows("SELECT se_name, se_phone, se_pic FROM service_person ORDER BY se_id"));
            return ok(desk);
        });
    }

    /** Moves each row's unix-seconds column {@code from} to {@code to} as yyyy-MM-dd. */
    private static List<Map<String, Object>> dated(List<Map<String, Object>> rows, String from, String to) {
        for (Map<String, Object> row : rows) {
            row.put(to, LocalDate.ofInstant(Instant.ofEpochSecond(((Number) row.remove(from)).longValue()), ZoneId.systemDefault())
                    .toString());
        }
        return rows;
    }

    private static int size(SchoolServer.Request request) {
        return Math.max(request.getInt("page_size", PAGE_SIZE), 1);
    }

    /** The first row of the page asked in {@code key} (counting from 1). */
    private static int from(SchoolServer.Request request, String key) {
        return (Math.max(request.getInt(key, 1), 1) - 1) * size(request);
    }
}
