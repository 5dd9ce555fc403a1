// Stand-in school server: the school committee's meetings (校委会, office type 10, api.md 9.16) and their topics (议题):
// a meeting notice lists its topics, each with its reporter and the departments' and leaders' advice; the meeting's host
// (who sent the notice) publishes it, starts and ends each topic as it is reported, and after the meeting sends each
// topic's decision on for tracking.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class XwMeetingCalls {

    private XwMeetingCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        // A topic's detail (type 9): its reporter and report time, whether it is under way, the meeting's files, the
        // advice given on it, and who has read the meeting's notice.
        server.on("findApplyInfo", request -> {
            Map<String, Object> topic = store.row("SELECT t.*, s.p_name FROM xw_topic t JOIN staff s ON s.p_id = t.p_id"
                    + " WHERE t.xwra_id = ?", request.get("id"));
            if (topic == null) {
                return fail("该议题已被撤回");
            }
            int status = ((Number) topic.get("status")).intValue();
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("xwra_id", String.valueOf(topic.get("xwra_id")));
            apply.put("xwra_title", topic.get("title"));
            apply.put("p_name", topic.get("p_name"));
            apply.put("xwra_report_time", OfficeCalls.format(topic.get("report_time")));
            apply.put("attend_flag", String.valueOf(Math.min(status, 2)));
            apply.put("main_file", OfficeCalls.files(store, topic.get("item_id"), 1));
            apply.put("other_file", OfficeCalls.files(store, topic.get("item_id"), 0));
            apply.put("file", new ArrayList<>());
            apply.put("departSuggest", advice(store, topic.get("xwra_id"), 1));
            apply.put("leaderSuggest", advice(store, topic.get("xwra_id"), 2));
            // Who has not answered yet shows when the notice reached them.
            List<Map<String, Object>> readers = store.rows("SELECT CAST(t.view_flag AS VARCHAR) AS status, s.p_name,"
                    + " CAST(CASE t.status WHEN 1 THEN t.done_time ELSE t.reach_time END AS VARCHAR) AS time FROM office_task t"
                    + " JOIN staff s ON s.p_id = t.p_id WHERE t.item_id = ? ORDER BY t.id", topic.get("item_id"));
            Map<String, Object> receipts = new LinkedHashMap<>();
            receipts.put("r_name", "回执情况");
            receipts.put("status", String.valueOf(status));
            receipts.put("list", readers);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("apply_info", apply);
            data.put("rule", List.of(receipts));
            return ok(data);
        });
        // The host publishes the meeting's notice: each topic's reporter then has it too.
        server.on("xwMeetSendNotice", request -> {
            if (store.row("SELECT 1 FROM office_item WHERE id = ? AND type = 10", request.get("id")) == null) {
                return fail("会议不存在");
            }
            store.update("INSERT INTO office_task (item_id, p_id) SELECT DISTINCT t.item_id, t.p_id FROM xw_topic t WHERE"
                    + " t.item_id = ? AND NOT EXISTS (SELECT 1 FROM office_task o WHERE o.item_id = t.item_id AND o.p_id = t.p_id)",
                    request.get("id"));
            return ok("会议通知已发布", "");
        });
        // A topic's report starts (status 1) or ends (3).
        server.on("xwReportReadyNotice", request -> {
            int status = request.getInt("status", 0);
            if (status != 1 && status != 3) {
                return fail("议题状态有误");
            }
            return store.update("UPDATE xw_topic SET status = ?, report_time = CASE WHEN ? = 1 THEN ? ELSE report_time END"
                    + " WHERE xwra_id = ? AND item_id = ?", status == 1 ? 1 : 2, status, LaunchCalls.now(),
                    request.get("xwra_id"), request.get("xwma_id")) == 0 ? fail("议题不存在")
                    : ok(status == 1 ? "议题开始" : "议题结束", "");
        });
        // After the meeting a topic's decision is sent on for tracking.
        server.on("xwMeetEndNotice", request -> store.update("UPDATE xw_topic SET status = 3 WHERE xwra_id = ? AND item_id = ?",
                request.get("xwra_id"), request.get("xwma_id")) == 0 ? fail("议题不存在") : ok("决议已发送追踪", ""));
        // The app's error reports, kept as sent.
        server.on("saveAppErrorModel", request -> {
            store.insert("INSERT INTO app_error_log (content, time) VALUES (?, ?)", request.data.toString(), LaunchCalls.now());
            return ok("");
        });
    }

    /** A meeting's part of its notice's detail: its topics, and for its host the state of the meeting (2 on, 4 over). */
    static void detail(Store store, Map<String, Object> item, String staffId, Map<String, Object> apply, Map<String, Object> data)
            throws SQLException {
        apply.put("xwma_id", String.valueOf(item.get("id")));
        apply.put("xwma_title", item.get("title"));
        apply.put("xwma_start_time", String.valueOf(item.get("start_time")));
        apply.put("xwma_end_time", String.valueOf(item.get("end_time")));
        apply.put("xwma_time", String.valueOf(item.get("time")));
        apply.put("chooseContent", store.rows("SELECT CAST(t.xwra_id AS VARCHAR) AS xwra_id, t.title AS xwra_title, s.p_name AS"
                + " xwra_report_person, t.attend AS person_name, t.attend AS xwra_attend_person, CAST(t.p_id AS VARCHAR) AS p_id,"
                + " s.p_name, COALESCE(d.de_name, '') AS de_name, s.phone AS p_phone FROM xw_topic t JOIN staff s ON"
                + " s.p_id = t.p_id LEFT JOIN department d ON d.de_id = s.de_id WHERE t.item_id = ? ORDER BY t.xwra_id",
                item.get("id")));
        boolean host = String.valueOf(item.get("p_id")).equals(staffId);
        data.put("special", !host ? null : ((Number) item.get("status")).intValue() == 2 ? "4" : "2");
    }

    /** The advice of one kind (1 the departments', 2 the leaders') on a topic, as one group of rows. */
    private static List<Map<String, Object>> advice(Store store, Object topic, int kind) throws SQLException {
        List<Map<String, Object>> rows = store.rows("SELECT s.p_name, CAST(a.result AS VARCHAR) AS status, a.advice,"
                + " CAST(a.time AS VARCHAR) AS time FROM xw_topic_advice a JOIN staff s ON s.p_id = a.p_id WHERE a.xwra_id = ?"
                + " AND a.kind = ? ORDER BY a.time", topic, kind);
        return rows.isEmpty() ? new ArrayList<>() : List.of(Map.of("list", rows));
    }
}
