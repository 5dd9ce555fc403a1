// Stand-in school server: the office's review of a week's important matters (office type 13, api.md 9.16). The matters
// reported for a week (zyApplySubmit) gather in that week's review item, which goes step by step (zyem_progress): the
// office (the first type-13 flow's approver) checks each matter and sends the review on, the leader (the second's) gives
// advice and writes their own plan of the week (leader_self_content); after the last step the review is finished.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.sql.SQLException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MatterReviewCalls {
    /** The steps: 0 the office agrees, 1 checks each matter, 2 the leader's advice, 3 the office sends it on, 4 the leader's own plan, 5 the office sends it out. */
    private static final int LEADER_ADVICE = 2;
    private static final int LEADER_PLAN = 4;
    private static final int LAST = 5;
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private MatterReviewCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("examineZy", request -> {
            Map<String, Object> review = store.row("SELECT item_id, progress FROM matter_review WHERE item_id = ?",
                    request.get("zyem_id"));
            if (review == null) {
                return fail("没有这个事项");
            }
            if (!request.get("zya_id").isEmpty()) {
                // One matter passed (1) or turned back (2) with the reason.
                int status = request.getInt("status", 0);
                if (status != 1 && status != 2) {
                    return fail("请选择审核结果");
                }
                store.update("MERGE INTO matter_check (item_id, zya_id, status, advice) KEY (item_id, zya_id) VALUES (?, ?, ?, ?)",
                        review.get("item_id"), request.get("zya_id"), status, request.get("advice"));
                return ok(status == 1 ? "审核通过" : "已驳回", "");
            }
            return request.getInt("zyem_progress", -1) != ((Number) review.get("progress")).intValue() ? fail("该事项已处理")
                    : step(store, review, request.get("advice"));
        });
        server.on("zySaveData", request -> savePlan(store, request) ? ok("保存成功", "") : fail("没有这个事项"));
        server.on("zySendLeader", request -> {
            Map<String, Object> review = store.row("SELECT item_id, progress FROM matter_review WHERE item_id = ?",
                    request.get("zyem_id"));
            if (review == null || ((Number) review.get("progress")).intValue() != LEADER_PLAN) {
                return fail("该事项已处理");
            }
            savePlan(store, request);
            return step(store, review, "");
        });
    }

    /** Adds a reported matter to the review of its week: the week's first matter starts the review (sent by its reporter),
     * waiting on the office. */
    static void collect(Store store, String time, String reporter) throws SQLException {
        LocalDate monday = LocalDate.parse(time.substring(0, 10)).with(DayOfWeek.MONDAY);
        if (store.row("SELECT 1 FROM matter_review r JOIN office_item i ON i.id = r.item_id WHERE r.week = ? AND i.status = 1",
                monday.toString()) != null) {
            return;
        }
        long id = store.insert("INSERT INTO office_item (type, type_flag, title, p_id, time) VALUES (13, 1, ?, ?, ?)",
                monday.getMonthValue() + "月" + monday.getDayOfMonth() + "日起一周重要事项", reporter, LaunchCalls.now());
        store.insert("INSERT INTO matter_review (item_id, week) VALUES (?, ?)", id, monday.toString());
        // The week's forecast is the school's plan of the week.
        store.insert("INSERT INTO office_file (item_id, f_name, f_url) VALUES (?, '周预报.pdf', '/Uploads/office/plan.pdf')", id);
        store.insert("INSERT INTO office_task (item_id, p_id) VALUES (?, ?)", id, holder(store, 0));
    }

    /** The review's part of its item's detail (DataOfficeSignDetail.Data), as the person asking sees it. */
    static void detail(Store store, Object itemId, String staffId, Map<String, Object> data) throws SQLException {
        Map<String, Object> review = store.row("SELECT r.*, i.title, i.time FROM matter_review r JOIN office_item i"
                + " ON i.id = r.item_id WHERE r.item_id = ?", itemId);
        LocalDate monday = LocalDate.parse((String) review.get("week"));
        data.put("zyem_id", String.valueOf(itemId));
        data.put("zyem_progress", String.valueOf(review.get("progress")));
        data.put("zyem_title", review.get("title"));
        data.put("zyem_time", String.valueOf(review.get("time")));
        data.put("zyem_advice", review.get("advice"));
        data.put("zyem_sign", "");
        data.put("p_id", staffId);
        List<Map<String, Object>> meetings = new ArrayList<>();
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Map<String, Object> matter : store.rows("SELECT m.*, COALESCE(c.status, 0) AS checked, COALESCE(r.cr_name, '')"
                + " AS cr_name, COALESCE(l.p_name, m.leader) AS leader_name, s.p_name, COALESCE(d.de_name, '') AS de_name FROM"
                + " important_matter m JOIN staff s ON s.p_id = m.p_id LEFT JOIN department d ON d.de_id = s.de_id LEFT JOIN"
                + " classroom r ON r.cr_id = m.cr_id LEFT JOIN staff l ON CAST(l.p_id AS VARCHAR) = m.leader LEFT JOIN"
                + " matter_check c ON c.item_id = ? AND c.zya_id = m.zya_id WHERE LEFT(m.stime, 10) >= ? AND LEFT(m.stime, 10)"
                + " < ? ORDER BY m.stime", itemId, monday.toString(), monday.plusDays(7).toString())) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("zya_id", String.valueOf(matter.get("zya_id")));
            point.put("zya_title", matter.get("content"));
            point.put("zya_content", matter.get("content"));
            point.put("zya_type", String.valueOf(matter.get("type")));
            point.put("zya_start_time", String.valueOf(OfficeWorkCalls.seconds((String) matter.get("stime"))));
            point.put("zya_end_time", String.valueOf(OfficeWorkCalls.seconds((String) matter.get("etime"))));
            point.put("zya_remark", matter.get("remark"));
            point.put("zya_teaching", matter.get("teaching"));
            point.put("zya_teaching_about", matter.get("teaching_about"));
            point.put("week", WEEKDAYS[LocalDate.parse(((String) matter.get("stime")).substring(0, 10)).getDayOfWeek().ordinal()]);
            point.put("status", String.valueOf(matter.get("checked")));
            point.put("cr_name", matter.get("cr_name"));
            point.put("leader", matter.get("leader_name"));
            point.put("p_name", matter.get("p_name"));
            point.put("de_name", matter.get("de_name"));
            point.put("depart", matter.get("de_name"));
            point.put("p_id", String.valueOf(matter.get("p_id")));
            (((Number) matter.get("type")).intValue() == 1 ? meetings : lessons).add(point);
        }
        data.put("type1", meetings);
        data.put("type2", lessons);
        if (((Number) review.get("progress")).intValue() >= LEADER_PLAN
                && store.row("SELECT 1 FROM leader_week_plan WHERE item_id = ?", itemId) == null) {
            // The leader's plan of the week, to write: a morning and an afternoon of each working day.
            for (int day = 0; day < 5; day++) {
                for (int period = 1; period <= 2; period++) {
                    store.insert("INSERT INTO leader_week_plan (item_id, p_id, zyc_day, zyc_period) VALUES (?, ?, ?, ?)", itemId,
                            holder(store, LEADER_PLAN), monday.plusDays(day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                            period);
                }
            }
        }
        List<Map<String, Object>> plan = new ArrayList<>();
        for (Map<String, Object> half : store.rows("SELECT w.*, s.p_name FROM leader_week_plan w JOIN staff s ON s.p_id = w.p_id"
                + " WHERE w.item_id = ? ORDER BY w.zyc_day, w.zyc_period", itemId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("zyc_id", String.valueOf(half.get("zyc_id")));
            row.put("zyc_content", half.get("zyc_content"));
            row.put("zyc_day", String.valueOf(half.get("zyc_day")));
            row.put("zyc_period", String.valueOf(half.get("zyc_period")));
            row.put("weekday", WEEKDAYS[(int) ((((Number) half.get("zyc_day")).longValue()
                    - monday.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()) / 86400)]);
            row.put("p_id", String.valueOf(half.get("p_id")));
            row.put("leader_name", half.get("p_name"));
            plan.add(row);
        }
        data.put("leader_self_content", plan);
    }

    /** The review goes on to its next step, waiting on that step's person; after the last one it is finished. */
    private static SchoolServer.Reply step(Store store, Map<String, Object> review, String advice) throws SQLException {
        Object item = review.get("item_id");
        int next = ((Number) review.get("progress")).intValue() + 1;
        store.update("UPDATE office_task SET status = 1, view_flag = 1, result = 3, advice = ?, done_time = ? WHERE item_id = ?"
                + " AND status = 2", advice == null ? "" : advice, LaunchCalls.now(), item);
        if (advice != null && !advice.isEmpty()) {
            store.update("UPDATE matter_review SET advice = ? WHERE item_id = ?", advice, item);
        }
        if (next > LAST) {
            store.update("UPDATE office_item SET status = 2 WHERE id = ?", item);
            return ok("审核完毕", "");
        }
        store.update("UPDATE matter_review SET progress = ? WHERE item_id = ?", next, item);
        Object person = holder(store, next);
        if (store.update("UPDATE office_task SET status = 2, view_flag = 0, reach_time = ? WHERE item_id = ? AND p_id = ?",
                LaunchCalls.now(), item, person) == 0) {
            store.insert("INSERT INTO office_task (item_id, p_id) VALUES (?, ?)", item, person);
        }
        return ok("提交成功", "");
    }

    /** The person of a step: the leader (the second type-13 flow's approver) for their advice and plan, else the office. */
    private static Object holder(Store store, int progress) throws SQLException {
        List<Map<String, Object>> flows = store.rows("SELECT approver_id FROM office_rule WHERE type = 13 ORDER BY r_id");
        boolean leader = progress == LEADER_ADVICE || progress == LEADER_PLAN;
        return flows.get(leader && flows.size() > 1 ? 1 : 0).get("approver_id");
    }

    /** Keeps the leader's plan as sent: data is [{id, con}] of its halves of days. */
    private static boolean savePlan(Store store, SchoolServer.Request request) throws SQLException {
        if (store.row("SELECT 1 FROM matter_review WHERE item_id = ?", request.get("zyem_id")) == null) {
            return false;
        }
        if (request.get("data").trim().startsWith("[")) {
            for (JsonElement half : JsonParser.parseString(request.get("data")).getAsJsonArray()) {
                store.update("UPDATE leader_week_plan SET zyc_content = ? WHERE zyc_id = ? AND item_id = ?",
                        half.getAsJsonObject().get("con").getAsString(), half.getAsJsonObject().get("id").getAsString(),
                        request.get("zyem_id"));
            }
        }
        return true;
    }
}
