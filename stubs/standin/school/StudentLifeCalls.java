// Stand-in school server: the calls of the student's own bookings and records (api.md): meals and nights booked
// and cancelled.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class StudentLifeCalls {
    private StudentLifeCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "setStudentMeal", request -> {
            List<LocalDate> days = days(request.get("meal_eatday"));
            if (days.isEmpty() || request.get("meal_eattime").isEmpty()) {
                return fail("请选择用餐时间");
            }
            if (!inClass(store, request)) {
                return fail("您不是本班学员");
            }
            for (LocalDate day : days) {
                store.update("MERGE INTO meal_order (s_id, c_id, meal_eatday, meal_eattime) KEY (s_id, meal_eatday) VALUES (?, ?, ?, ?)",
                        request.get("s_id"), request.get("c_id"), day, request.get("meal_eattime"));
            }
            return ok("登记成功", "");
        });
        server.on("Student", "delStudentMeal", request -> store.update("DELETE FROM meal_order WHERE s_id = ? AND meal_eatday = ?",
                request.get("s_id"), LocalDate.parse(request.get("meal_eatday"))) == 0 ? fail("没有该日的用餐登记") : ok("取消成功", ""));
        // A night booked again keeps the room it was given.
        server.on("Student", "setStudentStay", request -> {
            List<LocalDate> days = days(request.get("stay_orderday"));
            if (days.isEmpty()) {
                return fail("请选择住宿时间");
            }
            if (!inClass(store, request)) {
                return fail("您不是本班学员");
            }
            for (LocalDate day : days) {
                store.update("MERGE INTO stay_order (s_id, c_id, stay_orderday) KEY (s_id, stay_orderday) VALUES (?, ?, ?)",
                        request.get("s_id"), request.get("c_id"), day);
            }
            return ok("登记成功", "");
        });
        server.on("Student", "delStudentStay", request -> store.update("DELETE FROM stay_order WHERE s_id = ? AND stay_orderday = ?",
                request.get("s_id"), LocalDate.parse(request.get("stay_orderday"))) == 0 ? fail("没有该日的住宿登记") : ok("取消成功", ""));
    }

    /** Whether the request's student s_id is in its class c_id. */
    private static boolean inClass(Store store, SchoolServer.Request request) throws Exception {
        return store.row("SELECT 1 FROM class_member WHERE s_id = ? AND c_id = ?", request.get("s_id"), request.get("c_id")) != null;
    }

    /** The days of a JSON array of yyyy-MM-dd dates. */
    private static List<LocalDate> days(String json) {
        List<LocalDate> days = new ArrayList<>();
        if (!json.isEmpty()) {
            for (JsonElement day : JsonParser.parseString(json).getAsJsonArray()) {
                days.add(LocalDate.parse(day.getAsString()));
            }
        }
        return days;
    }
}
