// Stand-in school server: the staff's work suite (api.md, the collaborative-office calls): meetings booked in a room
// and approved by a meeting admin, office-supply requests and their approval, repair requests, and the to-do list
// that the meetings a staff member joins make.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkSuiteCalls {
    private static final String MEETING = "SELECT m.m_id, m.m_title, m.m_content, m.m_time, COALESCE(r.cr_name, '') AS cr_name,"
            + " CAST(m.m_status AS VARCHAR) AS m_status, m.m_add_time, m.m_verify_time, s.p_name, s.p_zw, s.phone AS p_phone,"
            + " s.p_photourl FROM meeting m JOIN staff s ON s.p_id = m.p_id LEFT JOIN classroom r ON r.cr_id = m.cr_id";
    private static final String OFFICE_APPLY = "SELECT a.osa_id, o.os_name, a.osa_number, a.osa_content, a.osa_add_time,"
            + " a.osa_verify_time, a.osa_status, CAST(a.osa_remind AS VARCHAR) AS osa_remind, s.p_name, s.p_photourl,"
            + " COALESCE(d.de_name, '') AS de_name FROM office_apply a JOIN office_supply o ON o.os_id = a.os_id"
            + " JOIN staff s ON s.p_id = a.p_id LEFT JOIN department d ON d.de_id = s.de_id";
    private static final String[] STATUS = {"", "审核中", "已通过", "未通过"};

    private WorkSuiteCalls() {
    }

    static void register(SchoolServer server) {
        registerMeetings(server);
        Store store = server.store;
        server.on("Teacher", "getOfficeSuppliesList", request -> list("office_supplies_list",
                store.rows("SELECT os_id, os_name FROM office_supply ORDER BY os_id")));
        server.on("Teacher", "officeApply", request -> {
            if (request.getInt("osa_number", 0) <= 0) {
                return fail("请输入正确的申请数量");
            }
            store.insert("INSERT INTO office_apply (os_id, p_id, osa_number, osa_content, osa_add_time) VALUES (?, ?, ?, ?, ?)",
                    request.get("os_id"), request.get("p_id"), request.getInt("osa_number", 0), request.get("osa_content"), now());
            return ok("申请成功", null);
        });
        server.on("Teacher", "getMyApplyList", request -> {
            boolean verify = "2".equals(request.get("type"));
            if (verify && !isAdmin(store, request.get("p_id"), "p_isoffice")) {
                return fail("没有审核权限");
            }
            List<Map<String, Object>> rows = store.rows(OFFICE_APPLY + (verify ? " WHERE a.osa_status = 1" : " WHERE a.p_id = ?")
                    + " ORDER BY a.osa_id DESC LIMIT 10 OFFSET ?", verify ? new Object[] {offset(request)}
                    : new Object[] {request.get("p_id"), offset(request)});
            for (Map<String, Object> row : rows) {
                row.put("osa_status_visible", STATUS[((Number) row.get("osa_status")).intValue()]);
                times(row, "osa_add_time", "osa_verify_time");
            }
            return list("apply_list", rows);
        });
        server.on("Teacher", "verifyOffice", request -> {
            if (!isAdmin(store, request.get("p_id"), "p_isoffice")) {
                return fail("没有审核权限");
            }
            return store.update("UPDATE office_apply SET osa_status = ?, osa_verify_time = ? WHERE osa_id = ? AND osa_status = 1",
                    "2".equals(request.get("osa_status")) ? 2 : 3, now(), request.get("osa_id")) > 0
                    ? ok("审核成功", null) : fail("该申请已审核");
        });
        server.on("Teacher", "setOfficeRemind", request -> store.update("UPDATE office_apply SET osa_remind = 1 WHERE osa_id = ?"
                + " AND osa_remind = 0", request.get("osa_id")) > 0 ? ok("已提醒审核人", null) : fail("已经为您提醒过了"));
        registerRepairs(server);
    }

    private static void registerMeetings(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getMeetRoom", request -> list("classroom_list",
                store.rows("SELECT cr_id, cr_name FROM classroom ORDER BY cr_id")));
        server.on("Teacher", "getSupportList", request -> {
            List<Map<String, Object>> kinds = store.rows("SELECT sc_id, sc_name FROM support_category ORDER BY sc_id");
            for (Map<String, Object> kind : kinds) {
                kind.put("support_item_list", store.rows("SELECT si_id, si_name FROM support_item WHERE sc_id = ? ORDER BY si_id",
                        kind.remove("sc_id")));
            }
            return list("support_list", kinds);
        });
        server.on("Teacher", "addMeeting", request -> {
            long time = request.getLong("m_time", 0);
            if (time <= now()) {
                return fail("会议时间已过");
            }
            if (store.row("SELECT m_id FROM meeting WHERE cr_id = ? AND m_time = ? AND m_status <> 3", request.get("cr_id"), time) != null) {
                return fail("该会议室此时已被预订");
            }
            long id = store.insert("INSERT INTO meeting (p_id, m_time, cr_id, m_title, m_content, m_add_time) VALUES (?, ?, ?, ?, ?, ?)",
                    request.get("p_id"), time, request.get("cr_id"), request.get("m_title"), request.get("m_content"), now());
            for (String person : ids(request.get("p_id_list"))) {
                store.insert("INSERT INTO meeting_member (m_id, p_id) VALUES (?, ?)", id, person);
            }
            for (String item : ids(request.get("si_id_list"))) {
                store.insert("INSERT INTO meeting_support (m_id, si_id) VALUES (?, ?)", id, item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("score", 0);
            return ok("申请成功，等待审核", data);
        });
        server.on("Teacher", "getMeetingList", request -> {
            String type = request.get("type");
            if ("3".equals(type) && !isAdmin(store, request.get("p_id"), "p_ismeeting")) {
                return fail("没有审核权限");
            }
            List<Map<String, Object>> rows = "1".equals(type)
                    ? store.rows(MEETING.replace(" FROM", ", u.is_attend FROM") + " JOIN meeting_member u ON u.m_id = m.m_id"
                    + " WHERE u.p_id = ? AND m.m_status = 2 ORDER BY m.m_time LIMIT 10 OFFSET ?", request.get("p_id"), offset(request))
                    : "2".equals(type) ? store.rows(MEETING + " WHERE m.p_id = ? ORDER BY m.m_id DESC LIMIT 10 OFFSET ?",
                    request.get("p_id"), offset(request))
                    : store.rows(MEETING + " WHERE m.m_status = 1 ORDER BY m.m_id LIMIT 10 OFFSET ?", offset(request));
            for (Map<String, Object> row : rows) {
                times(row, "m_time", "m_add_time", "m_verify_time");
            }
            return list("meeting_list", rows);
        });
        server.on("Teacher", "attendMeeting", request -> store.update("UPDATE meeting_member SET is_attend = 1 - is_attend"
                + " WHERE m_id = ? AND p_id = ?", request.get("m_id"), request.get("p_id")) > 0
                ? ok("操作成功", null) : fail("您不在参会人员中"));
        server.on("Teacher", "verifyMeeting", request -> {
            if (!isAdmin(store, request.get("p_id"), "p_ismeeting")) {
                return fail("没有审核权限");
            }
            return store.update("UPDATE meeting SET m_status = ?, m_verify_time = ? WHERE m_id = ? AND m_status = 1",
                    "2".equals(request.get("m_status")) ? 2 : 3, now(), request.get("m_id")) > 0
                    ? ok("审核成功", null) : fail("该会议已审核");
        });
        server.on("Teacher", "delApplication", request -> {
            if (store.update("DELETE FROM meeting WHERE m_id = ? AND p_id = ? AND m_status = 1", request.get("m_id"),
                    request.get("p_id")) == 0) {
                return fail("只能删除审核中的申请");
            }
            store.update("DELETE FROM meeting_member WHERE m_id = ?", request.get("m_id"));
            store.update("DELETE FROM meeting_support WHERE m_id = ?", request.get("m_id"));
            return ok("删除成功", null);
        });
        // The to-do list: the approved meetings one is invited to and hasn't struck off (type 1 = a meeting).
        server.on("Teacher", "todoList", request -> {
            List<Map<String, Object>> rows = store.rows("SELECT m.m_id AS id, '1' AS type, '会议' AS todo_type, m.m_title AS content,"
                    + " COALESCE(r.cr_name, '') AS cr_name, m.m_time AS add_time FROM meeting m JOIN meeting_member u ON u.m_id = m.m_id"
                    + " LEFT JOIN classroom r ON r.cr_id = m.cr_id WHERE u.p_id = ? AND m.m_status = 2 AND u.todo_done = 0"
                    + " ORDER BY m.m_time LIMIT 10 OFFSET ?", request.get("p_id"), offset(request));
            for (Map<String, Object> row : rows) {
                times(row, "add_time");
            }
            return list("todo_list", rows);
        });
        server.on("Teacher", "delTodoList", request -> "1".equals(request.get("type")) && store.update("UPDATE meeting_member"
                + " SET todo_done = 1 WHERE m_id = ? AND p_id = ?", request.get("id"), request.get("p_id")) > 0
                ? ok("删除成功", null) : fail("待办事项不存在"));
    }

    private static void registerRepairs(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getRepairItemList", request -> list("repair_item_list",
                store.rows("SELECT ri_id, ri_name FROM repair_item ORDER BY ri_id")));
        server.on("Teacher", "repairApply", request -> {
            if (store.row("SELECT ri_id FROM repair_item WHERE ri_id = ?", request.getInt("ri_id", 0)) == null) {
                return fail("报修项不存在");
            }
            // A new request goes to the school's repair admin, who sends it on to be mended.
            store.insert("INSERT INTO repair_apply (p_id, ri_id, ra_content, repair_p_id, ra_add_time) VALUES (?, ?, ?,"
                    + " COALESCE((SELECT MIN(p_id) FROM staff WHERE p_isrepair = 1), 0), ?)", request.get("p_id"),
                    request.get("ri_id"), request.get("ra_content"), now());
            return ok("报修成功", null);
        });
        server.on("Teacher", "getMyRepairList", request -> {
            boolean mine = !"2".equals(request.get("type"));
            List<Map<String, Object>> rows = store.rows("SELECT a.ra_id, i.ri_name, a.ra_content, a.ra_add_time, a.ra_status,"
                    + " CAST(a.ra_remind AS VARCHAR) AS ra_remind, COALESCE(w.p_name, '') AS repair_name, COALESCE(w.phone, '')"
                    + " AS repair_phone, s.p_name, s.p_photourl, COALESCE(d.de_name, '') AS de_name FROM repair_apply a"
                    + " JOIN repair_item i ON i.ri_id = a.ri_id JOIN staff s ON s.p_id = a.p_id LEFT JOIN staff w"
                    + " ON w.p_id = a.repair_p_id LEFT JOIN department d ON d.de_id = s.de_id WHERE " + (mine ? "a.p_id = ?"
                    : "a.repair_p_id = ?") + " ORDER BY a.ra_id DESC LIMIT 10 OFFSET ?", request.get("p_id"), offset(request));
            for (Map<String, Object> row : rows) {
                row.put("ra_status_visible", new String[] {"", "待维修", "维修中", "已维修"}[((Number) row.get("ra_status")).intValue()]);
                times(row, "ra_add_time");
            }
            return list("apply_list", rows);
        });
        server.on("Teacher", "setRepairRemind", request -> store.update("UPDATE repair_apply SET ra_remind = 1 WHERE ra_id = ?"
                + " AND p_id = ? AND ra_remind = 0", request.get("ra_id"), request.get("p_id")) > 0
                ? ok("已提醒维修人员", null) : fail("已经为您提醒过了"));
        server.on("Teacher", "setRepairStatus", request -> store.update("UPDATE repair_apply SET ra_status = ? WHERE ra_id = ?"
                + " AND repair_p_id = ?", "3".equals(request.get("ra_status")) ? 3 : 2, request.get("ra_id"), request.get("p_id")) > 0
                ? ok("操作成功", null) : fail("报修不存在"));
    }

    private static boolean isAdmin(Store store, String staff, String right) throws SQLException {
        Map<String, Object> row = store.row("SELECT p_isadmin, " + right + " AS p_right FROM staff WHERE p_id = ?", staff);
        return row != null && (((Number) row.get("p_isadmin")).intValue() == 1 || ((Number) row.get("p_right")).intValue() == 1);
    }

    /** The ids of a list the app sends as "[1,2]". */
    private static String[] ids(String list) {
        String inner = list.replace("[", "").replace("]", "").trim();
        return inner.isEmpty() ? new String[0] : inner.split("\\s*,\\s*");
    }

    private static void times(Map<String, Object> row, String... names) {
        for (String name : names) {
            long seconds = ((Number) row.get(name)).longValue();
            row.put(name, seconds == 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        }
    }

    private static SchoolServer.Reply list(String name, List<Map<String, Object>> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, rows);
        return ok(data);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page_no", 1), 1) - 1) * 10;
    }
}
