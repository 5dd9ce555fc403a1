// Stand-in school server: the calls of the staff workbench (api.md 9.3-9.9, 9.16-9.17): clock-in, the timetable,
// the meals and rooms that students book, important matters and the week's work plan.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkbenchCalls {
    private static final int PAGE_SIZE = 10;
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五"};

    private WorkbenchCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Team", "personnelAttendancePage", request -> {
            Map<String, Object> page = store.row("SELECT start_work AS \"startWork\", end_work AS \"endWork\","
                    + " school_location AS \"schoolLocation\", CAST(work_radius AS VARCHAR) AS \"workRadius\" FROM work_setting");
            List<Map<String, Object>> signed = store.rows("SELECT kp_id, p_id, 0 AS e_id, kp_sjd, CAST(kp_day AS VARCHAR)"
                    + " AS kp_day, kp_time, kp_model, kp_location, kp_address FROM staff_clock_in WHERE p_id = ? AND kp_day = ?"
                    + " ORDER BY kp_id", request.get("p_id"), LocalDate.now());
            page.put("ap", nextSlot(signed));
            page.put("signed", signed);
            return ok(page);
        });
        server.on("Team", "personnelAttendanceSign", request -> {
            int ap = request.getInt("ap", 0);
            List<Map<String, Object>> signed = store.rows("SELECT kp_sjd FROM staff_clock_in WHERE p_id = ? AND kp_day = ?",
                    request.get("p_id"), LocalDate.now());
            if (ap != nextSlot(signed)) {
                return fail(ap == 1 || ap == 2 ? "该时段已打卡或已过" : "打卡时段有误");
            }
            store.insert("INSERT INTO staff_clock_in (p_id, kp_sjd, kp_day, kp_time, kp_model, kp_location, kp_address)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", request.get("p_id"), ap, LocalDate.now(),
                    LocalTime.now().withNano(0).toString(), request.get("model"), request.get("location"), request.get("address"));
            return ok("打卡成功", "");
        });
        server.on("Teacher", "courseArrangement", request -> ok(store.rows("SELECT EXTRACT(DAY FROM l.lpc_schoolday) AS \"day\","
                + " MAX(CASE WHEN l.lpc_slot = 1 THEN 1 ELSE 0 END) AS morning,"
                + " MAX(CASE WHEN l.lpc_slot = 2 THEN 1 ELSE 0 END) AS afternoon,"
                + " MAX(CASE WHEN l.lpc_slot = 3 THEN 1 ELSE 0 END) AS night" + LESSONS
                + " AND EXTRACT(YEAR FROM l.lpc_schoolday) = ? AND EXTRACT(MONTH FROM l.lpc_schoolday) = ?"
                + " GROUP BY EXTRACT(DAY FROM l.lpc_schoolday) ORDER BY \"day\"",
                lessonFilter(request, request.getInt("year", 0), request.getInt("month", 0)))));
        server.on("Teacher", "courseTodayInfo", request -> {
            LocalDate day = LocalDate.of(request.getInt("year", 1970), request.getInt("month", 1), request.getInt("day", 1));
            return ok(store.rows("SELECT o.co_name, c.c_name, c.c_name AS \"className\", p.p_name AS teachername,"
                    + " r.cr_name AS classroom_name, l.lpc_time AS \"arrangeTime\"" + LESSONS
                    + " AND l.lpc_schoolday = ? AND l.lpc_slot = ? ORDER BY l.lpc_time",
                    lessonFilter(request, day, request.getInt("interval", 1))));
        });
        server.on("Teacher", "getMealList", request -> {
            Map<String, Object> page = calendar(store, "meal_limit_month");
            page.put("data", store.rows("SELECT CAST(o.meal_eatday AS VARCHAR) AS meal_eatday,"
                    + " SUM(CASE WHEN o.meal_eattime LIKE '%0%' THEN 1 ELSE 0 END) AS breakfast,"
                    + " SUM(CASE WHEN o.meal_eattime LIKE '%1%' THEN 1 ELSE 0 END) AS lunch,"
                    + " SUM(CASE WHEN o.meal_eattime LIKE '%2%' THEN 1 ELSE 0 END) AS dinner,"
                    + " MAX(CASE WHEN o.time > COALESCE(s.seen, 0) THEN 1 ELSE 0 END) AS new_info FROM meal_order o"
                    + " LEFT JOIN order_seen s ON s.kind = 'meal' AND s.p_id = ? AND s.order_day = o.meal_eatday"
                    + " WHERE o.meal_eatday >= ? GROUP BY o.meal_eatday ORDER BY o.meal_eatday",
                    request.get("p_id"), LocalDate.now().withDayOfMonth(1)));
            return ok(page);
        });
        server.on("Teacher", "getMealInfo", request -> {
            String day = request.get("meal_eatday");
            seen(store, "meal", request.get("p_id"), day);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("meal_count", store.row("SELECT COUNT(*) AS \"count\","
                    + " SUM(CASE WHEN meal_eattime LIKE '%0%' THEN 1 ELSE 0 END) AS breakfast,"
                    + " SUM(CASE WHEN meal_eattime LIKE '%1%' THEN 1 ELSE 0 END) AS lunch,"
                    + " SUM(CASE WHEN meal_eattime LIKE '%2%' THEN 1 ELSE 0 END) AS dinner FROM meal_order WHERE meal_eatday = ?", day));
            List<Map<String, Object>> list = store.rows("SELECT s.s_name, s.s_pic, s.s_duties, s.s_unit, s.s_tel, o.meal_eattime"
                    + " FROM meal_order o JOIN student s ON s.s_id = o.s_id WHERE o.meal_eatday = ? ORDER BY o.mo_id"
                    + " LIMIT ? OFFSET ?", day, PAGE_SIZE, offset(request, "page_no"));
            for (Map<String, Object> row : list) {
                List<String> meals = new ArrayList<>();
                for (String meal : String.valueOf(row.remove("meal_eattime")).split(",")) {
                    meals.add(meal.equals("0") ? "早餐" : meal.equals("1") ? "午餐" : "晚餐");
                }
                row.put("meal_info", String.join("、", meals));
            }
            page.put("meal_list", list);
            return ok(page);
        });
        server.on("Teacher", "getStayList", request -> {
            Map<String, Object> page = calendar(store, "stay_limit_month");
            page.put("assign_type", store.row("SELECT assign_type FROM work_setting").get("assign_type"));
            page.put("stay_list", store.rows("SELECT CAST(o.stay_orderday AS VARCHAR) AS stay_orderday,"
                    + " SUM(CASE WHEN o.sr_id > 0 THEN 1 ELSE 0 END) AS is_allocate,"
                    + " SUM(CASE WHEN o.sr_id > 0 THEN 0 ELSE 1 END) AS not_allocate,"
                    + " MAX(CASE WHEN o.time > COALESCE(s.seen, 0) THEN 1 ELSE 0 END) AS new_info FROM stay_order o"
                    + " LEFT JOIN order_seen s ON s.kind = 'stay' AND s.p_id = ? AND s.order_day = o.stay_orderday"
                    + " WHERE o.stay_orderday >= ? GROUP BY o.stay_orderday ORDER BY o.stay_orderday",
                    request.get("p_id"), LocalDate.now().withDayOfMonth(1)));
            return ok(page);
        });
        server.on("Teacher", "getStayInfo", request -> {
            String day = request.get("stay_orderday");
            seen(store, "stay", request.get("p_id"), day);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("stay_count", store.row("SELECT COUNT(*) AS \"count\", SUM(CASE WHEN r.sr_kind = 1 THEN 1 ELSE 0 END)"
                    + " AS common_room, SUM(CASE WHEN r.sr_kind = 2 THEN 1 ELSE 0 END) AS special_room FROM stay_order o"
                    + " LEFT JOIN dorm_room r ON r.sr_id = o.sr_id WHERE o.stay_orderday = ?", day));
            page.put("stay_list", store.rows("SELECT s.s_id, s.s_name, s.s_pic, s.s_sex, s.s_duties, s.s_unit, s.s_tel, o.sr_id,"
                    + " COALESCE(r.sr_name, '') AS sr_name, CAST(o.stay_orderday AS VARCHAR) AS student_orderday"
                    + " FROM stay_order o JOIN student s ON s.s_id = o.s_id LEFT JOIN dorm_room r ON r.sr_id = o.sr_id"
                    + " WHERE o.stay_orderday = ? ORDER BY o.so_id LIMIT ? OFFSET ?", day, PAGE_SIZE, offset(request, "page_no")));
            return ok(page);
        });
        server.on("Teacher", "getRoomList", request -> {
            Map<String, Object> rooms = new LinkedHashMap<>();
            rooms.put("room_list", store.rows("SELECT sr_id, sr_name FROM dorm_room ORDER BY sr_id"));
            return ok(rooms);
        });
        server.on("Teacher", "setStay", request -> {
            if (store.row("SELECT 1 FROM dorm_room WHERE sr_id = ?", request.get("sr_id")) == null) {
                return fail("没有这个房间");
            }
            int changed = store.update("UPDATE stay_order SET sr_id = ? WHERE s_id = ? AND stay_orderday = ?",
                    request.get("sr_id"), request.get("s_id"), request.get("stay_orderday"));
            return changed == 0 ? fail("该学员当天没有预订住宿") : ok("分配成功", "");
        });
        server.on("Teacher", "setAssignType", request -> {
            int type = request.getInt("type", 0);
            if (type != 1 && type != 2) {
                return fail("分配方式有误");
            }
            store.update("UPDATE work_setting SET assign_type = ?", type);
            return ok("设置成功", "");
        });
        server.on("Team", "zyApplyPage", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("rule", store.rows("SELECT r_id, r_name FROM flow_rule WHERE r_business = 'zy' ORDER BY r_id"));
            page.put("room", store.rows("SELECT cr_id, cr_name FROM classroom ORDER BY cr_id"));
            return ok(page);
        });
        server.on("Team", "zyApplySubmit", request -> {
            String refused = refuseMatter(request);
            if (refused != null) {
                return fail(refused);
            }
            store.insert("INSERT INTO important_matter (p_id, r_id, type, stime, etime, cr_id, content, leader, remark, de_id,"
                    + " teaching, teaching_about, time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", request.get("p_id"),
                    request.getInt("r_id", 0), request.getInt("type", 1), request.get("stime"), request.get("etime"),
                    request.getInt("cr_id", 0), request.get("content"), request.get("leader"), request.get("remark"),
                    request.get("de_id"), request.get("teaching"), request.get("teaching_about"), LaunchCalls.now());
            return ok("提交成功", "");
        });
        server.on("Team", "zyUpdateSubmit", request -> {
            String refused = refuseMatter(request);
            if (refused != null) {
                return fail(refused);
            }
            int changed = store.update("UPDATE important_matter SET r_id = ?, type = ?, stime = ?, etime = ?, cr_id = ?,"
                    + " content = ?, leader = ?, remark = ?, de_id = ?, teaching = ?, teaching_about = ? WHERE zya_id = ?"
                    + " AND p_id = ?", request.getInt("r_id", 0), request.getInt("type", 1), request.get("stime"),
                    request.get("etime"), request.getInt("cr_id", 0), request.get("content"), request.get("leader"),
                    request.get("remark"), request.get("de_id"), request.get("teaching"), request.get("teaching_about"),
                    request.get("zya_id"), request.get("p_id"));
            return changed == 0 ? fail("没有这个事项") : ok("修改成功", "");
        });
        server.on("Team", "workPlanIndex", request -> ok(weekPlan(store, request)));
        server.on("Team", "addWorkPlanPage", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("importantThings", store.rows("SELECT m.zya_id, m.content, m.stime AS datetime,"
                    + " COALESCE(r.cr_name, '') AS address FROM important_matter m LEFT JOIN classroom r ON r.cr_id = m.cr_id"
                    + " WHERE m.p_id = ? ORDER BY m.stime DESC", request.get("p_id")));
            return ok(page);
        });
        server.on("Team", "workPlanSubmit", request -> {
            if (request.get("content").isEmpty() || request.get("stime").isEmpty() || request.get("etime").isEmpty()) {
                return fail("请填写完整的工作计划");
            }
            store.insert("INSERT INTO work_plan (p_id, zya_id, content, stime, etime, address) VALUES (?, ?, ?, ?, ?, ?)",
                    request.get("p_id"), request.getInt("zya_id", 0), request.get("content"), request.get("stime"),
                    request.get("etime"), request.get("address"));
            return ok("提交成功", "");
        });
    }

    /** The lessons a staff member sees by `type`: 3 all, 2 those of the classes they head, else their own. */
    private static final String LESSONS = " FROM lesson l JOIN school_class c ON c.c_id = l.c_id JOIN course o ON o.co_id = l.co_id"
            + " JOIN staff p ON p.p_id = l.p_id JOIN classroom r ON r.cr_id = l.cr_id"
            + " WHERE (? = 3 OR (? = 2 AND c.head_p_id = ?) OR (? NOT IN (2, 3) AND l.p_id = ?))";

    private static Object[] lessonFilter(SchoolServer.Request request, Object... more) {
        int type = request.getInt("type", 1);
        String staff = request.get("p_id");
        Object[] args = new Object[5 + more.length];
        Object[] filter = {type, type, staff, type, staff};
        System.arraycopy(filter, 0, args, 0, 5);
        System.arraycopy(more, 0, args, 5, more.length);
        return args;
    }

    /** The slot to clock in next today: 1 morning (before noon, not yet), 2 afternoon (not yet), else 0. */
    private static int nextSlot(List<Map<String, Object>> signed) {
        boolean morning = false;
        boolean afternoon = false;
        for (Map<String, Object> sign : signed) {
            morning |= ((Number) sign.get("kp_sjd")).intValue() == 1;
            afternoon |= ((Number) sign.get("kp_sjd")).intValue() == 2;
        }
        return !morning && LocalTime.now().getHour() < 12 ? 1 : afternoon ? 0 : 2;
    }

    /** A booking calendar's head: today and the number of months it shows. */
    private static Map<String, Object> calendar(Store store, String months) throws SQLException {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("now_date", LocalDate.now().toString());
        page.put("limit_month", store.row("SELECT " + months + " AS m FROM work_setting").get("m"));
        return page;
    }

    private static void seen(Store store, String kind, String staff, String day) throws SQLException {
        store.update("MERGE INTO order_seen (kind, p_id, order_day, seen) KEY (kind, p_id, order_day) VALUES (?, ?, ?, ?)",
                kind, staff, day, LaunchCalls.now());
    }

    private static int offset(SchoolServer.Request request, String page) {
        return (Math.max(request.getInt(page, 1), 1) - 1) * PAGE_SIZE;
    }

    private static String refuseMatter(SchoolServer.Request request) {
        if (request.get("content").isEmpty()) {
            return "请填写事项内容";
        }
        return request.get("stime").isEmpty() || request.get("etime").isEmpty() ? "请选择起止时间" : null;
    }

    /**
     * The week table of every staff member's plans: `timestamp` (the Monday shown, unix seconds) moves a week back
     * for turn 1 and on for turn 2; without it the current week is shown.
     */
    private static Map<String, Object> weekPlan(Store store, SchoolServer.Request request) throws SQLException {
        ZoneId zone = ZoneId.systemDefault();
        long shown = request.getLong("timestamp", 0);
        LocalDate monday = shown > 0 ? LocalDate.ofInstant(java.time.Instant.ofEpochSecond(shown), zone)
                : LocalDate.now().with(DayOfWeek.MONDAY);
        monday = monday.plusWeeks("1".equals(request.get("turn")) && shown > 0 ? -1
                : "2".equals(request.get("turn")) && shown > 0 ? 1 : 0);
        DateTimeFormatter label = DateTimeFormatter.ofPattern("M月d日");
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("week", "姓名");
        for (int day = 0; day < 5; day++) {
            head.put("week" + (day + 1), WEEKDAYS[day] + "(" + monday.plusDays(day).format(label) + ")");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> staff : store.rows("SELECT p_id, p_name FROM staff ORDER BY p_id")) {
            for (int day = 0; day < 5; day++) {
                staff.put("week" + (day + 1), store.rows("SELECT SUBSTRING(w.stime, 12) || '-' || SUBSTRING(w.etime, 12)"
                        + " AS worktime, w.address, w.content AS plan, COALESCE(m.leader, '') AS leader FROM work_plan w"
                        + " LEFT JOIN important_matter m ON m.zya_id = w.zya_id WHERE w.p_id = ? AND LEFT(w.stime, 10) = ?"
                        + " ORDER BY w.stime", staff.get("p_id"), monday.plusDays(day).toString()));
            }
            rows.add(staff);
        }
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("timestamp", monday.atStartOfDay(zone).toEpochSecond());
        week.put("week", monday.getYear() + "年" + monday.format(label) + "-" + monday.plusDays(4).format(label));
        week.put("listHead", head);
        week.put("list", rows);
        return week;
    }
}
