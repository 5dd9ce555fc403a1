// Stand-in school server: the calls of the student's jobs in the home grid, online study and 个人中心: questionnaires
// (api.md 9.x getSurvey*), online exams and practice banks, suggestions, daily sign-in and ranks.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StudentJobCalls {
    private StudentJobCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "getSurveyList", request -> ok("2".equals(request.get("type"))
                ? store.rows("SELECT s.su_id, s.su_title, s.su_statime, s.su_endtime, CAST(d.done AS VARCHAR) AS spo_endtime,"
                        + " 1 AS now_page FROM survey s JOIN survey_done d ON d.su_id = s.su_id AND d.s_id = ?"
                        + " WHERE s.c_id = ? ORDER BY d.done DESC" + PAGE, request.get("s_id"), request.get("c_id"), offset(request))
                // Unfinished ones resume at the first question not answered yet.
                : store.rows("SELECT s.su_id, s.su_title, s.su_statime, s.su_endtime, LEAST((SELECT COUNT(*) FROM survey_item i"
                        + " JOIN survey_answer a ON a.sui_id = i.sui_id AND a.s_id = ? WHERE i.su_id = s.su_id) + 1,"
                        + " (SELECT COUNT(*) FROM survey_item WHERE su_id = s.su_id)) AS now_page FROM survey s WHERE s.c_id = ?"
                        + " AND s.su_id NOT IN (SELECT su_id FROM survey_done WHERE s_id = ?) ORDER BY s.su_id" + PAGE,
                        request.get("s_id"), request.get("c_id"), request.get("s_id"), offset(request))));
        server.on("Student", "getSurveyItem", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("page", request.get("page"));
            page.put("count", store.row("SELECT COUNT(*) AS n FROM survey_item WHERE su_id = ?", request.get("su_id")).get("n"));
            List<Map<String, Object>> items = store.rows("SELECT su_id, sui_id, sui_name, sui_type FROM survey_item"
                    + " WHERE su_id = ? ORDER BY sui_id LIMIT 1 OFFSET ?", request.get("su_id"),
                    Math.max(request.getInt("page", 1), 1) - 1);
            for (Map<String, Object> item : items) {
                item.put("sui_keys", store.rows("SELECT k.key_value AS \"value\", k.itemname, k.custom,"
                        + " CASE WHEN k.custom = 1 THEN COALESCE(a.custom, '') ELSE '' END AS custom_value,"
                        + " CASE WHEN LOCATE(',' || k.key_value || ',', ',' || a.key_values || ',') > 0 THEN 1 ELSE 0 END"
                        + " AS is_select FROM survey_key k LEFT JOIN survey_answer a ON a.sui_id = k.sui_id AND a.s_id = ?"
                        + " WHERE k.sui_id = ? ORDER BY k.key_value", request.get("s_id"), item.get("sui_id")));
            }
            page.put("items", items);
            return ok(page);
        });
        server.on("Student", "setSurveyAnswer", request -> {
            if (store.row("SELECT 1 FROM survey_item WHERE sui_id = ? AND su_id = ?", request.get("sui_id"), request.get("su_id")) == null
                    || request.get("values/home/value").isEmpty()) {
                return fail("请先勾选答案");
            }
            store.update("MERGE INTO survey_answer (sui_id, s_id, key_values, custom) KEY (sui_id, s_id) VALUES (?, ?, ?, ?)",
                    request.get("sui_id"), request.get("s_id"), request.get("values/home/value"), request.get("custom"));
            if (!"2".equals(request.get("is_last"))) {
                return ok("提交成功", "");
            }
            // The last answer finishes the questionnaire, once, for its points (DataIntegral).
            int score = 0;
            if (store.row("SELECT 1 FROM survey_done WHERE su_id = ? AND s_id = ?", request.get("su_id"), request.get("s_id")) == null) {
                store.update("INSERT INTO survey_done (su_id, s_id, done) VALUES (?, ?, ?)", request.get("su_id"),
                        request.get("s_id"), LaunchCalls.now());
                score = ((Number) store.row("SELECT score FROM survey WHERE su_id = ?", request.get("su_id")).get("score")).intValue();
                store.update("UPDATE student SET s_score = s_score + ? WHERE s_id = ?", score, request.get("s_id"));
            }
            return ok("提交成功", info("score", score));
        });
        server.on("Student", "getSurveyItemInfo", request -> ok(store.rows("SELECT i.sui_name, COALESCE((SELECT LISTAGG("
                + "k.itemname, '、') WITHIN GROUP (ORDER BY k.key_value) FROM survey_key k WHERE k.sui_id = i.sui_id AND"
                + " LOCATE(',' || k.key_value || ',', ',' || a.key_values || ',') > 0), '') || CASE WHEN a.custom = '' THEN ''"
                + " ELSE ' ' || a.custom END AS answer FROM survey_item i JOIN survey_answer a ON a.sui_id = i.sui_id AND a.s_id = ?"
                + " WHERE i.su_id = ? ORDER BY i.sui_id", request.get("s_id"), request.get("su_id"))));
    }

    /** The page size of the lists the app pages by `page` alone, and the offset of the asked page. */
    private static final String PAGE = " LIMIT 10 OFFSET ?";

    private static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page", 1), 1) - 1) * 10;
    }

    /** {@code value} under {@code name}, as the answers whose data is an object around a list or a record hand it. */
    private static Map<String, Object> info(String name, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, value);
        return data;
    }
}
