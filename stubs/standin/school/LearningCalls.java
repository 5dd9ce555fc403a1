// Stand-in school server: the online study of both roles (api.md 9.10): the columns the student's 在线学习 tab shows,
// and the grid classroom's columns, courses, videos and daily learning tasks, as the Student controller (students, by
// s_id and their class) and the Teacher controller (staff, by p_id) answer them. A user is user type 1 (student) or
// 2 (staff).
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LearningCalls {
    private static final int PAGE_SIZE = 10;

    private LearningCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "getLearningColumnList", request -> {
            Map<String, Object> columns = store.row("SELECT online_classroom, good_course, my_collection, live_broadcast,"
                    + " old_exam, old_wrong, new_exam, new_wrong FROM learning_column WHERE c_id IN (?, 0) ORDER BY c_id DESC",
                    request.getInt("c_id", 0));
            if (columns == null) {
                return fail("暂无栏目");
            }
            // task 1: the class has learning tasks (the tasks button shows); is_task 2: today's is done (no red point).
            List<Map<String, Object>> tasks = tasks(store, 1, request.get("s_id"), request.getInt("c_id", 0));
            columns.put("task", tasks.isEmpty() ? 2 : 1);
            Map<String, Object> today = tasks.isEmpty() ? null : tasks.get(0);
            boolean open = today != null && today.get("name").equals(LocalDate.now() + " 学习任务")
                    && ((Number) today.get("sum")).intValue() < Integer.parseInt((String) today.get("task"));
            columns.put("is_task", open ? 1 : 2);
            return ok(columns);
        });
        for (String module : new String[] {"Student", "Teacher"}) {
            server.on(module, "courseType", request -> ok(store.rows("SELECT tvt_code, tvt_name FROM video_column ORDER BY sort")));
            // The courses shown (status 1), each with the asker's watch state: 1 none of its videos begun, 3 all
            // watched to the end, 2 between.
            server.on(module, "courseList", request -> {
                int type = userType(request);
                String user = request.get(type == 2 ? "p_id" : "s_id");
                return ok(store.rows("SELECT CAST(c.id AS VARCHAR) AS id, c.name, c.img, CAST(c.source AS VARCHAR) AS source,"
                        + " CASE WHEN NOT EXISTS (SELECT 1 FROM grid_video v JOIN grid_watch w ON w.video_id = v.video_id"
                        + " AND w.user_type = ? AND w.user_id = ? WHERE v.course_id = c.id) THEN '1' WHEN NOT EXISTS (SELECT 1"
                        + " FROM grid_video v LEFT JOIN grid_watch w ON w.video_id = v.video_id AND w.user_type = ?"
                        + " AND w.user_id = ? AND w.finished = 1 WHERE v.course_id = c.id AND w.video_id IS NULL) THEN '3'"
                        + " ELSE '2' END AS status FROM grid_course c WHERE c.status = 1 AND (? = '' OR c.tvt_code = ?)"
                        + " ORDER BY c.id LIMIT ? OFFSET ?", type, user, type, user, request.get("tvt_code"),
                        request.get("tvt_code"), PAGE_SIZE, (Math.max(request.getInt("page", 1), 1) - 1) * PAGE_SIZE));
            });
            server.on(module, "courseInfo", request -> {
                int type = userType(request);
                String user = request.get(type == 2 ? "p_id" : "s_id");
                // The player loads the video's address as given, so it is a whole address here.
                return ok(store.rows("SELECT CAST(v.video_id AS VARCHAR) AS video_id, CAST(v.source AS VARCHAR) AS source,"
                        + " v.video_name, ? || v.video_url AS video_url, v.video_img, CAST(v.hit AS VARCHAR) AS hit,"
                        + " CAST((SELECT COUNT(*) FROM grid_praise WHERE video_id = v.video_id) AS VARCHAR) AS praise_count,"
                        + " CAST((SELECT COUNT(*) FROM grid_comment WHERE video_id = v.video_id) AS VARCHAR) AS comment_count,"
                        + " CASE WHEN p.video_id IS NULL THEN 2 ELSE 1 END AS is_praise, COALESCE(w.watch_time, 0) AS watch_time,"
                        + " CAST(COALESCE(w.finished, 0) AS VARCHAR) AS watch_do, c.name FROM grid_video v JOIN grid_course c"
                        + " ON c.id = v.course_id LEFT JOIN grid_praise p ON p.video_id = v.video_id AND p.user_type = ?"
                        + " AND p.user_id = ? LEFT JOIN grid_watch w ON w.video_id = v.video_id AND w.user_type = ?"
                        + " AND w.user_id = ? WHERE v.course_id = ? AND v.source = ? ORDER BY v.video_id", server.url(), type,
                        user, type, user, request.get("id"), request.get("source")));
            });
        }
        server.on("Student", "getStudentTaskInfo", request -> ok(tasks(store, 1, request.get("s_id"), request.getInt("c_id", 0))));
        server.on("Teacher", "getTaskInfo", request -> ok(tasks(store, 2, request.get("p_id"), 0)));
    }

    /** Staff send their p_id, students their s_id. */
    private static int userType(SchoolServer.Request request) {
        return request.get("p_id").isEmpty() ? 1 : 2;
    }

    /** The learning tasks of a class (staff: class 0) up to today, the latest first, with the videos the user finished that day. */
    private static List<Map<String, Object>> tasks(Store store, int userType, String userId, int classId) throws SQLException {
        List<Map<String, Object>> tasks = new ArrayList<>();
        ZoneId zone = ZoneId.systemDefault();
        for (Map<String, Object> task : store.rows("SELECT task_day, task FROM study_task WHERE c_id = ? AND task_day <= ?"
                + " ORDER BY task_day DESC", classId, LocalDate.now())) {
            LocalDate day = LocalDate.parse(String.valueOf(task.get("task_day")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", day + " 学习任务");
            row.put("sum", store.row("SELECT COUNT(*) AS n FROM study_watch WHERE user_type = ? AND user_id = ? AND c_id = ?"
                    + " AND finished = 1 AND time >= ? AND time < ?", userType, userId, classId,
                    day.atStartOfDay(zone).toEpochSecond(), day.plusDays(1).atStartOfDay(zone).toEpochSecond()).get("n"));
            row.put("task", String.valueOf(task.get("task")));
            tasks.add(row);
        }
        return tasks;
    }
}
