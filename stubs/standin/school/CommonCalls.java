// Stand-in school server: the calls of the screens that students and staff share (api.md 9.10): the learning
// record's month, day and statistics, from the daily study tasks and the videos each user watched.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommonCalls {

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
                boolean finished = learner.finished(store, date) >= ((Number) day.get("task")).intValue();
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
            boolean student = !request.get("s_id").isEmpty();
            type = student ? 1 : request.getInt("user_type", 2);
            id = student ? request.get("s_id") : request.get("user_id");
            classId = request.getInt("c_id", 0);
        }

        int task(Store store, LocalDate day) throws SQLException {
            Map<String, Object> task = store.row("SELECT task FROM study_task WHERE c_id = ? AND task_day = ?", classId, day);
            return task == null ? 0 : ((Number) task.get("task")).intValue();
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
            boolean finished = learner.finished(store, date) >= ((Number) day.get("task")).intValue();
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
