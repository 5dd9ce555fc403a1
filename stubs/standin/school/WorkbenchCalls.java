// Stand-in school server: the calls of the staff workbench (api.md 9.3-9.18): clock-in, the timetable, the meals and
// rooms that students book, lesson attendance, staff leave, the work log, course evaluations, class reports and
// archives, questionnaires, scores and exam results, official documents, the think tank, the online classroom,
// important matters and the week's work plan.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
            // className is where the lesson is held, as the detail shows it under the address.
            return ok(store.rows("SELECT o.co_name, c.c_name, r.cr_name AS \"className\", p.p_name AS teachername,"
                    + " l.lpc_time AS \"arrangeTime\"" + LESSONS
                    + " AND l.lpc_schoolday = ? AND l.lpc_slot = ? ORDER BY l.lpc_time",
                    lessonFilter(request, day, request.getInt("interval", 1))));
        });
        server.on("Teacher", "getMealList", request -> {
            Map<String, Object> page = calendar(store, "meal");
            page.put("data", store.rows("SELECT CAST(o.meal_eatday AS VARCHAR) AS meal_eatday,"
                    + " SUM(CASE WHEN o.meal_eattime LIKE '%0%' THEN 1 ELSE 0 END) AS breakfast,"
                    + " SUM(CASE WHEN o.meal_eattime LIKE '%1%' THEN 1 ELSE 0 END) AS lunch,"
                    + " SUM(CASE WHEN o.meal_eattime LIKE '%2%' THEN 1 ELSE 0 END) AS dinner,"
                    + " CASE WHEN COUNT(*) > MAX(COALESCE(s.seen_count, 0)) THEN 1 ELSE 0 END AS new_info FROM meal_order o"
                    + " LEFT JOIN order_seen s ON s.kind = 'meal' AND s.p_id = ? AND s.order_day = o.meal_eatday"
                    + " WHERE o.meal_eatday >= ? GROUP BY o.meal_eatday ORDER BY o.meal_eatday",
                    request.get("p_id"), LocalDate.now().withDayOfMonth(1)));
            return ok(page);
        });
        server.on("Teacher", "getMealInfo", request -> {
            String day = request.get("meal_eatday");
            seen(store, "meal", request.get("p_id"), day, "meal_order", "meal_eatday");
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("meal_count", store.row("SELECT COUNT(*) AS \"count\","
                    + " SUM(CASE WHEN meal_eattime LIKE '%0%' THEN 1 ELSE 0 END) AS breakfast,"
                    + " SUM(CASE WHEN meal_eattime LIKE '%1%' THEN 1 ELSE 0 END) AS lunch,"
                    + " SUM(CASE WHEN meal_eattime LIKE '%2%' THEN 1 ELSE 0 END) AS dinner FROM meal_order WHERE meal_eatday = ?", day));
            List<Map<String, Object>> list = store.rows("SELECT s.s_name, s.s_pic, s.s_duties, s.s_unit, s.s_tel, o.meal_eattime"
                    + " FROM meal_order o JOIN student s ON s.s_id = o.s_id WHERE o.meal_eatday = ? ORDER BY o.s_id"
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
            Map<String, Object> page = calendar(store, "stay");
            page.put("assign_type", store.row("SELECT assign_type FROM work_setting").get("assign_type"));
            page.put("stay_list", store.rows("SELECT CAST(o.stay_orderday AS VARCHAR) AS stay_orderday,"
                    + " SUM(CASE WHEN o.sr_id > 0 THEN 1 ELSE 0 END) AS is_allocate,"
                    + " SUM(CASE WHEN o.sr_id > 0 THEN 0 ELSE 1 END) AS not_allocate,"
                    + " CASE WHEN COUNT(*) > MAX(COALESCE(s.seen_count, 0)) THEN 1 ELSE 0 END AS new_info FROM stay_order o"
                    + " LEFT JOIN order_seen s ON s.kind = 'stay' AND s.p_id = ? AND s.order_day = o.stay_orderday"
                    + " WHERE o.stay_orderday >= ? GROUP BY o.stay_orderday ORDER BY o.stay_orderday",
                    request.get("p_id"), LocalDate.now().withDayOfMonth(1)));
            return ok(page);
        });
        server.on("Teacher", "getStayInfo", request -> {
            String day = request.get("stay_orderday");
            seen(store, "stay", request.get("p_id"), day, "stay_order", "stay_orderday");
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("stay_count", store.row("SELECT COUNT(*) AS \"count\", SUM(CASE WHEN o.sr_id > 0 AND x.sr_id IS NULL"
                    + " THEN 1 ELSE 0 END) AS common_room, SUM(CASE WHEN x.sr_id IS NULL THEN 0 ELSE 1 END) AS special_room"
                    + " FROM stay_order o LEFT JOIN special_room x ON x.sr_id = o.sr_id WHERE o.stay_orderday = ?", day));
            // The row shows the sex as a word after 性别：.
            page.put("stay_list", store.rows("SELECT s.s_id, s.s_name, s.s_pic, " + SEX + " AS s_sex, s.s_duties, s.s_unit, s.s_tel, o.sr_id,"
                    + " COALESCE(r.sr_name, '') AS sr_name, CAST(o.stay_orderday AS VARCHAR) AS student_orderday"
                    + " FROM stay_order o JOIN student s ON s.s_id = o.s_id LEFT JOIN dorm_room r ON r.sr_id = o.sr_id"
                    + " WHERE o.stay_orderday = ? ORDER BY o.s_id LIMIT ? OFFSET ?", day, PAGE_SIZE, offset(request, "page_no")));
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
            MatterReviewCalls.collect(store, request.get("stime"), request.get("p_id"));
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
        registerLessonAttendance(server);
        registerStaffLeave(server);
        registerWorkLog(server);
        registerEvaluation(server);
        registerClassReports(server);
        registerThinktank(server);
        registerSurveys(server);
        registerScores(server);
        registerExamScores(server);
        registerVideoRanks(server);
        registerOfficialDocs(server);
        registerOnlineClassroom(server, "Student", 1, "s_id");
        registerOnlineClassroom(server, "Teacher", 2, "p_id");
        registerOnlineProgress(server);
        server.on("resourcesList", request -> {
            // The player loads ed_link as given: a whole address.
            List<Map<String, Object>> materials = store.rows("SELECT ed_id, c_id, ed_name, ? || ed_link AS ed_link, ed_time"
                    + " FROM teaching_material WHERE c_id = ? ORDER BY ed_time DESC, ed_id DESC LIMIT ? OFFSET ?", server.url(),
                    request.get("c_id"), PAGE_SIZE, offset(request, "page"));
            // The staff list reads the time as yyyy-MM-dd HH:mm, the students' list as unix seconds.
            for (Map<String, Object> material : materials) {
                long time = ((Number) material.get("ed_time")).longValue();
                material.put("ed_time", "Teacher".equals(request.module) ? java.time.LocalDateTime.ofInstant(java.time.Instant
                        .ofEpochSecond(time), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                        : String.valueOf(time));
            }
            return ok(materials);
        });
        server.on("Team", "hyApplyPage", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("rule", store.rows("SELECT r_id, r_name FROM office_rule WHERE type = 1 ORDER BY r_id"));
            page.put("room", store.rows("SELECT cr_id, cr_name FROM classroom ORDER BY cr_id"));
            page.put("leave", store.rows("SELECT r_id, r_name FROM flow_rule WHERE r_business = 'leave' ORDER BY r_id"));
            return ok(page);
        });
    }

    /** A class's score schemes (量化考核) and its assessment (考核鉴定) as staff and the student read them (api.md 9.9). */
    private static void registerScores(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getClassAppraise", request -> ok(classes(store, request, STUDENTS + SCORES, MINE,
                HomeCalls.staffPower(store, request.get("p_id")), request.get("p_id"), request.get("p_id"))));
        server.on("classScores", request -> ok(store.rows("SELECT sc_id, sc_name FROM score_scheme WHERE c_id = ? ORDER BY sc_id",
                request.get("c_id"))));
        server.on("conpreScore", request -> ok(store.rows("SELECT s.s_name, s.s_pic, CAST(COALESCE(SUM(e.score), 0) AS VARCHAR)"
                + " AS s_score FROM class_member m JOIN student s ON s.s_id = m.s_id LEFT JOIN appraisal_entry e ON e.c_id = m.c_id"
                + " AND e.s_id = m.s_id AND " + SCHEME + " WHERE m.c_id = ? GROUP BY s.s_id, s.s_name,"
                + " s.s_pic ORDER BY COALESCE(SUM(e.score), 0) DESC, s.s_id LIMIT ? OFFSET ?", request.get("sc_id"),
                request.get("c_id"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "getClassSubjectList", request -> {
            Map<String, Object> subjects = new LinkedHashMap<>();
            for (String kind : new String[] {"base", "add", "reduce"}) {
                List<Map<String, Object>> tops = store.rows("SELECT sm_id, sm_name, CAST(sm_total AS VARCHAR) AS sm_total"
                        + " FROM assess_subject WHERE c_id = ? AND kind = ? AND parent_id = 0 ORDER BY sm_id", request.get("c_id"), kind);
                for (Map<String, Object> top : tops) {
                    top.put("son", store.rows("SELECT sm_id, sm_name, CAST(sm_total AS VARCHAR) AS sm_total FROM assess_subject"
                            + " WHERE parent_id = ? ORDER BY sm_id", top.get("sm_id")));
                }
                subjects.put(kind, tops);
            }
            return ok(subjects);
        });
        server.on("Teacher", "getClassStuScoreList", request -> ok(store.rows("SELECT s.s_id, s.s_name, s.s_pic,"
                + " CAST(COALESCE((SELECT SUM(CASE WHEN j.kind = 'reduce' AND ? = '' THEN -x.score ELSE x.score END)"
                + " FROM subject_score x JOIN assess_subject j ON j.sm_id = x.sm_id"
                + " WHERE x.s_id = s.s_id AND j.c_id = m.c_id AND (? = '' OR CAST(j.sm_id AS VARCHAR) = ?"
                + " OR CAST(j.parent_id AS VARCHAR) = ?)), 0) AS VARCHAR) AS score FROM class_member m JOIN student s"
                + " ON s.s_id = m.s_id WHERE m.c_id = ? ORDER BY s.s_id", request.get("sm_id"), request.get("sm_id"),
                request.get("sm_id"), request.get("sm_id"), request.get("c_id"))));
        server.on("Student", "getStudentDuty", request -> ok(store.rows("SELECT cd_id, name FROM class_duty ORDER BY cd_id")));
        server.on("Student", "stuSubjectScore", request -> {
            Map<String, Object> student = store.row("SELECT s.s_id, s.s_name, s.s_pic, c.c_id, c.c_name, m.s_class_duty"
                    + " FROM class_member m JOIN student s ON s.s_id = m.s_id JOIN school_class c ON c.c_id = m.c_id"
                    + " WHERE m.s_id = ? AND m.c_id = ?", request.get("s_id"), request.get("c_id"));
            if (student == null) {
                return fail("该学员不在这个班级");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("stuInfo", student);
            detail.put("classList", store.rows("SELECT c.c_id, c.c_name FROM class_member m JOIN school_class c ON c.c_id = m.c_id"
                    + " WHERE m.s_id = ? ORDER BY m.joined DESC", request.get("s_id")));
            List<Map<String, Object>> subjects = new ArrayList<>();
            int total = 0;
            for (Map<String, Object> top : store.rows("SELECT sm_id, sm_name AS name, kind FROM assess_subject WHERE c_id = ?"
                    + " AND parent_id = 0 ORDER BY sm_id", request.get("c_id"))) {
                List<Map<String, Object>> sons = store.rows("SELECT j.sm_name AS name, CAST(COALESCE(x.score, 0) AS VARCHAR)"
                        + " AS score FROM assess_subject j LEFT JOIN subject_score x ON x.sm_id = j.sm_id AND x.s_id = ?"
                        + " WHERE j.parent_id = ? ORDER BY j.sm_id", request.get("s_id"), top.get("sm_id"));
                int score = ((Number) store.row("SELECT COALESCE(SUM(x.score), 0) AS n FROM subject_score x JOIN assess_subject j"
                        + " ON j.sm_id = x.sm_id WHERE x.s_id = ? AND (j.sm_id = ? OR j.parent_id = ?)", request.get("s_id"),
                        top.get("sm_id"), top.get("sm_id")).get("n")).intValue();
                total += "reduce".equals(top.remove("kind")) ? -score : score;
                top.remove("sm_id");
                top.put("score", String.valueOf(score));
                top.put("son", sons);
                subjects.add(top);
            }
            Map<String, Object> totals = new LinkedHashMap<>();
            totals.put("score", String.valueOf(total));
            totals.put("level", total >= 90 ? "优秀" : total >= 80 ? "良好" : total >= 60 ? "合格" : "不合格");
            Map<String, Object> score = new LinkedHashMap<>();
            score.put("total", totals);
            score.put("subject", subjects);
            Map<String, Object> evaluate = store.row("SELECT content, CAST(status AS VARCHAR) AS status FROM self_evaluation"
                    + " WHERE c_id = ? AND s_id = ?", request.get("c_id"), request.get("s_id"));
            score.put("evaluate", evaluate != null ? evaluate : Map.of("content", "", "status", "0"));
            detail.put("scoreInfo", score);
            return ok(detail);
        });
        server.on("setStuSelfEvaluate", request -> {
            if (request.get("content").trim().isEmpty()) {
                return fail("请填写自我鉴定");
            }
            if (store.row("SELECT 1 FROM class_member WHERE c_id = ? AND s_id = ?", request.get("c_id"), request.get("s_id")) == null) {
                return fail("该学员不在这个班级");
            }
            store.update("MERGE INTO self_evaluation (c_id, s_id, content, status, time) KEY (c_id, s_id) VALUES (?, ?, ?, 0, ?)",
                    request.get("c_id"), request.get("s_id"), request.get("content"), LaunchCalls.now());
            return ok("提交成功", "");
        });
    }

    /**
     * The online classroom (the grid video system, api.md 9.10): students are user type 1, by s_id, staff 2, by p_id.
     * Its columns, courses, videos and tasks are LearningCalls'.
     */
    private static void registerOnlineClassroom(SchoolServer server, String module, int type, String user) {
        Store store = server.store;
        server.on(module, "setVideoHit", request -> store.update("UPDATE grid_video SET hit = hit + 1 WHERE video_id = ?"
                + " AND source = ?", request.get("video_id"), request.get("source")) == 0 ? fail("没有这个视频") : ok(""));
        server.on(module, "setVideoPraise", request -> {
            if (store.row("SELECT 1 FROM grid_video WHERE video_id = ?", request.get("video_id")) == null) {
                return fail("没有这个视频");
            }
            if (store.update("DELETE FROM grid_praise WHERE user_type = ? AND user_id = ? AND video_id = ?", type,
                    request.get(user), request.get("video_id")) > 0) {
                return ok("已取消点赞", "");
            }
            store.update("INSERT INTO grid_praise (user_type, user_id, video_id) VALUES (?, ?, ?)", type, request.get(user),
                    request.get("video_id"));
            return ok("点赞成功", "");
        });
        server.on(module, "setVideoComment", request -> {
            if (request.get("content").trim().isEmpty()) {
                return fail("请输入评论内容");
            }
            store.insert("INSERT INTO grid_comment (user_type, user_id, video_id, content, time) VALUES (?, ?, ?, ?, ?)",
                    type, request.get(user), request.get("video_id"), request.get("content"), LaunchCalls.now());
            return ok("评论成功", "");
        });
        server.on(module, "getVideoCommentList", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", store.rows("SELECT COALESCE(p.p_name, s.s_name, '') AS name, COALESCE(p.p_photourl, s.s_pic, '')"
                    + " AS icon, COALESCE(p.p_zw, s.s_duties, '') AS appellation, g.content, CAST(g.time AS VARCHAR) AS time"
                    + " FROM grid_comment g LEFT JOIN staff p ON g.user_type = 2 AND p.p_id = g.user_id LEFT JOIN student s"
                    + " ON g.user_type = 1 AND s.s_id = g.user_id WHERE g.video_id = ? ORDER BY g.gc_id DESC LIMIT ? OFFSET ?",
                    request.get("video_id"), PAGE_SIZE, offset(request, "page")));
            return ok(page);
        });
        server.on(module, "setVideoWatchRecord", request -> {
            Map<String, Object> video = store.row("SELECT video_name, video_img FROM grid_video WHERE video_id = ?",
                    request.get("video_id"));
            if (video == null) {
                return fail("没有这个视频");
            }
            if (store.update("UPDATE grid_watch SET finished = 1, vh_time = ? WHERE user_type = ? AND user_id = ? AND video_id = ?",
                    LaunchCalls.now(), type, request.get(user), request.get("video_id")) == 0) {
                store.update("INSERT INTO grid_watch (user_type, user_id, video_id, finished, vh_time) VALUES (?, ?, ?, 1, ?)",
                        type, request.get(user), request.get("video_id"), LaunchCalls.now());
            }
            // The learning record (CommonCalls) counts the videos a user watched to the end, by class; staff have class 0.
            store.insert("INSERT INTO study_watch (user_type, user_id, c_id, title, img, time, finished) VALUES (?, ?, ?, ?, ?, ?, 1)",
                    type, request.get(user), request.getInt("c_id", 0), video.get("video_name"), video.get("video_img"),
                    LaunchCalls.now());
            return ok("");
        });
        server.on(module, "setVideoProgressRecord", request -> {
            if (store.row("SELECT 1 FROM grid_video WHERE video_id = ?", request.get("video_id")) == null) {
                return fail("没有这个视频");
            }
            store.update("MERGE INTO grid_watch (user_type, user_id, video_id, watch_time, finished, vh_time) KEY (user_type,"
                    + " user_id, video_id) VALUES (?, ?, ?, ?, COALESCE((SELECT finished FROM grid_watch WHERE user_type = ?"
                    + " AND user_id = ? AND video_id = ?), 0), ?)", type, request.get(user), request.get("video_id"),
                    Math.max(request.getInt("watch_time", 0), 0), type, request.get(user), request.get("video_id"), LaunchCalls.now());
            return ok("");
        });
    }

    /** Staff's watch history in the online classroom (a student's history is StudentJobCalls'). */
    private static void registerOnlineProgress(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getLearningRecord", request -> ok(store.rows("SELECT CAST(v.course_id AS VARCHAR) AS id,"
                + " v.video_name AS video_title, v.video_img AS video_photo, CAST(w.vh_time AS VARCHAR) AS vh_time,"
                + " CAST(v.source AS VARCHAR) AS vh_source, CAST(w.finished AS VARCHAR) AS watch FROM grid_watch w"
                + " JOIN grid_video v ON v.video_id = w.video_id WHERE w.user_type = 2 AND w.user_id = ? ORDER BY w.vh_time DESC"
                + " LIMIT ? OFFSET ?", request.get("p_id"), PAGE_SIZE, offset(request, "page"))));
    }

    /** Official documents (公文, api.md 9.15): approval by the staff chosen, then publishing to readers. */
    private static void registerOfficialDocs(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "pushOfficial", request -> ok(withOthers(store, dated(store.rows("SELECT '' AS ofa_id, d.of_id, d.of_name,"
                + " d.of_url, CAST(d.of_views AS VARCHAR) AS of_view, 1 AS ofa_status, '' AS ofa_advice, '' AS ofa_sign,"
                + " '' AS ofa_time, r.ofs_time FROM official_doc_reader r JOIN official_doc d"
                + " ON d.of_id = r.of_id WHERE r.p_id = ? AND d.of_name LIKE ? ORDER BY r.ofs_time DESC, d.of_id DESC"
                + " LIMIT ? OFFSET ?", request.get("p_id"), like(request, "search"), PAGE_SIZE, offset(request, "page")), "ofs_time"), 0)));
        server.on("Teacher", "officialApprovalList", request -> ok(withOthers(store, dated(store.rows("SELECT CAST(a.ofa_id AS VARCHAR)"
                + " AS ofa_id, d.of_id, d.of_name, d.of_url, CAST(d.of_views AS VARCHAR) AS of_view, a.ofa_status, a.ofa_advice,"
                + " a.ofa_sign, a.ofa_time, '' AS ofs_time FROM official_doc_approval a"
                + " JOIN official_doc d ON d.of_id = a.of_id WHERE a.p_id = ? AND d.of_name LIKE ? ORDER BY a.ofa_status,"
                + " a.ofa_id DESC LIMIT ? OFFSET ?", request.get("p_id"), like(request, "search"), PAGE_SIZE,
                offset(request, "page")), "ofa_time"), 1)));
        server.on("Teacher", "officialApproval", request -> {
            if (request.get("ofa_advice").trim().isEmpty()) {
                return fail("请填写审批意见");
            }
            int changed = store.update("UPDATE official_doc_approval a SET ofa_status = 1, ofa_advice = ?, ofa_time = ?,"
                    + " ofa_sign = (SELECT p_name FROM staff WHERE p_id = a.p_id) WHERE ofa_id = ? AND ofa_status = 0",
                    request.get("ofa_advice"), LaunchCalls.now(), request.get("ofa_id"));
            return changed == 0 ? fail("该公文已审批") : ok("审批成功", "");
        });
        server.on("Teacher", "officialManage", request -> {
            List<Map<String, Object>> docs = dated(store.rows("SELECT of_id, of_name, of_url, CASE flag WHEN 0 THEN '待送审' WHEN 1"
                    + " THEN '审批中' WHEN 2 THEN '审批结束' ELSE '已发布' END AS of_status, of_updatetime, flag FROM official_doc"
                    + " ORDER BY of_updatetime DESC, of_id DESC LIMIT ? OFFSET ?",
                    PAGE_SIZE, offset(request, "page")), "of_updatetime");
            for (Map<String, Object> doc : docs) {
                doc.put("viewable", dated(store.rows("SELECT p.p_name, r.ofs_time FROM official_doc_reader r"
                        + " JOIN staff p ON p.p_id = r.p_id WHERE r.of_id = ? ORDER BY r.ofs_time", doc.get("of_id")), "ofs_time"));
                doc.put("history", dated(store.rows("SELECT p.p_name, a.ofa_advice, a.ofa_sign, a.ofa_time"
                        + " FROM official_doc_approval a JOIN staff p ON p.p_id = a.p_id WHERE a.of_id = ? AND a.ofa_status = 1"
                        + " ORDER BY a.ofa_time", doc.get("of_id")), "ofa_time"));
            }
            return ok(docs);
        });
        // As the management list's buttons call them: 送审 sends a document to approvers, 发布 releases it to readers.
        server.on("Teacher", "sendOfficial", request -> docStep(store, request, 0, 1, "official_doc_approval (of_id, p_id)",
                "送审成功"));
        server.on("Teacher", "cancelOfficial", request -> store.update("UPDATE official_doc SET flag = 2, of_updatetime = ?"
                + " WHERE of_id = ? AND flag = 1", LaunchCalls.now(), request.get("of_id")) == 0 ? fail("该公文不在审批中")
                : ok("已结束审批", ""));
        server.on("Teacher", "releaseOfficial", request -> docStep(store, request, 2, 3, "official_doc_reader (of_id, p_id, ofs_time)",
                "发布成功"));
        server.on("Teacher", "addOfficialView", request -> {
            store.update("UPDATE official_doc SET of_views = of_views + 1 WHERE of_id = ?", request.get("of_id"));
            return ok("");
        });
    }

    /** Moves a document from flag `from` to `to`, adding a row of `rows` for each staff member in p_id. */
    private static SchoolServer.Reply docStep(Store store, SchoolServer.Request request, int from, int to, String rows,
            String done) throws SQLException {
        List<String> staff = new ArrayList<>();
        for (String id : request.get("p_id").split(",")) {
            if (!id.trim().isEmpty() && store.row("SELECT 1 FROM staff WHERE p_id = ?", id.trim()) != null) {
                staff.add(id.trim());
            }
        }
        if (staff.isEmpty()) {
            return fail("请选择人员");
        }
        if (store.update("UPDATE official_doc SET flag = ?, of_updatetime = ? WHERE of_id = ? AND flag IN (?, ?)", to,
                LaunchCalls.now(), request.get("of_id"), from, to) == 0) {
            return fail("该公文当前不能这样操作");
        }
        for (String id : staff) {
            if (rows.contains("ofs_time")) {
                store.update("MERGE INTO " + rows + " KEY (of_id, p_id) VALUES (?, ?, ?)", request.get("of_id"), id,
                        LaunchCalls.now());
            } else if (store.row("SELECT 1 FROM official_doc_approval WHERE of_id = ? AND p_id = ?", request.get("of_id"), id)
                    == null) {
                store.insert("INSERT INTO " + rows + " VALUES (?, ?)", request.get("of_id"), id);
            }
        }
        return ok(done, "");
    }

    /** Adds to each document the approvals of the others ({@code mine} 1: of the approvers but the row's own). */
    private static List<Map<String, Object>> withOthers(Store store, List<Map<String, Object>> docs, int mine)
            throws SQLException {
        for (Map<String, Object> doc : docs) {
            doc.put("other", dated(store.rows("SELECT p.p_name, COALESCE(d.de_name, '') AS de_name, a.ofa_advice, a.ofa_sign,"
                    + " a.ofa_time FROM official_doc_approval a JOIN staff p ON p.p_id = a.p_id"
                    + " LEFT JOIN department d ON d.de_id = p.de_id WHERE a.of_id = ? AND a.ofa_status = 1"
                    + " AND CAST(a.ofa_id AS VARCHAR) <> ? ORDER BY a.ofa_time", doc.get("of_id"), mine == 1 ? doc.get("ofa_id") : ""), "ofa_time"));
        }
        return docs;
    }

    /** The rows with their given times (seconds) as the document screens show them, a time not set (0) empty. */
    private static List<Map<String, Object>> dated(List<Map<String, Object>> rows, String column) {
        for (Map<String, Object> row : rows) {
            Object time = row.get(column);
            row.put(column, time instanceof Number && ((Number) time).longValue() > 0 ? DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(((Number) time).longValue())) : "");
        }
        return rows;
    }

    /** The online courses as staff see them, and who and what is watched most (api.md 9.10). */
    private static void registerVideoRanks(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getVideoList", request -> {
            int size = Math.max(request.getInt("page_size", PAGE_SIZE), 1);
            List<Map<String, Object>> videos = store.rows("SELECT v.v_id, v.v_title, v.v_credit, CAST(v.v_time AS VARCHAR) AS v_time,"
                    + " CAST(COALESCE((SELECT SUM(vp_hit_count) FROM video_part WHERE v_id = v.v_id), 0) AS VARCHAR) AS hit_count,"
                    + " '0' AS watch_step FROM video v ORDER BY v.v_time DESC, v.v_id DESC LIMIT ? OFFSET ?", size,
                    (Math.max(request.getInt("page_no", 1), 1) - 1) * size);
            for (Map<String, Object> video : videos) {
                video.put("videoPart", store.rows("SELECT vp_id, vp_title, vp_pic, vp_path, CAST(vp_hit_count AS VARCHAR)"
                        + " AS vp_hit_count, '0' AS is_select FROM video_part WHERE v_id = ? ORDER BY vp_id", video.get("v_id")));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("video_list", videos);
            return ok(page);
        });
        server.on("Teacher", "getRanking", request -> {
            int size = Math.max(request.getInt("page_size", 30), 1);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("rank_list", store.rows("SELECT s.s_name, s.s_pic, CAST(SUM(h.watch_time) / 60 AS VARCHAR) AS time_count"
                    + " FROM video_history h JOIN student s ON s.s_id = h.u_id GROUP BY s.s_id, s.s_name, s.s_pic"
                    + " ORDER BY SUM(h.watch_time) DESC, s.s_id LIMIT ? OFFSET ?", size,
                    (Math.max(request.getInt("page_no", 1), 1) - 1) * size));
            return ok(page);
        });
        server.on("Hub", "excellentVideoRank", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("rank_list", store.rows("SELECT v.ev_title, CAST(COALESCE(SUM(p.evp_hit_count), 0) AS VARCHAR) AS count"
                    + " FROM excellent_video v LEFT JOIN excellent_video_part p ON p.ev_id = v.ev_id GROUP BY v.ev_id, v.ev_title"
                    + " ORDER BY COALESCE(SUM(p.evp_hit_count), 0) DESC, v.ev_id"));
            return ok(page);
        });
    }

    /** The results of the exams set for classes, by exam, class and student (api.md 9.11). */
    private static void registerExamScores(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getArrangeList", request -> {
            List<Map<String, Object>> exams = store.rows("SELECT q.qa_id, q.qa_name, q.qa_start_time" + BEST_STATS
                    + " FROM exam_arrangement q LEFT JOIN (" + BEST + ") b ON b.qa_id = q.qa_id WHERE q.qa_name LIKE ?"
                    + " GROUP BY q.qa_id, q.qa_name, q.qa_start_time ORDER BY q.qa_start_time DESC, q.qa_id DESC LIMIT ? OFFSET ?",
                    like(request, "qa_name"), PAGE_SIZE, offset(request, "page"));
            for (Map<String, Object> exam : exams) {
                exam.put("qa_date", LocalDate.ofInstant(java.time.Instant.ofEpochSecond(((Number) exam.remove("qa_start_time"))
                        .longValue()), ZoneId.systemDefault()).toString());
            }
            return ok(exams);
        });
        server.on("Teacher", "getArrangeClassList", request -> ok(store.rows("SELECT a.qa_id, c.c_id, c.c_name,"
                + " CAST(COUNT(b.s_id) AS VARCHAR) AS s_num" + BEST_STATS + " FROM exam_arrangement_class a JOIN school_class c"
                + " ON c.c_id = a.c_id LEFT JOIN class_member m ON m.c_id = a.c_id LEFT JOIN (" + BEST + ") b ON b.qa_id = a.qa_id"
                + " AND b.s_id = m.s_id WHERE a.qa_id = ? AND c.c_name LIKE ? GROUP BY a.qa_id, c.c_id, c.c_name ORDER BY c.c_id"
                + " LIMIT ? OFFSET ?", request.get("qa_id"), like(request, "c_name"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "getArrangeStudentList", request -> ok(store.rows("SELECT ? AS qa_id, s.s_id, s.s_name, s.s_pic,"
                + " COALESCE(CAST(b.score AS VARCHAR), '') AS score FROM class_member m JOIN student s ON s.s_id = m.s_id"
                + " LEFT JOIN (" + BEST + ") b ON b.qa_id = ? AND b.s_id = m.s_id WHERE m.c_id = ? AND s.s_name LIKE ?"
                + " ORDER BY b.score DESC NULLS LAST, s.s_id LIMIT ? OFFSET ?", request.get("qa_id"), request.get("qa_id"),
                request.get("c_id"), like(request, "s_name"), PAGE_SIZE, offset(request, "page"))));
    }

    /**
     * The points entry e counts under the scheme asked (sc_id); none asked, under the class's first scheme, which the
     * screens show as chosen (all points where the class has no scheme).
     */
    static final String SCHEME = "CAST(e.sc_id AS VARCHAR) = COALESCE(NULLIF(?, ''), (SELECT CAST(MIN(sc_id) AS VARCHAR)"
            + " FROM score_scheme WHERE c_id = m.c_id), CAST(e.sc_id AS VARCHAR))";

    /** A student's sex as a word: s_sex 1 is 男, 0 女. */
    static final String SEX = "CASE s.s_sex WHEN '1' THEN '男' WHEN '0' THEN '女' ELSE '' END";

    /** Each student's best finished attempt at each exam. */
    private static final String BEST = "SELECT qa_id, s_id, MAX(score) AS score FROM exam_attempt WHERE finished > 0"
            + " GROUP BY qa_id, s_id";
    private static final String BEST_STATS = ", CAST(COALESCE(ROUND(AVG(b.score), 1), 0) AS VARCHAR) AS avg_score,"
            + " CAST(COALESCE(MAX(b.score), 0) AS VARCHAR) AS max_score, CAST(COALESCE(MIN(b.score), 0) AS VARCHAR) AS min_score";

    /** Questionnaires as staff follow them: the surveys, where they were published and what the students answered. */
    private static void registerSurveys(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getSurveyList", request -> ok(store.rows("SELECT su_id, su_title, CAST(su_updtime AS VARCHAR)"
                + " AS su_updtime FROM survey ORDER BY su_updtime DESC, su_id DESC LIMIT ? OFFSET ?", PAGE_SIZE,
                offset(request, "page"))));
        // The class tab shows the training days as given: yyyy-MM-dd.
        server.on("Teacher", "getClassListForSurvey", request -> {
            List<Map<String, Object>> classes = classes(store, request, "c.c_traintimebegin, c.c_traintimeend", "TRUE");
            for (Map<String, Object> row : classes) {
                row.replaceAll((key, value) -> key.startsWith("c_traintime") ? LocalDate.ofInstant(java.time.Instant.ofEpochSecond(
                        ((Number) value).longValue()), ZoneId.systemDefault()).toString() : value);
            }
            return ok(classes);
        });
        server.on("Teacher", "getClassList", request -> ok(store.rows("SELECT c.c_id, c.c_name FROM school_class c WHERE " + MINE
                + " ORDER BY c.c_traintimebegin DESC, c.c_id LIMIT ? OFFSET ?", HomeCalls.staffPower(store, request.get("p_id")),
                request.get("p_id"), request.get("p_id"), PAGE_SIZE, offset(request, "page_no"))));
        server.on("Teacher", "getSurvey", request -> {
            if (!request.get("c_id").isEmpty()) {
                return ok(store.rows("SELECT u.su_id, p.spo_id, u.su_title, c.c_id, c.c_name, CAST(p.spo_starttime AS VARCHAR)"
                        + " AS su_statime, CAST(p.spo_endtime AS VARCHAR) AS su_endtime" + PUBLISHED + " WHERE p.c_id = ?"
                        + " ORDER BY p.spo_starttime DESC, p.spo_id DESC LIMIT ? OFFSET ?", request.get("c_id"), PAGE_SIZE,
                        offset(request, "page")));
            }
            int size = Math.max(request.getInt("page_size", PAGE_SIZE), 1);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("survey_list", store.rows("SELECT u.su_id, u.su_title, c.c_name, " + days("p.spo_starttime")
                    + " AS start_time, " + days("p.spo_endtime") + " AS end_time" + PUBLISHED
                    + " ORDER BY p.spo_starttime DESC, p.spo_id DESC LIMIT ? OFFSET ?", size,
                    (Math.max(request.getInt("page_no", 1), 1) - 1) * size));
            return ok(page);
        });
        server.on("Teacher", "getSurveyItemsList", request -> {
            boolean byPage = request.get("page_no").isEmpty();
            int size = byPage ? PAGE_SIZE : Math.max(request.getInt("page_size", PAGE_SIZE), 1);
            int from = (Math.max(request.getInt(byPage ? "page" : "page_no", 1), 1) - 1) * size;
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("sui_list", surveyCounts(store, request.get("su_id"), request.get("spo_id"), size, from));
            return ok(page);
        });
        server.on("Teacher", "getSPoutList", request -> ok(store.rows("SELECT u.su_id, u.su_title, " + days("p.spo_starttime")
                + " AS spo_starttime, " + days("p.spo_endtime") + " AS spo_endtime, c.c_id, c.c_name AS \"C_name\"" + PUBLISHED
                + " WHERE p.c_id = ? ORDER BY p.spo_starttime DESC, p.spo_id DESC LIMIT ? OFFSET ?", request.get("c_id"),
                PAGE_SIZE, offset(request, "page_no"))));
        server.on("Teacher", "getSPoutCount", request -> {
            Map<String, Object> published = store.row("SELECT spo_id FROM survey_publish WHERE c_id = ? AND su_id = ?"
                    + " ORDER BY spo_id DESC", request.get("c_id"), request.get("su_id"));
            return published == null ? fail("该班级没有发布这份问卷") : ok(surveyCounts(store, request.get("su_id"),
                    String.valueOf(published.get("spo_id")), PAGE_SIZE, offset(request, "page_no")));
        });
        server.on("Teacher", "getSurveyCustom", request -> {
            String value = request.get("values/home/value").isEmpty() ? request.get("value") : request.get("values/home/value");
            return ok(store.rows("SELECT custom_text AS sc_content, CAST(COUNT(*) AS VARCHAR) AS count FROM survey_answer"
                    + " WHERE (? = '' OR CAST(spo_id AS VARCHAR) = ?) AND sui_id = ? AND sk_value = ? AND custom_text <> ''"
                    + " GROUP BY custom_text ORDER BY COUNT(*) DESC, custom_text LIMIT ? OFFSET ?", request.get("spo_id"),
                    request.get("spo_id"), request.get("sui_id"),
                    value, PAGE_SIZE, offset(request, "page")));
        });
    }

    /** A column of unix seconds as the day here, yyyy-MM-dd. */
    private static String days(String seconds) {
        return "CAST(CAST(DATEADD(SECOND, " + seconds + ", TIMESTAMP WITH TIME ZONE '1970-01-01 00:00:00+00') AS DATE) AS VARCHAR)";
    }

    private static final String PUBLISHED = " FROM survey_publish p JOIN survey u ON u.su_id = p.su_id"
            + " JOIN school_class c ON c.c_id = p.c_id";

    /** The classes a staff member follows: all for an admin, else those they head or teach in. */
    private static final String MINE = "(? = 1 OR c.head_p_id = ? OR EXISTS (SELECT 1 FROM lesson WHERE c_id = c.c_id"
            + " AND p_id = ?))";

    /**
     * A page of a survey's questions, each option with the number of answers that chose it, in one publication
     * (spo_id) or in all of them.
     */
    private static List<Map<String, Object>> surveyCounts(Store store, String survey, String published, int size, int from)
            throws SQLException {
        List<Map<String, Object>> items = store.rows("SELECT sui_id, sui_name FROM survey_item WHERE su_id = ?"
                + " ORDER BY sui_sort, sui_id LIMIT ? OFFSET ?", survey, size, from);
        for (Map<String, Object> item : items) {
            item.put("sui_keys", store.rows("SELECT o.sk_value AS \"value\", o.itemname, o.custom, CAST((SELECT COUNT(*)"
                    + " FROM survey_answer a WHERE a.sui_id = o.sui_id AND a.sk_value = o.sk_value AND (? = '' OR CAST(a.spo_id AS VARCHAR) = ?))"
                    + " AS VARCHAR) AS answer FROM survey_option o WHERE o.sui_id = ? ORDER BY o.sk_value",
                    published, published, item.get("sui_id")));
        }
        return items;
    }

    /** The think tank (资料库): teachers, their courses and results, contacts, and the school's courses (api.md 9.13). */
    private static void registerThinktank(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "teacherLibrary", request -> {
            List<Map<String, Object>> departments = store.rows("SELECT DISTINCT nodeid, p_bmmc FROM thinktank_teacher ORDER BY nodeid");
            for (Map<String, Object> department : departments) {
                department.put("person", store.rows("SELECT id, bt, pic FROM thinktank_teacher WHERE nodeid = ? ORDER BY id",
                        department.get("nodeid")));
            }
            return ok(departments);
        });
        server.on("Teacher", "teacherLibraryInfo", request -> {
            Map<String, Object> person = store.row("SELECT pic, p_bz, content FROM thinktank_teacher WHERE id = ?", request.get("id"));
            if (person == null) {
                return fail("没有这位教师");
            }
            person.put("courses", store.rows("SELECT bt, jxxs FROM thinktank_course WHERE teacher_id = ? ORDER BY id",
                    request.get("id")));
            person.put("researches", store.rows("SELECT hjcgmc, cgxs, cdgz FROM thinktank_research WHERE teacher_id = ?"
                    + " ORDER BY id", request.get("id")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("personInfo", person);
            return ok(info);
        });
        server.on("Teacher", "classLibrary", request -> ok(store.rows("SELECT bt, jxxs, jsxm FROM thinktank_course WHERE bt LIKE ?"
                + " AND jxxs LIKE ? AND jsxm LIKE ? ORDER BY id LIMIT ? OFFSET ?", like(request, "bt"), like(request, "jxxs"),
                like(request, "jsxm"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "researchesLibrary", request -> ok(store.rows("SELECT hjcgmc, bm, xm, cgxs, cdgz FROM thinktank_research"
                + " WHERE hjcgmc LIKE ? AND bm LIKE ? AND xm LIKE ? AND cgxs LIKE ? AND cdgz LIKE ? ORDER BY id LIMIT ? OFFSET ?",
                like(request, "hjcgmc"), like(request, "bm"), like(request, "xm"), like(request, "cgxs"), like(request, "cdgz"),
                PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "libraryContact", request -> ok(store.rows("SELECT bt, szdw, p_lxfs, pic FROM thinktank_contact"
                + " WHERE bt LIKE ? AND szdw LIKE ? ORDER BY id LIMIT ? OFFSET ?", like(request, "bt"), like(request, "szdw"),
                PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "localCouresLibrary", request -> ok(store.rows("SELECT o.co_name, COALESCE(p.p_name, '')"
                + " AS \"teacherName\", o.co_remark, COALESCE(p.p_photourl, '') AS p_photourl FROM course o LEFT JOIN staff p"
                + " ON p.p_id = (SELECT MIN(p_id) FROM lesson WHERE co_id = o.co_id) WHERE o.co_name LIKE ? ORDER BY o.co_id"
                + " LIMIT ? OFFSET ?", like(request, "search"), PAGE_SIZE, offset(request, "page"))));
    }

    /** Students' verdicts and comments on lessons, as staff read and rank them (api.md 9.8). */
    private static void registerEvaluation(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "courseEvaluateList", request -> ok(store.rows(EVALUATED + LESSONS + " AND o.co_name LIKE ?"
                + evaluatedOrder(request), lessonFilter(request, like(request, "search"), PAGE_SIZE, offset(request, "page")))));
        server.on("Teacher", "getcourseEvaluateList", request -> ok(store.rows(EVALUATED + LESSONS.replaceFirst("WHERE .*",
                "WHERE l.c_id = ?") + " AND o.co_name LIKE ?" + evaluatedOrder(request), request.get("c_id"),
                like(request, "search"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "CourseEvaluateInfo", request -> ok(store.rows("SELECT s.s_name, m.comm_comments,"
                + " FORMATDATETIME(DATEADD(SECOND, m.comm_updatetime, TIMESTAMP '1970-01-01 00:00:00'), 'yyyy-MM-dd HH:mm')"
                + " AS comm_updatetime FROM course_comment m JOIN student s ON s.s_id = m.s_id"
                + " WHERE m.lpc_id = ? ORDER BY m.comm_id DESC LIMIT ? OFFSET ?", request.get("lpc_id"), PAGE_SIZE,
                offset(request, "page"))));
        server.on("evaluatRank", request -> ok("2".equals(request.get("type"))
                ? store.rows("SELECT p.p_name, p.p_photourl, CAST(COUNT(e.s_id) AS VARCHAR) AS lpc_haoping FROM staff p JOIN lesson l"
                        + " ON l.p_id = p.p_id LEFT JOIN course_evaluation e ON e.lpc_id = l.lpc_id AND e.ass_comments = 0"
                        + " GROUP BY p.p_id, p.p_name, p.p_photourl ORDER BY COUNT(e.s_id) DESC, p.p_id LIMIT ? OFFSET ?",
                        PAGE_SIZE, offset(request, "page"))
                : store.rows("SELECT o.co_name, CAST(COUNT(e.s_id) AS VARCHAR) AS lpc_haoping FROM course o JOIN lesson l"
                        + " ON l.co_id = o.co_id LEFT JOIN course_evaluation e ON e.lpc_id = l.lpc_id AND e.ass_comments = 0"
                        + " GROUP BY o.co_id, o.co_name ORDER BY COUNT(e.s_id) DESC, o.co_id LIMIT ? OFFSET ?",
                        PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "getClassListForEvaluate", request -> ok(classes(store, request, STUDENTS + "CAST(CASE WHEN (SELECT COUNT(*)"
                + " FROM course_evaluation e JOIN lesson l ON l.lpc_id = e.lpc_id WHERE l.c_id = c.c_id) = 0 THEN 0 ELSE 100 *"
                + " (SELECT COUNT(*) FROM course_evaluation e JOIN lesson l ON l.lpc_id = e.lpc_id WHERE l.c_id = c.c_id"
                + " AND e.ass_comments = 0) / (SELECT COUNT(*) FROM course_evaluation e JOIN lesson l ON l.lpc_id = e.lpc_id"
                + " WHERE l.c_id = c.c_id) END AS VARCHAR) AS average", "TRUE")));
    }

    /** A lesson's attendance in per cent of its class. */
    private static final String CHECKWORK = "CASE WHEN (SELECT COUNT(*) FROM class_member WHERE c_id = l.c_id) = 0 THEN 0 ELSE"
            + " 100 * (SELECT COUNT(*) FROM lesson_attendance WHERE lpc_id = l.lpc_id AND cw_workstatus = '6')"
            + " / (SELECT COUNT(*) FROM class_member WHERE c_id = l.c_id) END";

    /** A lesson with its verdict counts, comments and attendance in per cent. */
    private static final String EVALUATED = "SELECT l.lpc_id, o.co_name, p.p_name AS teachername, p.p_photourl AS teacherhead,"
            + " c.c_name, CAST(l.lpc_schoolday AS VARCHAR) AS lpc_schoolday,"
            + " CAST((SELECT COUNT(*) FROM course_comment WHERE lpc_id = l.lpc_id) AS VARCHAR) AS comments,"
            + " CAST((SELECT COUNT(*) FROM course_evaluation WHERE lpc_id = l.lpc_id AND ass_comments = 0) AS VARCHAR) AS lpc_haoping,"
            + " CAST((SELECT COUNT(*) FROM course_evaluation WHERE lpc_id = l.lpc_id AND ass_comments = 1) AS VARCHAR)"
            + " AS lpc_yibanping,"
            + " CAST((SELECT COUNT(*) FROM course_evaluation WHERE lpc_id = l.lpc_id AND ass_comments = 2) AS VARCHAR) AS lpc_chaping,"
            + " CAST(" + CHECKWORK + " AS VARCHAR) AS checkwork";

    /** Order "1" puts the best attended lessons first, else the latest come first. */
    private static String evaluatedOrder(SchoolServer.Request request) {
        return " ORDER BY " + ("1".equals(request.get("order")) ? CHECKWORK + " DESC, " : "")
                + "l.lpc_schoolday DESC, l.lpc_id DESC LIMIT ? OFFSET ?";
    }

    /** Classes, their students and scores, and the year's report built from them (api.md 9.9). */
    private static void registerClassReports(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getClassListForHadoop", request -> ok(classes(store, request, STUDENTS + SCORES, "TRUE")));
        server.on("Teacher", "getStudentListForHadoop", request -> ok(store.rows("SELECT s.s_id, s.s_name, s.s_pic,"
                + " CASE WHEN m.s_class_duty = '' THEN '学员' ELSE m.s_class_duty END AS duty FROM class_member m"
                + " JOIN student s ON s.s_id = m.s_id WHERE m.c_id = ? AND s.s_name LIKE ? ORDER BY s.s_id LIMIT ? OFFSET ?",
                request.get("c_id"), like(request, "s_name"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "getClassInfoForHadoop", request -> {
            Map<String, Object> report = store.row("SELECT c_name, c_traintimebegin, c_traintimeend FROM school_class"
                    + " WHERE c_id = ?", request.get("c_id"));
            if (report == null) {
                return fail("没有这个班级");
            }
            report.putAll(report(store, "c.c_id = ?", request.get("c_id")));
            report.put("teacher", store.row("SELECT LISTAGG(p_name, '、') WITHIN GROUP (ORDER BY p_id) AS n FROM staff"
                    + " WHERE p_id IN (SELECT p_id FROM lesson WHERE c_id = ?)", request.get("c_id")).get("n"));
            return ok(report);
        });
        server.on("Teacher", "getAnnualReportForHadoop", request -> {
            ZoneId zone = ZoneId.systemDefault();
            // The app sends the picked year as a moment in seconds, and no year at first.
            long picked = request.getLong("year", 0);
            int year = picked == 0 ? LocalDate.now().getYear() : Instant.ofEpochSecond(picked).atZone(zone).getYear();
            long from = LocalDate.of(year, 1, 1).atStartOfDay(zone).toEpochSecond();
            long to = LocalDate.of(year + 1, 1, 1).atStartOfDay(zone).toEpochSecond();
            Map<String, Object> report = store.row("SELECT ? AS \"year\", COUNT(*) AS class_count, SUM(CASE WHEN o.c_id IS NULL"
                    + " THEN 1 ELSE 0 END) AS class_inside, COUNT(o.c_id) AS class_outside FROM school_class c LEFT JOIN"
                    + " class_outside o ON o.c_id = c.c_id WHERE c.c_traintimebegin >= ? AND c.c_traintimebegin < ?",
                    String.valueOf(year), from, to);
            report.putAll(report(store, "c.c_traintimebegin >= ? AND c.c_traintimebegin < ?", from, to));
            report.put("sum", report.get("man") == null ? 0 : store.row("SELECT COUNT(*) AS n FROM class_member m JOIN"
                    + " school_class c ON c.c_id = m.c_id WHERE c.c_traintimebegin >= ? AND c.c_traintimebegin < ?", from, to).get("n"));
            report.replaceAll((key, value) -> value == null ? 0 : value);
            return ok(report);
        });
        server.on("getStudentRecord", request -> {
            List<Map<String, Object>> record = new ArrayList<>();
            for (Map<String, Object> row : store.rows("SELECT c.c_id, c.c_name, c.c_traintimebegin, c.c_traintimeend,"
                    + " COALESCE(p.p_name, '') AS teacher, m.s_class_duty AS duty, CAST(" + TOTAL + " AS VARCHAR) AS score,"
                    + " COALESCE(h.glory, '') AS glory, COALESCE(h.discipline, '') AS discipline FROM class_member m"
                    + " JOIN school_class c ON c.c_id = m.c_id JOIN student s ON s.s_id = m.s_id LEFT JOIN staff p"
                    + " ON p.p_id = c.head_p_id LEFT JOIN student_honour h ON h.c_id = m.c_id AND h.s_id = m.s_id"
                    + " WHERE m.s_id = ? ORDER BY m.joined DESC", request.get("s_id"))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("c_name", row.remove("c_name"));
                DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
                ZoneId zone = ZoneId.systemDefault();
                row.put("time", LocalDate.ofInstant(java.time.Instant.ofEpochSecond(((Number) row.remove("c_traintimebegin"))
                        .longValue()), zone).format(day) + "-" + LocalDate.ofInstant(java.time.Instant.ofEpochSecond(
                        ((Number) row.remove("c_traintimeend")).longValue()), zone).format(day));
                Map<String, Object> check = store.row("SELECT (SELECT COUNT(*) FROM lesson WHERE c_id = ?) AS lessons,"
                        + " (SELECT COUNT(*) FROM lesson_attendance WHERE c_id = ? AND s_id = ? AND cw_workstatus = '6') AS present",
                        row.get("c_id"), row.get("c_id"), request.get("s_id"));
                long lessons = ((Number) check.get("lessons")).longValue();
                row.put("check", lessons == 0 ? 0 : Math.round(100.0 * ((Number) check.get("present")).longValue() / lessons) / 100.0);
                row.remove("c_id");
                entry.put("info", row);
                record.add(entry);
            }
            return ok(record);
        });
    }

    /**
     * A page of classes filtered by name and training dates (start_time, end_time: yyyy-MM-dd or unix seconds), with the
     * given columns; `which` narrows them further.
     */
    private static List<Map<String, Object>> classes(Store store, SchoolServer.Request request, String columns,
            String which, Object... whichArgs) throws SQLException {
        List<Object> args = new ArrayList<>();
        args.add(like(request, "c_name"));
        long start = day(request.get("start_time"));
        long end = day(request.get("end_time"));
        args.add(start < 0 ? Long.MIN_VALUE : start);
        args.add(end < 0 ? Long.MAX_VALUE : end + 24 * 3600);
        args.addAll(java.util.Arrays.asList(whichArgs));
        args.add(PAGE_SIZE);
        args.add(offset(request, "page"));
        return store.rows("SELECT c.c_id, c.c_name, " + columns + " FROM school_class c WHERE c.c_name LIKE ?"
                + " AND c.c_traintimebegin >= ? AND c.c_traintimebegin < ? AND " + which
                + " ORDER BY c.c_traintimebegin DESC, c.c_id LIMIT ? OFFSET ?", args.toArray());
    }

    private static final String STUDENTS = "CAST((SELECT COUNT(*) FROM class_member WHERE c_id = c.c_id) AS VARCHAR)"
            + " AS student_count, ";

    /** A class member m's assessment total in that class, as the class's student list (getClassStuScoreList) gives it. */
    private static final String TOTAL = "(SELECT COALESCE(SUM(CASE WHEN j.kind = 'reduce' THEN -x.score ELSE x.score END), 0)"
            + " FROM subject_score x JOIN assess_subject j ON j.sm_id = x.sm_id WHERE x.s_id = m.s_id AND j.c_id = m.c_id)";

    /** The class's students' average assessment total. */
    private static final String SCORES = "CAST(COALESCE((SELECT ROUND(AVG(" + TOTAL + "), 1) FROM class_member m"
            + " WHERE m.c_id = c.c_id), 0) AS VARCHAR) AS average";

    /** A date as yyyy-MM-dd or unix seconds, as unix seconds; -1 when empty or unreadable. */
    private static long day(String text) {
        if (text.matches("\\d{9,}")) {
            return Long.parseLong(text);
        }
        try {
            return LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The figures of a report over the classes that `which` picks: students by sex in per cent and average age, lessons, the
     * attendance, late, leave and truant shares of all lesson places, and the students' scores.
     */
    private static Map<String, Object> report(Store store, String which, Object... args) throws SQLException {
        Map<String, Object> report = store.row("SELECT CASE WHEN COUNT(*) = 0 THEN NULL ELSE 100 * SUM(CASE WHEN s.s_sex = '1'"
                + " THEN 1 ELSE 0 END) / COUNT(*) END AS man, CASE WHEN COUNT(*) = 0 THEN NULL ELSE 100 * SUM(CASE WHEN s.s_sex = '1'"
                + " THEN 0 ELSE 1 END) / COUNT(*) END AS woman,"
                + " CAST(COALESCE(AVG(? - s.birthday) / 31557600, 0) AS INT) AS age,"
                + " CAST(COALESCE(ROUND(AVG(m.total), 1), 0) AS VARCHAR) AS average, CAST(COALESCE(MAX(m.total), 0) AS VARCHAR) AS top,"
                + " CAST(COALESCE(MIN(m.total), 0) AS VARCHAR) AS lowest,"
                + " CASE WHEN COUNT(*) = 0 THEN 0 ELSE 100 * SUM(CASE WHEN m.total >= 80 THEN 1 ELSE 0 END) / COUNT(*) END"
                + " AS score_80, CASE WHEN COUNT(*) = 0 THEN 0 ELSE 100 * SUM(CASE WHEN m.total >= 60 AND m.total < 80"
                + " THEN 1 ELSE 0 END) / COUNT(*) END AS score_60 FROM (SELECT m.c_id, m.s_id, " + TOTAL + " AS total"
                + " FROM class_member m) m JOIN school_class c ON c.c_id = m.c_id JOIN student s ON s.s_id = m.s_id WHERE " + which,
                prepend(LaunchCalls.now(), args));
        Map<String, Object> places = store.row("SELECT COALESCE(SUM((SELECT COUNT(*) FROM lesson WHERE c_id = c.c_id)"
                + " * (SELECT COUNT(*) FROM class_member WHERE c_id = c.c_id)), 0) AS places,"
                + " (SELECT COUNT(*) FROM lesson l JOIN school_class c ON c.c_id = l.c_id WHERE " + which + ") AS course"
                + " FROM school_class c WHERE " + which, concat(args, args));
        long all = ((Number) places.get("places")).longValue();
        report.put("course", places.get("course"));
        String[][] shares = {{"attendance", "'6'"}, {"late", "'0'"}, {"leave", "'3', '4', '5'"}, {"truant", "'7'"}};
        for (String[] share : shares) {
            long n = ((Number) store.row("SELECT COUNT(*) AS n FROM lesson_attendance a JOIN school_class c ON c.c_id = a.c_id"
                    + " WHERE a.cw_workstatus IN (" + share[1] + ") AND " + which, args).get("n")).longValue();
            report.put(share[0], all == 0 ? 0 : 100 * n / all);
        }
        return report;
    }

    private static Object[] prepend(Object first, Object[] rest) {
        return concat(new Object[] {first}, rest);
    }

    private static Object[] concat(Object[] a, Object[] b) {
        Object[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** Students' attendance at lessons, which staff check and correct (api.md 9.4). */
    private static void registerLessonAttendance(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "attendClassList", request -> ok(store.rows("SELECT c.c_id, c.c_name, c.c_traintimebegin," + ROOM
                + ", CAST(" + RATE + " AS VARCHAR) AS \"classRate\" FROM school_class c WHERE c.c_name LIKE ? ORDER BY "
                + ("1".equals(request.get("order")) ? RATE + " DESC, " : "") + "c.c_traintimebegin DESC, c.c_id LIMIT ? OFFSET ?",
                like(request, "search"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "classAttendGrade", request -> ok(store.rows("SELECT c.c_id, c.c_name, c.c_traintimebegin," + ROOM
                + " FROM school_class c WHERE c.c_name LIKE ? AND " + MINE + " ORDER BY c.c_traintimebegin DESC, c.c_id"
                + " LIMIT ? OFFSET ?",
                like(request, "search"), HomeCalls.staffPower(store, request.get("p_id")), request.get("p_id"),
                request.get("p_id"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "courseAttendGrade", request -> {
            List<Map<String, Object>> lessons = store.rows("SELECT l.lpc_id, l.c_id, o.co_name, l.lpc_schoolday,"
                    + " p.p_name AS teachername FROM lesson l JOIN course o ON o.co_id = l.co_id JOIN staff p ON p.p_id = l.p_id"
                    + " WHERE l.c_id = ? AND o.co_name LIKE ? ORDER BY l.lpc_schoolday DESC, l.lpc_slot LIMIT ? OFFSET ?",
                    request.get("c_id"), like(request, "search"), PAGE_SIZE, offset(request, "page"));
            for (Map<String, Object> lesson : lessons) {
                lesson.put("lpc_schoolday", LocalDate.parse(String.valueOf(lesson.get("lpc_schoolday")))
                        .atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            }
            return ok(lessons);
        });
        server.on("Teacher", "coursePersonInfo", request -> ok(store.rows("SELECT COALESCE(a.cw_id, 0) AS cw_id,"
                + " COALESCE(a.cw_workstatus, '8') AS cw_workstatus, s.s_id, s.s_name, s.s_pic, s.s_duties, s.s_unit"
                + " FROM class_member m JOIN student s ON s.s_id = m.s_id LEFT JOIN lesson_attendance a ON a.lpc_id = ?"
                + " AND a.s_id = m.s_id WHERE m.c_id = ? AND s.s_name LIKE ? AND (? = '' OR COALESCE(a.cw_workstatus, '8') = ?)"
                + " ORDER BY s.s_id LIMIT ? OFFSET ?", request.get("lpc_id"), request.get("c_id"), like(request, "search"),
                request.get("status"), request.get("status"), PAGE_SIZE, offset(request, "page"))));
        server.on("Teacher", "changCheckStatus", request -> {
            if (!request.get("status").matches("[0134567]")) {
                return fail("考勤状态有误");
            }
            if (store.row("SELECT 1 FROM lesson l JOIN class_member m ON m.c_id = l.c_id WHERE l.lpc_id = ? AND l.c_id = ?"
                    + " AND m.s_id = ?", request.get("lpc_id"), request.get("c_id"), request.get("s_id")) == null) {
                return fail("该学员不在本课程的班级");
            }
            store.update("MERGE INTO lesson_attendance (lpc_id, c_id, s_id, cw_workstatus) KEY (lpc_id, s_id) VALUES (?, ?, ?, ?)",
                    request.get("lpc_id"), request.get("c_id"), request.get("s_id"), request.get("status"));
            return ok("修改成功", String.valueOf(store.row("SELECT cw_id FROM lesson_attendance WHERE lpc_id = ? AND s_id = ?",
                    request.get("lpc_id"), request.get("s_id")).get("cw_id")));
        });
    }

    /** Staff asking for leave and approving it (api.md 9.4). */
    private static void registerStaffLeave(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "pAttendance", request -> {
            Map<String, Object> page = store.row("SELECT CAST(COUNT(*) AS VARCHAR) AS num FROM staff_leave k JOIN"
                    + " staff_leave_approver a ON a.kqp_id = k.kqp_id WHERE a.p_id = ? AND k.kqp_status = 0", request.get("p_id"));
            page.put("url", server.url() + "/index.php?m=Teacher&c=H5&a=leaveCount&p_id=" + request.getInt("p_id", 0));
            return ok(page);
        });
        server.on("Teacher", "leave", request -> {
            Map<String, String> start = fields(request.get("stime"));
            Map<String, String> end = fields(request.get("etime"));
            long from = parse(start.get("shi"));
            long to = parse(end.get("shi"));
            int fromHalf = (int) parse(start.get("sjd"));
            int toHalf = (int) parse(end.get("sjd"));
            if (from <= 0 || to < from || to == from && toHalf < fromHalf) {
                return fail("请假时间有误");
            }
            if (!request.get("type").matches("[012]")) {
                return fail("请选择请假类型");
            }
            List<String> approvers = new ArrayList<>();
            for (String id : request.get("did").split(",")) {
                if (!id.trim().isEmpty() && store.row("SELECT 1 FROM staff WHERE p_id = ?", id.trim()) != null) {
                    approvers.add(id.trim());
                }
            }
            if (approvers.isEmpty()) {
                return fail("请选择审批人");
            }
            long leave = store.insert("INSERT INTO staff_leave (p_id, kqp_stime, kqp_stime_sjd, kqp_etime, kqp_etime_sjd, kqp_type,"
                    + " kqp_desc, kqp_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", request.get("p_id"), from, fromHalf, to, toHalf,
                    request.getInt("type", 0), request.get("desc"), LaunchCalls.now());
            for (String approver : approvers) {
                store.update("MERGE INTO staff_leave_approver (kqp_id, p_id) KEY (kqp_id, p_id) VALUES (?, ?)", leave, approver);
            }
            return ok("提交成功", "");
        });
        server.on("Teacher", "leaveRecord", request -> ok(leaves(server, request, "k.p_id = ?")));
        server.on("Teacher", "dealManage", request -> ok(leaves(server, request,
                "EXISTS (SELECT 1 FROM staff_leave_approver a WHERE a.kqp_id = k.kqp_id AND a.p_id = ?)")));
        server.on("Teacher", "chooseDealPerson", request -> {
            List<Map<String, Object>> departments = new ArrayList<>();
            for (Map<String, Object> department : store.rows("SELECT de_id, de_name FROM department ORDER BY de_id")) {
                List<Map<String, Object>> staff = store.rows("SELECT p_id, p_name, phone AS p_phone, p_photourl, p_zw, chat_id"
                        + " FROM staff WHERE de_id = ? ORDER BY p_id", department.remove("de_id"));
                department.put("pe_num", staff.size());
                department.put("pe", staff);
                departments.add(department);
            }
            return ok(departments);
        });
        server.on("Teacher", "findDealPerson", request -> ok(store.rows("SELECT p.p_id, p.p_name, p.p_zw, p.p_photourl,"
                + " p.phone AS p_phone, COALESCE(d.de_name, '') AS de_name, p.de_id, p.chat_id FROM staff p LEFT JOIN department d"
                + " ON d.de_id = p.de_id WHERE p.p_name LIKE ? ORDER BY p.p_id", like(request, "name"))));
    }

    /** The leaves of one tab (`status` 0 waiting, 1 passed, 2 refused) that `whose` picks, with the tabs' counts. */
    private static Map<String, Object> leaves(SchoolServer server, SchoolServer.Request request, String whose)
            throws SQLException {
        Store store = server.store;
        String staff = request.get("p_id");
        Map<String, Object> page = store.row("SELECT CAST(SUM(CASE WHEN kqp_status = 0 THEN 1 ELSE 0 END) AS VARCHAR)"
                + " AS \"unDeal\", CAST(SUM(CASE WHEN kqp_status = 1 THEN 1 ELSE 0 END) AS VARCHAR) AS pass,"
                + " CAST(SUM(CASE WHEN kqp_status = 2 THEN 1 ELSE 0 END) AS VARCHAR) AS \"unPass\" FROM staff_leave k"
                + " WHERE " + whose, staff);
        page.replaceAll((key, count) -> count == null ? "0" : count);
        page.put("url", server.url() + "/index.php/Teacher/H5/leaveDetail");
        page.put("data", store.rows("SELECT k.kqp_id, k.kqp_stime, k.kqp_etime, k.kqp_type, p.p_name FROM staff_leave k"
                + " JOIN staff p ON p.p_id = k.p_id WHERE " + whose + " AND k.kqp_status = ? ORDER BY k.kqp_id DESC",
                staff, request.getInt("status", 0)));
        return page;
    }

    /** The staff work log: sending it to colleagues, reading, commenting and the month's ranking (api.md 9.18). */
    private static void registerWorkLog(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "jobLogSend", request -> {
            if (request.get("jl_finish").isEmpty()) {
                return fail("请填写今日完成工作");
            }
            List<String> receivers = new ArrayList<>();
            for (String id : request.get("p_ids").split(",")) {
                if (!id.trim().isEmpty() && store.row("SELECT 1 FROM staff WHERE p_id = ?", id.trim()) != null) {
                    receivers.add(id.trim());
                }
            }
            if (receivers.isEmpty()) {
                return fail("请选择接收人");
            }
            List<String> pictures = new ArrayList<>();
            for (int i = 0; i < 100; i++) {
                SchoolServer.Upload picture = request.files.get("pic" + i);
                if (picture != null) {
                    String path = "/Uploads/joblog/" + UUID.randomUUID()
                            + picture.fileName.replaceFirst(".*?(\\.[A-Za-z0-9]+)?$", "$1");
                    Path file = server.uploads.resolve(path.substring(1));
                    Files.createDirectories(file.getParent());
                    Files.write(file, picture.bytes);
                    pictures.add("\"" + path + "\"");
                }
            }
            long log = store.insert("INSERT INTO work_log (p_id, jl_finish, jl_unfinished, jl_problem, jl_solving, jl_remarks,"
                    + " jl_coordinate, jl_address, jl_accessory, jl_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    request.get("p_id"), request.get("jl_finish"), request.get("jl_unfinished"), request.get("jl_problem"),
                    request.get("jl_solving"), request.get("jl_remarks"), request.get("jl_coordinate"), request.get("jl_address"),
                    "[" + String.join(",", pictures) + "]", System.currentTimeMillis());
            for (String receiver : receivers) {
                store.update("MERGE INTO work_log_receiver (jl_id, p_id) KEY (jl_id, p_id) VALUES (?, ?)", log, receiver);
            }
            return ok("发送成功", "");
        });
        server.on("Teacher", "jobLogList", request -> {
            StringBuilder where = new StringBuilder(" WHERE r.p_id = ?");
            List<Object> args = new ArrayList<>();
            args.add(request.get("p_id"));
            if (!request.get("jlr_look").isEmpty()) {
                where.append(" AND r.jlr_look = ?");
                args.add(request.getInt("jlr_look", 0));
            }
            if (!request.get("send_id").isEmpty()) {
                where.append(" AND l.p_id = ?");
                args.add(request.get("send_id"));
            }
            if (request.getLong("start_time", 0) > 0) {
                where.append(" AND l.jl_time >= ?");
                args.add(request.getLong("start_time", 0) * 1000);
            }
            if (request.getLong("end_time", 0) > 0) {
                where.append(" AND l.jl_time < ?");
                args.add((request.getLong("end_time", 0) + 24 * 3600) * 1000);
            }
            args.add(PAGE_SIZE);
            args.add(offset(request, "page"));
            List<Map<String, Object>> logs = store.rows("SELECT l.jl_id, p.p_name, p.p_photourl, CAST(l.jl_time AS VARCHAR)"
                    + " AS jl_time, CAST(r.jlr_look AS VARCHAR) AS is_look, l.jl_finish, l.jl_unfinished, l.jl_problem,"
                    + " l.jl_solving, l.jl_remarks, l.jl_address, l.jl_accessory FROM work_log l JOIN work_log_receiver r"
                    + " ON r.jl_id = l.jl_id JOIN staff p ON p.p_id = l.p_id" + where + " ORDER BY l.jl_time DESC LIMIT ? OFFSET ?",
                    args.toArray());
            for (Map<String, Object> log : logs) {
                log.put("receive", store.rows("SELECT p.p_name, p.p_photourl FROM work_log_receiver r JOIN staff p"
                        + " ON p.p_id = r.p_id WHERE r.jl_id = ? ORDER BY p.p_id", log.get("jl_id")));
                log.put("comment", store.rows("SELECT p.p_name, p.p_photourl, c.jlc_content, CAST(c.jlc_time AS VARCHAR)"
                        + " AS jlc_time FROM work_log_comment c JOIN staff p ON p.p_id = c.p_id WHERE c.jl_id = ?"
                        + " ORDER BY c.jlc_id", log.get("jl_id")));
            }
            return ok(logs);
        });
        server.on("Teacher", "jobLogRead", request -> {
            store.update("UPDATE work_log_receiver SET jlr_look = 1 WHERE jl_id = ? AND p_id = ?",
                    request.get("jl_id"), request.get("p_id"));
            return ok("");
        });
        server.on("Teacher", "jobLogComment", request -> {
            if (request.get("jlc_content").trim().isEmpty()) {
                return fail("请输入回复内容");
            }
            if (store.row("SELECT 1 FROM work_log l WHERE l.jl_id = ? AND (l.p_id = ? OR EXISTS (SELECT 1 FROM work_log_receiver"
                    + " WHERE jl_id = l.jl_id AND p_id = ?))", request.get("jl_id"), request.get("p_id"), request.get("p_id")) == null) {
                return fail("您不能回复这篇日志");
            }
            store.insert("INSERT INTO work_log_comment (jl_id, p_id, jlc_content, jlc_time) VALUES (?, ?, ?, ?)",
                    request.get("jl_id"), request.get("p_id"), request.get("jlc_content"), LaunchCalls.now());
            return ok("回复成功", "");
        });
        server.on("Teacher", "jobLogStatistics", request -> {
            ZoneId zone = ZoneId.systemDefault();
            LocalDate month = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(request.getLong("jl_time", LaunchCalls.now())),
                    zone).withDayOfMonth(1);
            List<Map<String, Object>> ranking = store.rows("SELECT p.p_id, p.p_name, p.p_photourl, CAST(COUNT(l.jl_id) AS VARCHAR)"
                    + " AS sum FROM staff p LEFT JOIN work_log l ON l.p_id = p.p_id AND l.jl_time >= ? AND l.jl_time < ?"
                    + " GROUP BY p.p_id, p.p_name, p.p_photourl ORDER BY COUNT(l.jl_id) DESC, p.p_id",
                    month.atStartOfDay(zone).toEpochSecond() * 1000, month.plusMonths(1).atStartOfDay(zone).toEpochSecond() * 1000);
            Map<String, Object> page = new LinkedHashMap<>();
            for (int i = 0; i < ranking.size(); i++) {
                Map<String, Object> row = ranking.get(i);
                row.put("sort", String.valueOf(i + 1));
                if (String.valueOf(row.remove("p_id")).equals(request.get("p_id"))) {
                    page.put("my", row);
                }
            }
            int from = Math.min(offset(request, "page"), ranking.size());
            page.put("list", ranking.subList(from, Math.min(from + PAGE_SIZE, ranking.size())));
            return ok(page);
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
    private static Map<String, Object> calendar(Store store, String kind) throws SQLException {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("now_date", LocalDate.now().toString());
        page.put("limit_month", store.row("SELECT limit_month FROM booking_setting WHERE kind = ?", kind).get("limit_month"));
        return page;
    }

    /** Notes how many bookings of a day a staff member has now seen: more than that later marks the day new. */
    private static void seen(Store store, String kind, String staff, String day, String table, String column)
            throws SQLException {
        store.update("MERGE INTO order_seen (kind, p_id, order_day, seen_count) KEY (kind, p_id, order_day)"
                + " SELECT ?, ?, ?, COUNT(*) FROM " + table + " WHERE " + column + " = ?", kind, staff, day, day);
    }

    /** The classroom a class has its lessons in, first by date. */
    private static final String ROOM = " COALESCE((SELECT r.cr_name FROM lesson l JOIN classroom r ON r.cr_id = l.cr_id"
            + " WHERE l.c_id = c.c_id ORDER BY l.lpc_schoolday LIMIT 1), '') AS cr_name";

    /** A class's attendance: the lessons marked present, in per cent of its lessons times its students. */
    private static final String RATE = "CASE WHEN (SELECT COUNT(*) FROM lesson WHERE c_id = c.c_id) * (SELECT COUNT(*)"
            + " FROM class_member WHERE c_id = c.c_id) = 0 THEN 0 ELSE 100 * (SELECT COUNT(*) FROM lesson_attendance"
            + " WHERE c_id = c.c_id AND cw_workstatus = '6') / ((SELECT COUNT(*) FROM lesson WHERE c_id = c.c_id)"
            + " * (SELECT COUNT(*) FROM class_member WHERE c_id = c.c_id)) END";

    /** The fields of a JSON object sent as a string inside `data`, e.g. {"shi":"1772380800","sjd":"0"}. */
    private static Map<String, String> fields(String json) {
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                fields.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "");
            }
        } catch (RuntimeException e) {
            // Not an object: no fields.
        }
        return fields;
    }

    private static String like(SchoolServer.Request request, String key) {
        return "%" + request.get(key) + "%";
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(String.valueOf(number).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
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
                : LocalDate.now();
        monday = monday.with(DayOfWeek.MONDAY);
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
