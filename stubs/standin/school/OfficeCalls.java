// Stand-in school server: the calls of the office module (m=Team&c=ApiTeam, api.md 9.16): to-do and applied-for
// items, notices, the forms that start an application (seal, leave) with their approval flows and the applications
// themselves, approving and answering, forwarding a notice, seal types, an item's detail and people, and the staff's
// schedule.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class OfficeCalls {
    private static final int PAGE_SIZE = 10;

    private OfficeCalls() {
    }

    /** The sender of an item: a staff member (s), or for a student's leave (type 20, whose p_id is a student's) the student (st). */
    static final String SENDER = " LEFT JOIN staff s ON s.p_id = i.p_id AND i.type <> 20 LEFT JOIN student st ON st.s_id = i.p_id"
            + " AND i.type = 20";

    /** An item with its type, sender and the sender's department, for lists and details. */
    private static final String ITEM = " FROM office_item i JOIN office_type ty ON ty.ot_type = i.type" + SENDER
            + " LEFT JOIN department d ON d.de_id = s.de_id";

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("typeList", request -> ok(store.rows("SELECT name, CAST(ot_type AS VARCHAR) AS \"value\" FROM office_type"
                + " ORDER BY ot_type")));
        server.on("upcomingClassList", request -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> type : store.rows("SELECT ty.ot_type, ty.name, ty.type_flag, ty.head, COUNT(*) AS num,"
                    + " MAX(i.time) AS latest FROM office_task t JOIN office_item i ON i.id = t.item_id JOIN office_type ty"
                    + " ON ty.ot_type = i.type WHERE t.p_id = ? AND t.status = 2 GROUP BY ty.ot_type, ty.name, ty.type_flag, ty.head"
                    + " ORDER BY latest DESC", request.get("p_id"))) {
                Map<String, Object> latest = store.row("SELECT i.title FROM office_task t JOIN office_item i ON i.id = t.item_id"
                        + " WHERE t.p_id = ? AND t.status = 2 AND i.type = ? ORDER BY i.time DESC", request.get("p_id"),
                        type.get("ot_type"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", type.get("name"));
                row.put("type", String.valueOf(type.get("ot_type")));
                row.put("kind", String.valueOf(type.get("type_flag")));
                row.put("head", type.get("head"));
                row.put("content", latest.get("title"));
                row.put("time", format(type.get("latest")));
                row.put("num", type.get("num"));
                row.put("status", 1);
                categories.add(row);
            }
            return ok(categories);
        });
        server.on("operateList", request -> {
            List<Object> args = new ArrayList<>();
            args.add(request.get("p_id"));
            String where = " FROM office_task t JOIN office_item i ON i.id = t.item_id JOIN office_type ty ON ty.ot_type = i.type"
                    + SENDER + " WHERE t.p_id = ?" + filter(request, args);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("num", String.valueOf(count(store, where + " AND t.status = 2", args)));
            data.put("otherNum", String.valueOf(count(store, where + " AND t.status = 1", args)));
            args.add(request.getInt("status", 2));
            args.add(PAGE_SIZE);
            args.add(offset(request));
            data.put("list", store.rows("SELECT CAST(i.id AS VARCHAR) AS id, CAST(i.type AS VARCHAR) AS type, ty.name AS"
                    + " \"typeName\", CAST(i.type_flag AS VARCHAR) AS \"typeFlag\", i.title, COALESCE(s.p_name, st.s_name) AS name,"
                    + " CAST(i.time AS VARCHAR) AS time, COALESCE(s.p_photourl, st.s_pic) AS p_localurl, CAST(t.view_flag AS VARCHAR) AS"
                    + " \"viewFlag\"" + where + " AND t.status = ? ORDER BY i.time DESC LIMIT ? OFFSET ?", args.toArray()));
            return ok(data);
        });
        server.on("myApply", request -> {
            List<Object> args = new ArrayList<>();
            args.add(request.get("p_id"));
            String where = " FROM office_item i JOIN office_type ty ON ty.ot_type = i.type WHERE i.p_id = ? AND i.type <> 20"
                    + filter(request, args);
            args.add(request.getInt("status", 1));
            args.add(PAGE_SIZE);
            args.add(offset(request));
            return ok(store.rows("SELECT CAST(i.id AS VARCHAR) AS id, CAST(i.type AS VARCHAR) AS type, CAST(i.type_flag AS"
                    + " VARCHAR) AS \"typeFlag\", ty.name AS \"typeName\", i.title, CAST(i.time AS VARCHAR) AS time,"
                    + " CASE WHEN EXISTS (SELECT 1 FROM office_task t WHERE t.item_id = i.id AND t.result = 2) THEN '4'"
                    + " WHEN i.status = 2 THEN '3' WHEN EXISTS (SELECT 1 FROM office_task t WHERE t.item_id = i.id AND"
                    + " t.view_flag = 1) THEN '2' ELSE '0' END AS is_look" + where + " AND i.status = ? ORDER BY i.time DESC LIMIT ? OFFSET ?",
                    args.toArray()));
        });
        server.on("noticeList", request -> {
            List<Map<String, Object>> notices = new ArrayList<>();
            for (Map<String, Object> notice : store.rows("SELECT CAST(i.id AS VARCHAR) AS id, CAST(i.type AS VARCHAR) AS type,"
                    + " CAST(t.id AS VARCHAR) AS type_id, i.type_flag AS \"typeFlag\", ty.name, s.p_name, d.de_name AS p_dw,"
                    + " s.p_photourl AS head, i.title AS content, CAST(t.view_flag AS VARCHAR) AS view, i.time" + ITEM
                    + " JOIN office_task t ON t.item_id = i.id WHERE t.p_id = ? AND i.type_flag = 2 ORDER BY i.time DESC"
                    + " LIMIT ? OFFSET ?", request.get("p_id"), PAGE_SIZE, offset(request))) {
                notice.put("created_at", format(notice.get("time")));
                notice.put("time", format(notice.get("time")));
                notice.put("main_file", files(store, notice.get("id"), 1));
                notice.put("other_file", files(store, notice.get("id"), 0));
                notices.add(notice);
            }
            return ok(notices);
        });
        // An item read by the person (both spellings that the screens send).
        SchoolServer.Call read = request -> {
            store.update("UPDATE office_task SET view_flag = 1 WHERE p_id = ? AND item_id = ?", request.get("p_id"),
                    request.get("id"));
            return ok("");
        };
        server.on("updateOfficalSatus", read);
        server.on("updateOfficalStatus", read);
        server.on("sealApply", request -> form(store, request.get("p_id"), 12));
        server.on("qjApply", request -> form(store, request.get("p_id"), 4));
        server.on("getRule", request -> {
            Date start = parse(request.get("start_time"), "yyyy-MM-dd HH:mm");
            Date end = parse(request.get("end_time"), "yyyy-MM-dd HH:mm");
            if (start == null || end == null || !end.after(start)) {
                return fail("请选择请假时间");
            }
            long days = (end.getTime() - start.getTime() + 86399999L) / 86400000L;
            Map<String, Object> rule = store.row("SELECT CAST(r_id AS VARCHAR) AS r_id, r_name FROM office_rule WHERE type = 29"
                    + " AND (max_days = 0 OR max_days >= ?) ORDER BY max_days = 0, max_days", days);
            return rule == null ? fail("没有适用的审批流程") : ok(rule);
        });
        server.on("subSealApply", request -> apply(store, request, 12, request.get("remark"), "", ""));
        server.on("subQjApply", request -> {
            SchoolServer.Reply reply = apply(store, request, 4, request.get("content"), request.get("sTime"), request.get("eTime"));
            // One asked for from a meeting notice (its nId and typeId) is the asker's answer to it: 请假 (result 1).
            Map<String, Object> notice = store.row("SELECT id FROM office_task WHERE id = ? AND item_id = ? AND p_id = ?",
                    request.getInt("nId", 0), request.getInt("typeId", 0), request.get("p_id"));
            if (reply.status == 1 && notice != null) {
                finish(store, String.valueOf(notice.get("id")), 1, "");
            }
            return reply;
        });
        server.on("subVacationApply", request -> apply(store, request, 29, request.get("content"), request.get("sTime"),
                request.get("eTime")));
        server.on("uploadFiles", request -> {
            List<Map<String, Object>> saved = new ArrayList<>();
            for (int i = 0; request.files.containsKey("file[" + i + "]"); i++) {
                SchoolServer.Upload upload = request.files.get("file[" + i + "]");
                String path = "/Uploads/office/" + UUID.randomUUID()
                        + upload.fileName.replaceFirst("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
                Path file = server.uploads.resolve(path.substring(1));
                Files.createDirectories(file.getParent());
                Files.write(file, upload.bytes);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uploadname", upload.fileName);
                row.put("savepath", path);
                saved.add(row);
            }
            return ok("上传成功", saved);
        });
        server.on("examine", request -> {
            int result = "1".equals(request.get("status")) ? 3 : "2".equals(request.get("status")) ? 2 : 0;
            if (result == 0) {
                return fail("请选择审批意见");
            }
            return finish(store, request.get("e_id"), result, request.get("advice")) ? ok("审批成功", "")
                    : fail("该事项已处理");
        });
        server.on("examineNotice", request -> {
            Map<String, Object> task = store.row("SELECT id FROM office_task WHERE item_id = ? AND p_id = ?",
                    request.get("n_id"), request.get("p_id"));
            return task != null && finish(store, String.valueOf(task.get("id")), "2".equals(request.get("status")) ? 2 : 3,
                    request.get("advice")) ? ok("提交成功", "") : fail("该通知已回复");
        });
        server.on("addReader", request -> {
            if (store.row("SELECT 1 FROM office_item WHERE id = ?", request.get("n_id")) == null) {
                return fail("通知不存在");
            }
            for (String reader : request.get("pIds").split(",")) {
                if (!reader.trim().isEmpty()) {
                    store.update("INSERT INTO office_task (item_id, p_id) SELECT ?, ? WHERE NOT EXISTS (SELECT 1 FROM office_task"
                            + " WHERE item_id = ? AND p_id = ?)", request.get("n_id"), reader.trim(), request.get("n_id"),
                            reader.trim());
                }
            }
            return ok("分办成功", "");
        });
        server.on("getSealTable", request -> ok(store.rows("SELECT CAST(st_id AS VARCHAR) AS st_id, st_name, CAST(p_id AS"
                + " VARCHAR) AS p_id FROM seal_type WHERE p_id = ? ORDER BY st_id", request.get("p_id"))));
        server.on("addSealTableData", request -> {
            if (request.get("st_name").trim().isEmpty()) {
                return fail("请输入印章名称");
            }
            return ok("添加成功", String.valueOf(store.insert("INSERT INTO seal_type (st_name, p_id) VALUES (?, ?)",
                    request.get("st_name").trim(), request.get("p_id"))));
        });
        server.on("delSealTableData", request -> store.update("DELETE FROM seal_type WHERE st_id = ?", request.get("st_id")) == 0
                ? fail("印章不存在") : ok("删除成功", ""));
        SchoolServer.Call detail = request -> {
            Map<String, Object> item = store.row("SELECT i.*, COALESCE(s.p_name, st.s_name) AS p_name, COALESCE(s.phone, st.s_tel)"
                    + " AS phone, d.de_name" + ITEM + " WHERE i.id = ?",
                    request.get("id"));
            // SignDetail asks with no p_id: it sees the item as one who has no part in it.
            return item == null ? fail("该文件已被撤回") : ok(detail(store, item, String.valueOf(request.getInt("p_id", 0))));
        };
        server.on("operateContent", detail);
        server.on("myApplyInfo", detail);
        server.on("approvalDetailList", detail);
        server.on("xwMeetReportList", detail);
        server.on("getAboutPerson", request -> ok(store.rows("SELECT CAST(s.p_id AS VARCHAR) AS p_id, s.p_name, s.p_zw,"
                + " s.p_photourl, CAST(s.chat_id AS VARCHAR) AS chat_id, s.phone AS p_phone FROM office_task t JOIN staff s"
                + " ON s.p_id = t.p_id WHERE t.item_id = ? ORDER BY t.id", request.get("type_id"))));
        server.on("getAppScheduleByDate", request -> {
            Date day = parse(request.get("date"), "yyyy-M-d");
            if (day == null) {
                return fail("日期有误");
            }
            long start = day.getTime() / 1000;
            SimpleDateFormat time = new SimpleDateFormat("HH:mm");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : store.rows("SELECT title, address, start_time FROM staff_schedule WHERE p_id = ?"
                    + " AND start_time >= ? AND start_time < ? ORDER BY start_time", request.get("u_id"), start, start + 86400)) {
                Date at = new Date(((Number) item.get("start_time")).longValue() * 1000);
                item.put("datetime", time.format(at));
                item.put("date", new SimpleDateFormat("yyyy-MM-dd").format(at));
                item.remove("start_time");
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sum", list.size());
            data.put("task", list.size());
            data.put("list", list);
            return ok(data);
        });
        server.on("getAppScheduleByMonth", request -> {
            Date month = parse(request.get("month"), "yyyy-M");
            if (month == null) {
                return fail("月份有误");
            }
            java.util.Calendar end = java.util.Calendar.getInstance();
            end.setTime(month);
            end.add(java.util.Calendar.MONTH, 1);
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map<String, Object> item : store.rows("SELECT start_time FROM staff_schedule WHERE p_id = ? AND start_time >= ?"
                    + " AND start_time < ? ORDER BY start_time", request.get("u_id"), month.getTime() / 1000,
                    end.getTimeInMillis() / 1000)) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", item.get("start_time"));
                day.put("status", 1);
                days.add(day);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("schedule", days);
            return ok(data);
        });
    }

    /** apply_info's key prefix for each type that the store holds (api.md 9.16), and the prefix of its history rows. */
    private static final Map<Integer, String[]> PREFIXES = Map.of(1, new String[] {"hya_", "hyo_"}, 4,
            new String[] {"qja_", "qjo_"}, 12, new String[] {"sa_", "so_"}, 20, new String[] {"sla_", "slo_"}, 29,
            new String[] {"vacationa_", "vacationo_"});

    /** DataOfficeSignDetail of an item as the person asking sees it: the form, its flow and files, the part left to them. */
    private static Map<String, Object> detail(Store store, Map<String, Object> item, String staffId) throws SQLException {
        int type = ((Number) item.get("type")).intValue();
        String[] prefix = PREFIXES.getOrDefault(type, new String[] {"pn_", "pno_"});
        Object id = item.get("id");
        Map<String, Object> mine = store.row("SELECT * FROM office_task WHERE item_id = ? AND p_id = ?", id, staffId);
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put(prefix[0] + "id", String.valueOf(id));
        apply.put(prefix[0] + "title", item.get("title"));
        apply.put(prefix[0] + "content", item.get("content"));
        apply.put(prefix[0] + "remark", item.get("remark"));
        apply.put(prefix[0] + "starttime", String.valueOf(item.get("start_time")));
        apply.put(prefix[0] + "endtime", String.valueOf(item.get("end_time")));
        apply.put(prefix[0] + "time", String.valueOf(item.get("time")));
        apply.put(prefix[0] + "type", item.get("leave_type"));
        apply.put("p_name", item.get("p_name"));
        apply.put("p_phone", item.get("phone"));
        apply.put("de_name", item.get("de_name"));
        apply.put("department", item.get("de_name"));
        apply.put("receipt_file", "0");
        apply.put("main_file", files(store, id, 1));
        apply.put("other_file", files(store, id, 0));
        apply.put("file", new ArrayList<>());
        if (type == 20) {
            leave(store, item, apply);
        }
        List<Map<String, Object>> history = new ArrayList<>();
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> task : store.rows("SELECT t.*, s.p_name, d.de_name FROM office_task t JOIN staff s ON s.p_id"
                + " = t.p_id LEFT JOIN department d ON d.de_id = s.de_id WHERE t.item_id = ? ORDER BY t.id", id)) {
            int done = ((Number) task.get("status")).intValue();
            String status = String.valueOf(done == 1 ? task.get("result") : task.get("view_flag"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("p_name", task.get("p_name"));
            row.put("de_name", task.get("de_name"));
            row.put(prefix[1] + "status", status);
            row.put(prefix[1] + "advice", task.get("advice"));
            // A step not yet taken shows when it reached the person.
            row.put(prefix[1] + "updatetime", String.valueOf(task.get(done == 1 ? "done_time" : "reach_time")));
            // A receipt: 0 answered (attending), 1 on leave, 2 not yet.
            row.put("rec_status", done == 1 ? (((Number) task.get("result")).intValue() == 1 ? "1" : "0") : "2");
            row.put("rec_content", task.get("advice"));
            history.add(row);
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("p_name", task.get("p_name"));
            person.put("status", status);
            person.put("advice", task.get("advice"));
            // A step not yet taken has no time (the flow's row shows none).
            person.put("time", ((Number) task.get("done_time")).longValue() == 0 ? "" : String.valueOf(task.get("done_time")));
            people.add(person);
        }
        Map<String, Object> rule = new LinkedHashMap<>();
        Map<String, Object> flow = store.row("SELECT r_name FROM office_rule WHERE r_id = ?", item.get("r_id"));
        rule.put("r_name", flow == null ? "审批" : flow.get("r_name"));
        rule.put("r_describe", "");
        rule.put("status", String.valueOf(item.get("status")));
        rule.put("count", String.valueOf(people.size()));
        rule.put("list", people);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_operate", mine != null && ((Number) mine.get("status")).intValue() == 2 ? "1" : "0");
        data.put("look_notice", "0");
        data.put("pdf", "");
        data.put("is_show_pdf", "0");
        data.put("special", "0");
        data.put("send_name", item.get("p_name"));
        data.put("p_id", String.valueOf(item.get("p_id")));
        data.put("p_name", item.get("p_name"));
        data.put("de_name", item.get("de_name"));
        data.put("apply_info", apply);
        data.put("rule", List.of(rule));
        data.put("history", history);
        data.put("receipt", history);
        data.put("main_file", apply.get("main_file"));
        if (type == 13) {
            MatterReviewCalls.detail(store, id, staffId, data);
        } else if (type == 10) {
            XwMeetingCalls.detail(store, item, staffId, apply, data);
        }
        if (mine != null) {
            Map<String, Object> examine = new LinkedHashMap<>();
            examine.put("es_id", String.valueOf(mine.get("id")));
            examine.put("es_type", String.valueOf(type));
            examine.put("es_type_id", String.valueOf(id));
            examine.put("es_e_id", String.valueOf(mine.get("id")));
            examine.put("es_o_id", String.valueOf(mine.get("id")));
            examine.put("es_status", String.valueOf(mine.get("status")));
            data.put("examine", examine);
        }
        // The asker's own part; one with nothing to answer (the sender) has none done.
        Map<String, Object> oneself = new LinkedHashMap<>();
        oneself.put("n_id", mine == null ? "" : String.valueOf(mine.get("id")));
        oneself.put("n_type", String.valueOf(type));
        oneself.put("n_type_id", String.valueOf(id));
        oneself.put("n_status", mine == null ? "1" : String.valueOf(mine.get("status")));
        oneself.put("n_time", String.valueOf(item.get("time")));
        oneself.put("n_content", mine == null ? "" : mine.get("advice"));
        oneself.put("n_receipt", "0");
        oneself.put("n_pid", staffId);
        oneself.put("n_send_id", String.valueOf(item.get("p_id")));
        oneself.put("n_receive_id", staffId);
        oneself.put("n_ispush", "0");
        data.put("oneself", oneself);
        return data;
    }

    /** A student's leave as LeaveAdapter shows it: the student, their class, the days asked for (one whole-day period) and their
     * share of the class's days, and the answer (1 waiting, 2 agreed, 3 refused). */
    private static void leave(Store store, Map<String, Object> item, Map<String, Object> apply) throws SQLException {
        Map<String, Object> student = store.row("SELECT s.s_name, s.s_tel, c.c_name, c.c_traintimebegin, c.c_traintimeend FROM"
                + " student s LEFT JOIN class_member m ON m.s_id = s.s_id LEFT JOIN school_class c ON c.c_id = m.c_id WHERE"
                + " s.s_id = ? ORDER BY m.joined DESC", item.get("p_id"));
        long start = ((Number) item.get("start_time")).longValue();
        long end = ((Number) item.get("end_time")).longValue();
        long days = Math.max(1, (end - start + 86399) / 86400);
        Object classEnd = student.get("c_traintimeend");
        long classDays = classEnd == null ? days : Math.max(days, (((Number) classEnd).longValue()
                - ((Number) student.get("c_traintimebegin")).longValue()) / 86400);
        apply.put("s_name", student.get("s_name"));
        apply.put("s_tel", student.get("s_tel"));
        apply.put("c_name", student.get("c_name"));
        apply.put("content", item.get("content"));
        apply.put("rate", days * 100 / classDays + "%");
        Map<String, Object> answer = store.row("SELECT MIN(result) AS refused, MAX(status) AS waiting FROM office_task"
                + " WHERE item_id = ?", item.get("id"));
        apply.put("status", ((Number) answer.get("waiting")).intValue() == 2 ? "1"
                : ((Number) answer.get("refused")).intValue() == 2 ? "3" : "2");
        // One whole-day period (slt_time_type 3) for each day of the leave.
        List<Map<String, Object>> periods = new ArrayList<>();
        for (long day = 0; day < days; day++) {
            Map<String, Object> period = new LinkedHashMap<>();
            period.put("slt_start_time", String.valueOf(start + day * 86400));
            period.put("slt_end_time", String.valueOf(Math.min(start + (day + 1) * 86400, end)));
            period.put("slt_time_type", "3");
            periods.add(period);
        }
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("startTime", String.valueOf(start));
        time.put("stopTime", String.valueOf(end));
        time.put("leaveCount", String.valueOf(days));
        time.put("s_tel", student.get("s_tel"));
        time.put("list", periods);
        apply.put("leaveTime", time);
    }

    /** Starts an application of a type: the item, waiting on the chosen people or else on its flow's approver. */
    static SchoolServer.Reply apply(Store store, SchoolServer.Request request, int type, String content, String from,
            String to) throws SQLException {
        if (request.get("title").trim().isEmpty()) {
            return fail("请输入标题");
        }
        Map<String, Object> rule = store.row("SELECT r_id, approver_id FROM office_rule WHERE r_id = ? AND type = ?",
                request.getInt("r_id", 0), type);
        List<String> approvers = new ArrayList<>();
        for (String person : request.get("sendPerson").split(",")) {
            if (!person.trim().isEmpty()) {
                approvers.add(person.trim());
            }
        }
        if (approvers.isEmpty() && rule == null) {
            return fail("请选择审批流程");
        }
        if (approvers.isEmpty()) {
            approvers.add(String.valueOf(rule.get("approver_id")));
        }
        Date start = parse(from, "yyyy-MM-dd HH:mm");
        Date end = parse(to, "yyyy-MM-dd HH:mm");
        long id = store.insert("INSERT INTO office_item (type, type_flag, title, content, remark, p_id, r_id, start_time, end_time,"
                + " time, leave_type) VALUES (?, 1, ?, ?, ?, ?, ?, ?, ?, ?, ?)", type, request.get("title").trim(), content,
                request.get("remark"), request.get("p_id"), rule == null ? 0 : rule.get("r_id"),
                start == null ? 0 : start.getTime() / 1000, end == null ? 0 : end.getTime() / 1000, LaunchCalls.now(),
                type == 29 ? request.get("type") : "");
        for (String approver : approvers) {
            store.insert("INSERT INTO office_task (item_id, p_id) VALUES (?, ?)", id, approver);
        }
        return ok("提交成功", "");
    }

    /** Records one person's answer to an item; the item is finished once no one is left to answer. */
    static boolean finish(Store store, String taskId, int result, String advice) throws SQLException {
        if (store.update("UPDATE office_task SET status = 1, view_flag = 1, result = ?, advice = ?, done_time = ? WHERE id = ?"
                + " AND status = 2", result, advice, LaunchCalls.now(), taskId) == 0) {
            return false;
        }
        store.update("UPDATE office_item SET status = 2 WHERE id = (SELECT item_id FROM office_task WHERE id = ?) AND NOT EXISTS"
                + " (SELECT 1 FROM office_task WHERE item_id = office_item.id AND status = 2)", taskId);
        return true;
    }

    /** The filters that the list screens send: type, kind (1 approvals, 2 notices), words of the title, a date range. */
    static String filter(SchoolServer.Request request, List<Object> args) {
        StringBuilder where = new StringBuilder();
        if (!request.get("type").isEmpty()) {
            where.append(" AND i.type = ?");
            args.add(request.getInt("type", 0));
        }
        if (!request.get("kind").isEmpty()) {
            where.append(" AND i.type_flag = ?");
            args.add(request.getInt("kind", 0));
        }
        if (!request.get("title").isEmpty()) {
            where.append(" AND i.title LIKE ?");
            args.add("%" + request.get("title") + "%");
        }
        Date start = parse(request.get("starttime"), "yyyy-MM-dd");
        if (start != null) {
            where.append(" AND i.time >= ?");
            args.add(start.getTime() / 1000);
        }
        Date end = parse(request.get("endtime"), "yyyy-MM-dd");
        if (end != null) {
            where.append(" AND i.time < ?");
            args.add(end.getTime() / 1000 + 86400);
        }
        return where.toString();
    }

    /** The form that starts an application: the applicant, the department's head and the flows for the type. */
    private static SchoolServer.Reply form(Store store, String staffId, int type) throws SQLException {
        Map<String, Object> form = store.row("SELECT s.p_name, d.de_name, (SELECT h.p_name FROM staff h WHERE h.de_id = s.de_id"
                + " AND h.p_isadmin = 1 ORDER BY h.p_id LIMIT 1) AS de_fzr_name FROM staff s LEFT JOIN department d"
                + " ON d.de_id = s.de_id WHERE s.p_id = ?", staffId);
        if (form == null) {
            return fail("用户不存在");
        }
        form.put("rule", store.rows("SELECT CAST(r_id AS VARCHAR) AS r_id, r_name FROM office_rule WHERE type = ? ORDER BY r_id",
                type));
        return ok(form);
    }

    static List<Map<String, Object>> files(Store store, Object itemId, int main) throws SQLException {
        return store.rows("SELECT CAST(f_id AS VARCHAR) AS f_id, f_name, f_url FROM office_file WHERE item_id = ? AND main = ?"
                + " ORDER BY f_id", itemId, main);
    }

    private static long count(Store store, String where, List<Object> args) throws SQLException {
        return ((Number) store.row("SELECT COUNT(*) AS n" + where, args.toArray()).get("n")).longValue();
    }

    static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page", 1), 1) - 1) * PAGE_SIZE;
    }

    static String format(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) seconds).longValue() * 1000));
    }

    private static Date parse(String text, String pattern) {
        try {
            return text.isEmpty() ? null : new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
