// Stand-in school server: the calls of the screens that students and staff share: the learning record's month, day
// and statistics and a class's students with their tasks (api.md 9.10), from the daily study tasks and the videos
// each user watched; the students' mien (学员风采, 9.12) with its photos, likes, comments and views; the meals a student
// signs up for after signing in (9.5); the hub's latest app version of a school (checkVersion: CheckAppUtils); a staff
// member's office records found by title (matterList, api.md section 7).
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommonCalls {
    private static final int PAGE_SIZE = 10;

    private CommonCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("GetStudyStatistical", request -> {
            Learner learner = new Learner(request);
            YearMonth month = month(request.get("month"));
            Map<String, Object> person = learner.type == 1
                    ? store.row("SELECT s.s_pic AS head, s.s_name AS name, COALESCE(c.c_name, '') AS label FROM student s"
                    + " LEFT JOIN school_class c ON c.c_id = ? WHERE s.s_id = ?", learner.classId, learner.id)
                    : store.row("SELECT p_photourl AS head, p_name AS name, p_zw AS label FROM staff WHERE p_id = ?", learner.id);
            if (person == null) {
                return fail("没有这个用户");
            }
            long from = seconds(month.atDay(1));
            long to = seconds(month.plusMonths(1).atDay(1));
            person.put("task_finis", tasks(store, learner, month, true));
            person.put("task_unfinis", tasks(store, learner, month, false));
            person.put("video_finis", videos(store, learner, from, to, 1, "video_info"));
            person.put("watch_record", videos(store, learner, from, to, 0, "watch_info"));
            return ok(person);
        });
        server.on("GetDayStudyInfo", request -> {
            Learner learner = new Learner(request);
            LocalDate day = LocalDate.parse(request.get("day"), DateTimeFormatter.ofPattern("yyyy-M-d"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sum", learner.finished(store, day));
            data.put("task", learner.task(store, day));
            data.put("video_list", store.rows("SELECT title, img, CAST(time AS VARCHAR) AS time" + WATCHED
                    + " AND finished = 1 ORDER BY time", learner.type, learner.id, learner.classId,
                    seconds(day), seconds(day.plusDays(1))));
            return ok(data);
        });
        server.on("GetMonthlyStudyStatus", request -> {
            Learner learner = new Learner(request);
            YearMonth month = month(request.get("month"));
            int done = 0;
            List<Map<String, Object>> status = new ArrayList<>();
            List<Map<String, Object>> days = taskDays(store, learner, month);
            for (Map<String, Object> day : days) {
                LocalDate date = ((java.sql.Date) day.get("task_day")).toLocalDate();
                boolean finished = learner.done(store, day);
                done += finished ? 1 : 0;
                if (finished || date.isBefore(LocalDate.now())) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("date", seconds(date));
                    row.put("task_status", finished ? 1 : 2);
                    status.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sum", done);
            data.put("task", days.size());
            data.put("status", status);
            return ok(data);
        });
        server.on("getStudentListWithTask", request -> {
            List<Map<String, Object>> students = new ArrayList<>();
            int skip = offset(request);
            for (Map<String, Object> student : store.rows("SELECT s.s_id, s.s_name, s.s_pic, s.s_duties, s.s_unit"
                    + " FROM class_member m JOIN student s ON s.s_id = m.s_id WHERE m.c_id = ? AND s.s_name LIKE ?"
                    + " ORDER BY s.s_id", request.getInt("c_id", 0), "%" + request.get("s_name") + "%")) {
                Learner learner = new Learner(1, String.valueOf(student.get("s_id")), request.getInt("c_id", 0));
                int task = 0;
                int done = 0;
                for (Map<String, Object> day : store.rows("SELECT task_day, task FROM study_task WHERE c_id = ?"
                        + " AND task_day <= ?", learner.classId, LocalDate.now())) {
                    task++;
                    done += learner.done(store, day) ? 1 : 0;
                }
                if ((done == task) == "1".equals(request.get("type")) && skip-- <= 0 && students.size() < PAGE_SIZE) {
                    student.put("sum", String.valueOf(done));
                    student.put("task", String.valueOf(task));
                    students.add(student);
                }
            }
            return ok(students);
        });
        registerMien(server);
        server.onGet("MatterRecord", "matterList", request -> {
            Map<String, Object> me = request.get("token").isEmpty() ? null
                    : store.row("SELECT p_id FROM staff WHERE token = ?", request.get("token"));
            if (me == null) {
                return fail("登录已失效，请重新登录");
            }
            int limit = Math.max(request.getInt("pageLimit", PAGE_SIZE), 1);
            String title = "%" + request.get("title") + "%";
            String records = "SELECT CONCAT('s', i.id) AS matter_record_id, i.id AS detail_id, i.type, i.type_flag, i.title,"
                    + " i.p_id AS send_p_id, 0 AS receive_p_id, i.time, i.status, 0 AS task_status, 0 AS view_flag"
                    + " FROM office_item i WHERE i.p_id = ? AND i.type <> 20 AND i.title LIKE ? UNION ALL SELECT CONCAT('r', t.id),"
                    + " i.id, i.type, i.type_flag, i.title, i.p_id, t.p_id, i.time, i.status, t.status, t.view_flag"
                    + " FROM office_task t JOIN office_item i ON i.id = t.item_id WHERE t.p_id = ? AND i.title LIKE ?";
            Object[] mine = {me.get("p_id"), title, me.get("p_id"), title};
            int total = ((Number) store.row("SELECT COUNT(*) AS n FROM (" + records + ") r", mine).get("n")).intValue();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : store.rows("SELECT r.*, COALESCE(ty.name, '') AS type_id_name, COALESCE(s.p_name,"
                    + " st.s_name) AS p_name, COALESCE(s.p_photourl, st.s_pic) AS p_photourl FROM (" + records + ") r LEFT JOIN"
                    + " office_type ty ON ty.ot_type = r.type LEFT JOIN staff s ON s.p_id = r.send_p_id AND r.type <> 20"
                    + " LEFT JOIN student st ON st.s_id = r.send_p_id AND r.type = 20"
                    + " ORDER BY r.time DESC, r.matter_record_id LIMIT ? OFFSET ?",
                    me.get("p_id"), title, me.get("p_id"), title, limit, (Math.max(request.getInt("page", 1), 1) - 1) * limit)) {
                boolean approval = ((Number) row.get("type_flag")).intValue() == 1;
                boolean received = ((Number) row.get("receive_p_id")).intValue() != 0;
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("matter_record_id", row.get("matter_record_id"));
                record.put("title", row.get("title"));
                record.put("type_id_name", row.get("type_id_name"));
                record.put("type_name", approval ? "审批" : "通知");
                record.put("typeFlag", String.valueOf(row.get("type_flag")));
                record.put("type", row.get("type"));
                record.put("type_id", row.get("type"));
                record.put("send_p_id", row.get("send_p_id"));
                record.put("receive_p_id", row.get("receive_p_id"));
                record.put("detail_id", row.get("detail_id"));
                record.put("create_time", row.get("time"));
                Map<String, Object> sender = new LinkedHashMap<>();
                sender.put("p_name", row.get("p_name"));
                sender.put("p_localurl", row.get("p_photourl") == null ? "" : server.url() + row.get("p_photourl"));
                record.put("send_person_info", sender);
                // es_status: an application 0 under way / 1 granted / 2 refused; a notice received 0 unseen / 1 seen / 2 receipted.
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("es_status", approval ? (store.row("SELECT 1 FROM office_task WHERE item_id = ? AND result = 2",
                        row.get("detail_id")) != null ? "2" : ((Number) row.get("status")).intValue() == 2 ? "1" : "0")
                        : !received ? "" : ((Number) row.get("task_status")).intValue() == 1 ? "2"
                        : String.valueOf(row.get("view_flag")));
                record.put("detail_info", detail);
                list.add(record);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("total_count", (total + limit - 1) / limit);
            return ok(data);
        });
        server.on("mealRecord", request -> {
            StringBuilder meals = new StringBuilder();
            String[] times = {"mooning", "afternoon", "night"};
            for (int i = 0; i < times.length; i++) {
                if ("1".equals(request.get(times[i]))) {
                    meals.append(meals.length() == 0 ? "" : ",").append(i);
                }
            }
            if (meals.length() == 0) {
                return fail("请选择用餐");
            }
            if (store.row("SELECT 1 FROM class_member WHERE s_id = ? AND c_id = ?", request.get("s_id"), request.get("c_id")) == null) {
                return fail("您不是本班学员");
            }
            store.update("MERGE INTO meal_order (s_id, c_id, meal_eatday, meal_eattime) KEY (s_id, meal_eatday) VALUES (?, ?, ?, ?)",
                    request.get("s_id"), request.get("c_id"), LocalDate.parse(request.get("meal_eatday")), meals.toString());
            return ok("登记成功", "");
        });
        server.on("Hub", "checkVersion", request -> {
            Map<String, Object> version = store.row("SELECT version_code, version_name, ed_link, \"mustUpdate\", content"
                    + " FROM app_version WHERE s_id = ? AND plat = ? ORDER BY version_code DESC", request.get("s_id"),
                    request.getInt("plat", 2));
            if (version == null) {
                return fail("暂无版本信息");
            }
            if (!String.valueOf(version.get("ed_link")).startsWith("http")) {
                version.put("ed_link", server.url() + version.get("ed_link"));
            }
            return ok(version);
        });
    }

    private static void registerMien(SchoolServer server) {
        Store store = server.store;
        server.on("mienList", request -> {
            List<Map<String, Object>> miens = store.rows("SELECT m.spt_id, m.spt_name, m.spt_time, m.spt_remark,"
                    + " m.spt_viewcount, (SELECT COUNT(*) FROM mien_comment c WHERE c.spt_id = m.spt_id) AS \"commentCount\","
                    + " (SELECT COUNT(*) FROM mien_prise p WHERE p.spt_id = m.spt_id) AS spt_prisecount,"
                    + " CASE WHEN EXISTS (SELECT 1 FROM mien_prise p WHERE p.spt_id = m.spt_id AND p.user_type = ?"
                    + " AND p.user_id = ?) THEN 1 ELSE 0 END AS \"isPrise\" FROM mien m ORDER BY m.spt_time DESC, m.spt_id DESC"
                    + " LIMIT ? OFFSET ?", request.getInt("usertype", 2), request.getInt("id", 0), PAGE_SIZE, offset(request));
            for (Map<String, Object> mien : miens) {
                mien.put("spt_time", time(mien.get("spt_time")));
                mien.put("commentCount", String.valueOf(mien.get("commentCount")));
                mien.put("spt_prisecount", String.valueOf(mien.get("spt_prisecount")));
                mien.put("photo", store.rows("SELECT spi_imgurl, spi_imgurl_thumb FROM mien_photo WHERE spt_id = ?"
                        + " ORDER BY spi_id", mien.get("spt_id")));
            }
            return ok(miens);
        });
        server.on("prise", request -> {
            if (store.row("SELECT 1 FROM mien WHERE spt_id = ?", request.get("spt_id")) == null) {
                return fail("该风采已删除");
            }
            store.update("MERGE INTO mien_prise (spt_id, user_type, user_id, username) KEY (spt_id, user_type, user_id)"
                    + " VALUES (?, ?, ?, ?)", request.get("spt_id"), request.getInt("spp_usertype", 2),
                    request.getInt("spp_userid", 0), request.get("spp_username"));
            return ok("点赞成功", "");
        });
        server.on("cancelPrise", request -> {
            store.update("DELETE FROM mien_prise WHERE spt_id = ? AND user_type = ? AND user_id = ?", request.get("spt_id"),
                    request.getInt("spp_usertype", 2), request.getInt("spp_userid", 0));
            return ok("已取消", "");
        });
        server.on("browse", request -> {
            store.update("UPDATE mien SET spt_viewcount = spt_viewcount + 1 WHERE spt_id = ?", request.get("spt_id"));
            return ok("");
        });
        server.on("comment", request -> {
            if (request.get("spc_context").trim().isEmpty()) {
                return fail("请输入评论内容");
            }
            if (store.row("SELECT 1 FROM mien WHERE spt_id = ?", request.get("spt_id")) == null) {
                return fail("该风采已删除");
            }
            store.insert("INSERT INTO mien_comment (spt_id, user_type, user_id, username, context, time) VALUES (?, ?, ?, ?, ?, ?)",
                    request.get("spt_id"), request.getInt("spc_usertype", 2), request.getInt("spc_userid", 0),
                    request.get("spc_username"), request.get("spc_context"), LaunchCalls.now());
            return ok("评论成功", "");
        });
        server.on("commentList", request -> {
            List<Map<String, Object>> comments = store.rows("SELECT c.username AS spc_username, c.time AS spc_time,"
                    + " c.context AS spc_context, " + PIC + " AS user_pic FROM mien_comment c WHERE c.spt_id = ?"
                    + " ORDER BY c.spc_id DESC LIMIT ? OFFSET ?", request.get("spt_id"), PAGE_SIZE, offset(request));
            for (Map<String, Object> comment : comments) {
                comment.put("spc_time", time(comment.get("spc_time")));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comment", comments);
            return ok(data);
        });
        server.on("priseList", request -> ok(store.rows("SELECT c.username AS spp_username, " + PIC + " AS spp_userpic"
                + " FROM mien_prise c WHERE c.spt_id = ? ORDER BY c.spp_id DESC LIMIT ? OFFSET ?", request.get("spt_id"),
                PAGE_SIZE, offset(request))));
    }

    /** The picture of a like's or comment's author (user_type 1 staff, 2 student). */
    private static final String PIC = "COALESCE(CASE WHEN c.user_type = 1 THEN (SELECT p_photourl FROM staff WHERE p_id ="
            + " c.user_id) ELSE (SELECT s_pic FROM student WHERE s_id = c.user_id) END, '')";

    private static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page", 1), 1) - 1) * PAGE_SIZE;
    }

    private static String time(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) seconds).longValue() * 1000));
    }

    /** The watches of one user in one class between two times (unix seconds), by finished. */
    private static final String WATCHED = " FROM study_watch WHERE user_type = ? AND user_id = ? AND c_id = ?"
            + " AND time >= ? AND time < ?";

    /** Who asks: a student sends s_id, staff send user_id and user_type (1 student, 2 staff); c_id "0" for staff. */
    private static final class Learner {
        final int type;
        final String id;
        final int classId;

        Learner(SchoolServer.Request request) {
            this(request.get("s_id").isEmpty() ? request.getInt("user_type", 2) : 1,
                    request.get("s_id").isEmpty() ? request.get("user_id") : request.get("s_id"), request.getInt("c_id", 0));
        }

        Learner(int type, String id, int classId) {
            this.type = type;
            this.id = id;
            this.classId = classId;
        }

        int task(Store store, LocalDate day) throws SQLException {
            Map<String, Object> task = store.row("SELECT task FROM study_task WHERE c_id = ? AND task_day = ?", classId, day);
            return task == null ? 0 : ((Number) task.get("task")).intValue();
        }

        /** Whether the videos finished on a task day (task_day, task) reach its task. */
        boolean done(Store store, Map<String, Object> day) throws SQLException {
            return finished(store, ((java.sql.Date) day.get("task_day")).toLocalDate()) >= ((Number) day.get("task")).intValue();
        }

        int finished(Store store, LocalDate day) throws SQLException {
            return ((Number) store.row("SELECT COUNT(*) AS n" + WATCHED + " AND finished = 1", type, id, classId,
                    seconds(day), seconds(day.plusDays(1))).get("n")).intValue();
        }
    }

    /** The class's task days of a month (staff: class 0), each with the number of videos to finish. */
    private static List<Map<String, Object>> taskDays(Store store, Learner learner, YearMonth month) throws SQLException {
        return store.rows("SELECT task_day, task FROM study_task WHERE c_id = ? AND task_day >= ? AND task_day < ?"
                + " ORDER BY task_day", learner.classId, month.atDay(1), month.plusMonths(1).atDay(1));
    }

    /** The task days done (or, not done and past), with the month's number of task days. */
    private static Map<String, Object> tasks(Store store, Learner learner, YearMonth month, boolean done)
            throws SQLException {
        List<Map<String, Object>> days = taskDays(store, learner, month);
        List<Long> info = new ArrayList<>();
        for (Map<String, Object> day : days) {
            LocalDate date = ((java.sql.Date) day.get("task_day")).toLocalDate();
            boolean finished = learner.done(store, day);
            if (done ? finished : !finished && !date.isAfter(LocalDate.now())) {
                info.add(seconds(date));
            }
        }
        Map<String, Object> tasks = new LinkedHashMap<>();
        tasks.put("sum", String.valueOf(info.size()));
        tasks.put("task_sum", String.valueOf(days.size()));
        tasks.put("task_info", info);
        return tasks;
    }

    private static Map<String, Object> videos(Store store, Learner learner, long from, long to, int finished, String key)
            throws SQLException {
        List<Map<String, Object>> rows = store.rows("SELECT title, img, CAST(time AS VARCHAR) AS time" + WATCHED
                + " AND finished = ? ORDER BY time", learner.type, learner.id, learner.classId, from, to, finished);
        Map<String, Object> videos = new LinkedHashMap<>();
        videos.put("sum", String.valueOf(rows.size()));
        videos.put(key, rows);
        return videos;
    }

    /** A month as the client sends it, yyyy-M or yyyy-MM. */
    private static YearMonth month(String text) {
        String[] parts = text.split("-");
        return YearMonth.of(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    }

    private static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
