// Stand-in school server: the office work calls that the staff's jobs make beside OfficeCalls (api.md 9.16): applying
// for a meeting and its rooms, launching a notice, and the steps of an item's approval and meeting follow-up.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OfficeWorkCalls {

    private OfficeWorkCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("checkRoomUsed", request -> {
            long start = seconds(request.get("hya_starttime"));
            long end = seconds(request.get("hya_endtime"));
            if (start == 0 || end <= start) {
                return fail("请先选择会议时间");
            }
            return roomUsed(store, request.get("cr_id"), start, end) ? fail("当前教室已经被使用") : ok("教室可用", "");
        });
        server.on("hyApplyData", request -> {
            String[][] slots = {{request.get("cr_id"), request.get("stime"), request.get("etime")},
                {request.get("cr_id1"), request.get("stime1"), request.get("etime1")}};
            for (String[] slot : slots) {
                if (!slot[0].isEmpty() && roomUsed(store, slot[0], seconds(slot[1]), seconds(slot[2]))) {
                    return fail("当前教室已经被使用,请重新选择");
                }
            }
            SchoolServer.Reply reply = OfficeCalls.apply(store, request, 1, request.get("content"), request.get("stime"),
                    request.get("etime"));
            if (reply.status != 1) {
                return reply;
            }
            Object id = store.row("SELECT MAX(id) AS id FROM office_item WHERE p_id = ? AND type = 1", request.get("p_id")).get("id");
            for (String[] slot : slots) {
                if (!slot[0].isEmpty()) {
                    store.insert("INSERT INTO room_use (item_id, cr_id, start_time, end_time) VALUES (?, ?, ?, ?)", id, slot[0],
                            seconds(slot[1]), seconds(slot[2]));
                }
            }
            addFiles(store, id, request.get("file"), 1);
            return reply;
        });
        server.on("noticeApplySubmit", request -> {
            if (request.get("title").trim().isEmpty()) {
                return fail("请输入标题");
            }
            long id = store.insert("INSERT INTO office_item (type, type_flag, title, p_id, time) VALUES (0, 2, ?, ?, ?)",
                    request.get("title").trim(), request.get("p_id"), LaunchCalls.now());
            // Range 0: the whole staff; 2: the people picked (range_id, comma separated).
            String readers = "2".equals(request.get("range_type")) ? request.get("range_id") : "";
            store.update("INSERT INTO office_task (item_id, p_id) SELECT ?, p_id FROM staff WHERE p_id <> ? AND (? = ''"
                    + " OR POSITION(',' || p_id || ',' IN ',' || ? || ',') > 0)", id, request.get("p_id"), readers, readers);
            addFiles(store, id, request.get("main_file"), 1);
            addFiles(store, id, request.get("other_file"), 0);
            return ok("发布成功", "");
        });
        // An important matter (api.md 9.16, zya_) as its editing form reads it, with the rooms and staff to choose from.
        server.on("zyUpdatePage", request -> {
            Map<String, Object> info = store.row("SELECT CAST(m.zya_id AS VARCHAR) AS zya_id, CAST(m.p_id AS VARCHAR) AS p_id,"
                    + " m.stime AS zya_start_time, m.etime AS zya_end_time, CAST(m.type AS VARCHAR) AS zya_type, CAST(m.cr_id AS"
                    + " VARCHAR) AS cr_id, c.cr_name, m.content AS zya_content, m.leader AS zya_leader, m.remark AS zya_remark,"
                    + " m.teaching AS zya_teaching, m.teaching_about AS zya_teaching_about, m.de_id, s.p_name, d.de_name,"
                    + " d.de_name AS department, l.p_name AS person_name FROM important_matter m JOIN staff s ON s.p_id = m.p_id"
                    + " LEFT JOIN classroom c ON c.cr_id = m.cr_id LEFT JOIN department d ON CAST(d.de_id AS VARCHAR) = m.de_id"
                    + " LEFT JOIN staff l ON CAST(l.p_id AS VARCHAR) = m.leader WHERE m.zya_id = ?", request.get("zya_id"));
            if (info == null) {
                return fail("没有这个事项");
            }
            Map<String, Object> page = new java.util.LinkedHashMap<>();
            page.put("info", info);
            page.put("room", store.rows("SELECT CAST(cr_id AS VARCHAR) AS cr_id, cr_name FROM classroom ORDER BY cr_id"));
            page.put("person", store.rows("SELECT CAST(p_id AS VARCHAR) AS p_id, p_name, phone AS p_phone FROM staff ORDER BY p_id"));
            return ok(page);
        });
        // The items sent to a staff member, notices only for kind 2, newest first, with the sender and the files.
        SchoolServer.Call received = request -> {
            List<Object> args = new ArrayList<>();
            args.add(request.get("p_id"));
            String where = OfficeCalls.filter(request, args);
            if (!request.get("name").isEmpty()) {
                where += " AND s.p_name LIKE ?";
                args.add("%" + request.get("name") + "%");
            }
            args.add(10);
            args.add(OfficeCalls.offset(request));
            List<Map<String, Object>> items = store.rows("SELECT CAST(i.id AS VARCHAR) AS id, CAST(i.type AS VARCHAR) AS type,"
                    + " CAST(i.type_flag AS VARCHAR) AS \"typeFlag\", ty.name AS \"typeName\", COALESCE(s.p_name, st.s_name) AS p_name,"
                    + " i.title, COALESCE(s.p_name, st.s_name) AS name, d.de_name, CAST(i.time AS VARCHAR) AS time,"
                    + " CAST(i.time AS VARCHAR) AS n_time, COALESCE(s.p_photourl, st.s_pic) AS p_localurl, CAST(t.view_flag AS"
                    + " VARCHAR) AS \"viewFlag\", CAST(t.status AS VARCHAR) AS n_status FROM office_task t JOIN office_item i"
                    + " ON i.id = t.item_id LEFT JOIN office_type ty ON ty.ot_type = i.type" + OfficeCalls.SENDER
                    + " LEFT JOIN department d ON d.de_id = s.de_id WHERE t.p_id = ?" + where
                    + " ORDER BY i.time DESC LIMIT ? OFFSET ?", args.toArray());
            for (Map<String, Object> item : items) {
                item.put("main_file", OfficeCalls.files(store, item.get("id"), 1));
                item.put("other_file", OfficeCalls.files(store, item.get("id"), 0));
            }
            return ok(items);
        };
        server.on("publicNoticeView", received);
        server.on("officalView", received);
        server.on("meetingFile", request -> {
            request.data.put("type", "1");
            return received.answer(request);
        });
        server.on("xwMeetList", request -> {
            Map<String, Object> list = new java.util.LinkedHashMap<>();
            list.put("list", received.answer(request).data);
            return ok(list);
        });
        // The leaders' plan: the main files of the newest week plan (type 15) sent out.
        server.on("leaderPlan", request -> {
            Map<String, Object> plan = store.row("SELECT id FROM office_item WHERE type = 15 ORDER BY time DESC LIMIT 1");
            Map<String, Object> apply = new java.util.LinkedHashMap<>();
            apply.put("main_file", plan == null ? new ArrayList<>() : OfficeCalls.files(store, plan.get("id"), 1));
            return ok(Map.of("apply_info", apply));
        });
        server.on("updateNoticeSatus", request -> {
            store.update("UPDATE office_task SET view_flag = 1 WHERE p_id = ? AND item_id = ?", request.get("p_id"),
                    request.get("id"));
            return ok("");
        });
        // A student's leave (type 20) answered by its approver: 2 agreed, 3 refused.
        server.on("approvalSubmit", request -> {
            Map<String, Object> task = store.row("SELECT id FROM office_task WHERE item_id = ? AND p_id = ?", request.get("sla_id"),
                    request.get("p_id"));
            int result = "2".equals(request.get("status")) ? 3 : "3".equals(request.get("status")) ? 2 : 0;
            if (result == 0) {
                return fail("请选择是否同意");
            }
            return task != null && OfficeCalls.finish(store, String.valueOf(task.get("id")), result, "") ? ok("审批成功", "")
                    : fail("该事项已处理");
        });
        // 分办: an item handed on to more people, each of whom then has it to do.
        server.on("choosePersonSend", request -> {
            if (store.row("SELECT 1 FROM office_item WHERE id = ?", request.get("id")) == null) {
                return fail("该文件已被撤回");
            }
            for (String person : request.get("pIds").split(",")) {
                if (!person.trim().isEmpty()) {
                    store.update("INSERT INTO office_task (item_id, p_id) SELECT ?, ? WHERE NOT EXISTS (SELECT 1 FROM office_task"
                            + " WHERE item_id = ? AND p_id = ?)", request.get("id"), person.trim(), request.get("id"), person.trim());
                }
            }
            return ok("分办成功", "");
        });
        // An item seen (by one person when p_id is sent, else by all it went to); a file seen outside an item has none.
        server.on("updateSignStatus", request -> {
            store.update("UPDATE office_task SET view_flag = 1 WHERE item_id = ? AND (? = '' OR CAST(p_id AS VARCHAR) = ?)",
                    request.getInt("id", 0), request.get("p_id"), request.get("p_id"));
            return ok("");
        });
        // A meeting finished (办理完毕): the item and whatever still waits on it are done.
        server.on("xwMeetEnd", request -> {
            store.update("UPDATE office_task SET status = 1, done_time = ? WHERE item_id = ? AND status = 2", LaunchCalls.now(),
                    request.get("xwma_id"));
            return store.update("UPDATE office_item SET status = 2 WHERE id = ? AND status = 1", request.get("xwma_id")) == 0
                    ? fail("会议已结束") : ok("办理完毕", "");
        });
    }

    /** Whether a room is taken by a meeting that overlaps the given time. */
    private static boolean roomUsed(Store store, String room, long start, long end) throws SQLException {
        return store.row("SELECT 1 FROM room_use WHERE cr_id = ? AND start_time < ? AND end_time > ?", room, end, start) != null;
    }

    /** Files uploaded for an item, sent as [{name, path}], become its main (1) or other (0) files. */
    static void addFiles(Store store, Object itemId, String files, int main) throws SQLException {
        if (files.trim().startsWith("[")) {
            for (JsonElement file : JsonParser.parseString(files).getAsJsonArray()) {
                store.insert("INSERT INTO office_file (item_id, f_name, f_url, main) VALUES (?, ?, ?, ?)", itemId,
                        file.getAsJsonObject().get("name").getAsString(), file.getAsJsonObject().get("path").getAsString(), main);
            }
        }
    }

    /** Unix seconds of a "yyyy-MM-dd HH:mm" time, or 0. */
    static long seconds(String time) {
        try {
            return time.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
