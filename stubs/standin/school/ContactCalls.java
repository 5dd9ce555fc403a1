// Stand-in school server: the staff's contacts (api.md 9.13): the staff directory by department and its un-grouped
// staff, the students of the staff member's classes, the search for staff, and each staff member's own contact groups.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContactCalls {
    private static final int PAGE_SIZE = 10;
    private static final String PERSON = "SELECT s.p_id, s.p_name, s.phone AS p_phone, s.p_photourl, s.p_zw,"
            + " CASE WHEN s.chat_id = 0 THEN NULL ELSE s.chat_id END AS chat_id FROM staff s";
    private static final String STUDENT = "SELECT DISTINCT t.s_id, t.s_name, t.s_pic, t.s_duties, t.s_unit, t.s_tel,"
            + " CAST(t.chat_id AS VARCHAR) AS chat_id FROM student t JOIN class_member m ON m.s_id = t.s_id";

    private ContactCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "getDepartmentTreeInfo", request -> {
            List<Map<String, Object>> tree = new ArrayList<>();
            if ("1".equals(request.get("notOrg"))) {
                // The staff of no department, as one group of their own.
                tree.add(department("未分组", store.rows(PERSON + " WHERE s.de_id NOT IN (SELECT de_id FROM department)"
                        + " ORDER BY s.p_id"), new ArrayList<>()));
            } else {
                for (Map<String, Object> top : store.rows("SELECT de_id, de_name FROM department WHERE parent_id = 0 ORDER BY de_id")) {
                    List<Map<String, Object>> subs = new ArrayList<>();
                    for (Map<String, Object> sub : store.rows("SELECT de_id, de_name FROM department WHERE parent_id = ?"
                            + " ORDER BY de_id", top.get("de_id"))) {
                        subs.add(department((String) sub.get("de_name"), staffOf(store, sub.get("de_id")), new ArrayList<>()));
                    }
                    tree.add(department((String) top.get("de_name"), staffOf(store, top.get("de_id")), subs));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("department_list", tree);
            return ok(data);
        });
        server.on("Teacher", "searchPersonInfo", request -> ok(store.rows("SELECT s.p_id, s.p_name, s.p_zw, s.p_photourl,"
                + " s.phone AS p_phone, COALESCE(d.de_name, '') AS de_name, s.de_id, s.chat_id FROM staff s LEFT JOIN"
                + " department d ON d.de_id = s.de_id WHERE s.p_name LIKE ? OR s.phone LIKE ? ORDER BY s.p_id",
                "%" + request.get("p_name") + "%", "%" + request.get("p_name") + "%")));
        server.on("Teacher", "communClassList", request -> {
            List<Map<String, Object>> classes = store.rows("SELECT c.c_id, c.c_name, c.c_group_id, c.c_traintimebegin,"
                    + " COALESCE(h.p_name, '') AS p_name FROM school_class c LEFT JOIN staff h ON h.p_id = c.head_p_id"
                    + " WHERE (? = 1 OR c.head_p_id = ? OR EXISTS (SELECT 1 FROM lesson WHERE c_id = c.c_id AND p_id = ?))"
                    + " ORDER BY c.c_traintimebegin DESC, c.c_id LIMIT ? OFFSET ?", HomeCalls.staffPower(store, request.get("p_id")),
                    request.get("p_id"), request.get("p_id"), PAGE_SIZE, offset(request));
            for (Map<String, Object> row : classes) {
                row.put("c_traintimebegin", LocalDate.ofInstant(Instant.ofEpochSecond(((Number) row.get("c_traintimebegin"))
                        .longValue()), ZoneId.systemDefault()).toString());
            }
            return ok(classes);
        });
        server.on("Teacher", "communClassStudent", request -> request.get("c_id").isEmpty()
                ? ok(store.rows(STUDENT + " WHERE t.s_name LIKE ? OR t.s_tel LIKE ? ORDER BY t.s_id LIMIT ? OFFSET ?",
                        "%" + request.get("search") + "%", "%" + request.get("search") + "%", PAGE_SIZE, offset(request)))
                : ok(store.rows(STUDENT + " WHERE m.c_id = ? ORDER BY t.s_id", request.get("c_id"))));
        registerGroups(server);
    }

    /** Each staff member's own contact groups and who is in them. */
    private static void registerGroups(SchoolServer server) {
        Store store = server.store;
        server.on("Teacher", "groupList", request -> {
            List<Map<String, Object>> groups = store.rows("SELECT g_id, g_name, g_add_time FROM contact_group WHERE p_id = ?"
                    + " ORDER BY g_id", request.get("p_id"));
            for (Map<String, Object> group : groups) {
                group.put("g_add_time", LocalDate.ofInstant(Instant.ofEpochSecond(((Number) group.get("g_add_time"))
                        .longValue()), ZoneId.systemDefault()).toString());
                group.put("personnelList", store.rows("SELECT m.gp_id, s.p_id, s.p_name, COALESCE(d.de_name, '') AS de_name,"
                        + " s.phone AS p_phone, s.p_photourl, CASE WHEN s.chat_id = 0 THEN 'null' ELSE CAST(s.chat_id AS"
                        + " VARCHAR) END AS chat_id FROM contact_group_member m JOIN staff s ON s.p_id = m.p_id LEFT JOIN"
                        + " department d ON d.de_id = s.de_id WHERE m.g_id = ? ORDER BY m.gp_id", group.get("g_id")));
            }
            return ok(groups);
        });
        server.on("Teacher", "createNewGroup", request -> {
            if (request.get("g_name").trim().isEmpty()) {
                return fail("请输入分组名字");
            }
            store.insert("INSERT INTO contact_group (p_id, g_name, g_add_time) VALUES (?, ?, ?)", request.get("p_id"),
                    request.get("g_name").trim(), System.currentTimeMillis() / 1000);
            return ok("创建成功", null);
        });
        server.on("Teacher", "addToGroup", request -> {
            if (store.row("SELECT g_id FROM contact_group WHERE g_id = ?", request.get("g_id")) == null) {
                return fail("分组不存在");
            }
            for (String id : request.get("ids").split(",")) {
                if (!id.trim().isEmpty() && store.row("SELECT gp_id FROM contact_group_member WHERE g_id = ? AND p_id = ?",
                        request.get("g_id"), id.trim()) == null) {
                    store.insert("INSERT INTO contact_group_member (g_id, p_id) VALUES (?, ?)", request.get("g_id"), id.trim());
                }
            }
            return ok("添加成功", null);
        });
        server.on("Teacher", "delOneGroup", request -> {
            store.update("DELETE FROM contact_group_member WHERE g_id = ?", request.get("g_id"));
            return store.update("DELETE FROM contact_group WHERE g_id = ?", request.get("g_id")) > 0
                    ? ok("删除成功", null) : fail("分组不存在");
        });
        server.on("Teacher", "delPersonFromGroup", request -> store.update("DELETE FROM contact_group_member WHERE gp_id = ?",
                request.get("gp_id")) > 0 ? ok("删除成功", null) : fail("成员不存在"));
    }

    /** A department of the tree: its staff, and how many they are with those of its sub-departments. */
    private static Map<String, Object> department(String name, List<Map<String, Object>> staff,
            List<Map<String, Object>> subs) {
        int count = staff.size();
        for (Map<String, Object> sub : subs) {
            count += (Integer) sub.get("count");
        }
        Map<String, Object> department = new LinkedHashMap<>();
        department.put("de_name", name);
        department.put("count", count);
        department.put("personnel_list", staff);
        department.put("department_list", subs);
        return department;
    }

    private static List<Map<String, Object>> staffOf(Store store, Object department) throws SQLException {
        return store.rows(PERSON + " WHERE s.de_id = ? ORDER BY s.p_id", department);
    }

    private static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page", 1), 1) - 1) * PAGE_SIZE;
    }
}
