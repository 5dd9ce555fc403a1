// Stand-in school server: the calls of the student's screens that read their answers as they come: the meal and
// room calendars (api.md 9.5, 9.6), the school's news (9.12), a course part to play, and the hub's fine courses
// with their labels and the student's collection (9.10).
package standin.school;

import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the student's and the hub's read calls, each answering with rows of the server's Store
 * wrapped by ok. The two video-part calls first add one to the part's hit count and then read the
 * part. pageSize takes page_size (10 by default, at least 1), and offset is (page_no − 1) × that
 * size, so page 3 with a size of 10 starts at row 20.
 */
final class StudentCalls {
    private StudentCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "getStudentMeal", request -> ok(calendar(store, "meal", "meal_list", store.rows(
                "SELECT CAST(meal_eatday AS VARCHAR) AS meal_eatday, meal_eattime FROM meal_order WHERE s_id = ?"
                + " ORDER BY meal_eatday", request.get("s_id")))));
        server.on("Student", "getStudentStay", request -> ok(calendar(store, "stay", "stay_list", store.rows(
                "SELECT CAST(o.stay_orderday AS VARCHAR) AS stay_orderday, CASE WHEN r.sr_id IS NULL THEN 0 ELSE 1 END"
                + " AS \"isAllocate\", COALESCE(r.sr_name, '') AS sr_name FROM stay_order o LEFT JOIN dorm_room r"
                + " ON r.sr_id = o.sr_id WHERE o.s_id = ? ORDER BY o.stay_orderday", request.get("s_id")))));
        server.on("getNewsType", request -> ok(store.rows("SELECT psc_id, psc_name FROM news_category ORDER BY psc_sort, psc_id")));
        server.on("getNewsList", request -> ok(store.rows("SELECT pt_id, pt_name, pt_picture, p_name, pt_create_time, pt_flag"
                + " FROM news WHERE psc_id = ? ORDER BY pt_create_time DESC, pt_id DESC LIMIT ? OFFSET ?",
                request.get("psc_id"), pageSize(request), offset(request))));
        server.on("Student", "getVideoPart", request -> {
            store.update("UPDATE video_part SET vp_hit_count = vp_hit_count + 1 WHERE vp_id = ?", request.get("vp_id"));
            return ok(info("video_part_info", store.row("SELECT p.vp_path, COALESCE(h.watch_time, 0) AS watch_time"
                    + " FROM video_part p LEFT JOIN video_history h ON h.vp_id = p.vp_id AND h.u_id = ? WHERE p.vp_id = ?",
                    request.get("u_id"), request.get("vp_id"))));
        });
        server.on("Hub", "getLabelList", request -> ok(info("label_list",
                store.rows("SELECT l_id, l_name FROM video_label ORDER BY l_id"))));
        server.on("Hub", "getExcellentVideoList", request -> ok(info("excellent_video_list", excellentVideos(store,
                "", request, "1".equals(request.get("order")) ? "hit_count DESC, v.ev_id DESC" : "v.ev_start_time DESC, v.ev_id DESC"))));
        server.on("Hub", "getCollectList", request -> ok(info("collect_list", excellentVideos(store,
                " AND v.ev_id IN (SELECT ev_id FROM video_collect WHERE su_id = ?)", request, "v.ev_id DESC"))));
        server.on("Hub", "getExcellentVideoPart", request -> {
            store.update("UPDATE excellent_video_part SET evp_hit_count = evp_hit_count + 1 WHERE evp_id = ?",
                    request.get("evp_id"));
            return ok(info("evp_info", store.row("SELECT p.evp_path, COALESCE(h.watch_time, 0) AS evp_watch_time"
                    + " FROM excellent_video_part p LEFT JOIN evp_history h ON h.evp_id = p.evp_id AND h.su_id = ?"
                    + " WHERE p.evp_id = ?", request.get("su_id"), request.get("evp_id"))));
        });
    }

    /** A booking calendar: today, how many months it reaches, and the student's booked days. */
    private static Map<String, Object> calendar(Store store, String kind, String listName, List<Map<String, Object>> days)
            throws SQLException {
        Map<String, Object> calendar = new LinkedHashMap<>();
        calendar.put("now_date", LocalDate.now().toString());
        calendar.put("limit_month", store.row("SELECT limit_month FROM booking_setting WHERE kind = ?", kind).get("limit_month"));
        calendar.put(listName, days);
        return calendar;
    }

    /**
     * One page of the hub's fine courses with their parts, the label ids l_id ("0": all) and the keyword the request
     * gives, narrowed by {@code where} (which may take su_id), in the given order.
     */
    private static List<Map<String, Object>> excellentVideos(Store store, String where, SchoolServer.Request request,
            String order) throws SQLException {
        String labels = request.get("l_id").isEmpty() ? "0" : request.get("l_id");
        Object[] args = where.isEmpty()
                ? new Object[] {request.get("su_id"), labels, labels, "%" + request.get("keyword") + "%", pageSize(request), offset(request)}
                : new Object[] {request.get("su_id"), request.get("su_id"), labels, labels, "%" + request.get("keyword") + "%",
                        pageSize(request), offset(request)};
        List<Map<String, Object>> videos = store.rows("SELECT v.ev_id, v.ev_title, CAST(v.ev_start_time AS VARCHAR) AS ev_start_time, l.l_name,"
                + " CAST(COALESCE((SELECT SUM(evp_hit_count) FROM excellent_video_part WHERE ev_id = v.ev_id), 0) AS INT)"
                + " AS hit_count, CASE WHEN EXISTS (SELECT 1 FROM video_collect WHERE su_id = ? AND ev_id = v.ev_id)"
                + " THEN 1 ELSE 0 END AS \"isCollect\" FROM excellent_video v JOIN video_label l ON l.l_id = v.l_id"
                + " WHERE 1 = 1" + where + " AND (? = '0' OR LOCATE(',' || v.l_id || ',', ',' || ? || ',') > 0)"
                + " AND v.ev_title LIKE ? ORDER BY " + order + " LIMIT ? OFFSET ?", args);
        for (Map<String, Object> video : videos) {
            video.put("ev_hit_count", video.get("hit_count"));
            video.put("excellentVideoPart", store.rows("SELECT evp_id, evp_title, evp_pic, evp_path, evp_hit_count, '0' AS is_select"
                    + " FROM excellent_video_part WHERE ev_id = ? ORDER BY evp_id", video.get("ev_id")));
        }
        return videos;
    }

    /** {@code value} under {@code name}, as the answers whose data is an object around a list or a record hand it. */
    private static Map<String, Object> info(String name, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, value);
        return data;
    }

    static int pageSize(SchoolServer.Request request) {
        return Math.max(request.getInt("page_size", 10), 1);
    }

    static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page_no", 1), 1) - 1) * pageSize(request);
    }
}
