// Stand-in school server: the web (H5) pages that the app's web screens open (WebAct, WebJsAct, WebJsLocationAct,
// WebChangePwd, WebDialog), as plain HTML computed from the store for the parameters in the address (SchoolServer.onPage).
// A page's form posts back to its own address, which changes the store; where the app reads a result back, the page
// calls the JavaScript bridge the screen registers as "web" (getNewPwd, forgetPwdRe).
package standin.school;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class H5Calls {
    /** A lesson's attendance as the app words it (AttendanceStatus); no row yet is 未签. */
    private static final String STATUS = "CASE COALESCE(a.cw_workstatus, '8') WHEN '0' THEN '迟到' WHEN '1' THEN '早退'"
            + " WHEN '3' THEN '事假' WHEN '4' THEN '病假' WHEN '5' THEN '公假' WHEN '6' THEN '考勤成功' WHEN '7' THEN '旷课'"
            + " ELSE '未签' END";
    private static final String LEAVE_TYPE = "CASE k.kqp_type WHEN 0 THEN '事假' WHEN 1 THEN '病假' ELSE '公假' END";
    private static final String LEAVE_STATE = "CASE k.kqp_status WHEN 0 THEN '待审批' WHEN 1 THEN '已通过' ELSE '未通过' END";

    private H5Calls() {
    }

    /** A piece of HTML that a page puts in as it is (a link, a picture), where other values are escaped. */
    private static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.onPage("H5/attendanceRecord", request -> {
            Map<String, Object> member = store.row("SELECT s.s_name, c.c_name FROM class_member m JOIN student s ON s.s_id = m.s_id"
                    + " JOIN school_class c ON c.c_id = m.c_id WHERE m.s_id = ? AND m.c_id = ?", request.get("s_id"), request.get("c_id"));
            if (member == null) {
                return page("考勤记录", p("不是本班学员"));
            }
            List<Map<String, Object>> signs = store.rows("SELECT CAST(sign_day AS VARCHAR) AS \"日期\", CASE way WHEN 'QR'"
                    + " THEN '扫码签到' ELSE '刷卡签到' END AS \"方式\" FROM class_sign WHERE s_id = ? AND c_id = ? ORDER BY sign_day DESC",
                    request.get("s_id"), request.get("c_id"));
            return page("考勤记录", p(member.get("s_name") + " · " + member.get("c_name")), "<h4>签到 " + signs.size() + " 次</h4>",
                    table(signs), "<h4>课程考勤</h4>", table(store.rows("SELECT CAST(l.lpc_schoolday AS VARCHAR) AS \"日期\","
                    + " l.lpc_time AS \"时间\", co.co_name AS \"课程\", " + STATUS + " AS \"考勤\" FROM lesson l JOIN course co"
                    + " ON co.co_id = l.co_id LEFT JOIN lesson_attendance a ON a.lpc_id = l.lpc_id AND a.s_id = ? WHERE l.c_id = ?"
                    + " ORDER BY l.lpc_schoolday, l.lpc_slot", request.get("s_id"), request.get("c_id"))));
        });
        server.onPage("H5/checkingList", request -> {
            Map<String, Object> schoolClass = store.row("SELECT c_name FROM school_class WHERE c_id = ?", request.get("c_id"));
            if (schoolClass == null) {
                return page("考勤情况", p("没有这个班级"));
            }
            // order 1: the best attended first (HomeAttendanceRecodAct's 到课率最高), else the class list's order.
            return page("考勤情况", p(schoolClass.get("c_name")), table(store.rows("SELECT s_name AS \"学员\", present AS \"出勤\","
                    + " lessons AS \"课次\", CASE WHEN lessons = 0 THEN 0 ELSE 100 * present / lessons END || '%' AS \"到课率\","
                    + " signs AS \"签到\" FROM (SELECT s.s_id, s.s_name, (SELECT COUNT(*) FROM lesson_attendance a WHERE a.c_id = m.c_id"
                    + " AND a.s_id = m.s_id AND a.cw_workstatus = '6') AS present, (SELECT COUNT(*) FROM lesson l WHERE l.c_id = m.c_id)"
                    + " AS lessons, (SELECT COUNT(*) FROM class_sign g WHERE g.c_id = m.c_id AND g.s_id = m.s_id) AS signs"
                    + " FROM class_member m JOIN student s ON s.s_id = m.s_id WHERE m.c_id = ?) t"
                    + " ORDER BY CASE WHEN ? = '1' THEN -present ELSE 0 END, s_id", request.get("c_id"), request.get("order"))));
        });
        server.onPage("H5/classData", request -> {
            Map<String, Object> report = store.row("SELECT c.c_name AS \"班级\", COALESCE(p.p_name, '') AS \"班主任\","
                    + " c.c_traintimebegin AS \"开班\", c.c_traintimeend AS \"结业\", (SELECT COUNT(*) FROM class_member WHERE"
                    + " c_id = c.c_id) AS \"学员人数\", (SELECT COUNT(*) FROM lesson WHERE c_id = c.c_id) AS \"课次\","
                    + " (SELECT COUNT(*) FROM lesson_attendance WHERE c_id = c.c_id AND cw_workstatus = '6') AS \"出勤人次\","
                    + " (SELECT COUNT(*) FROM class_sign WHERE c_id = c.c_id) AS \"签到人次\", (SELECT COUNT(*) FROM course_evaluation e"
                    + " JOIN lesson l ON l.lpc_id = e.lpc_id WHERE l.c_id = c.c_id) AS \"教学评价\" FROM school_class c"
                    + " LEFT JOIN staff p ON p.p_id = c.head_p_id WHERE c.c_id = ?", request.get("c_id"));
            if (report == null) {
                return page("统计报告", p("没有这个班级"));
            }
            report.replace("开班", day(report.get("开班")));
            report.replace("结业", day(report.get("结业")));
            return page("统计报告", fields(report), "<h4>考试</h4>", table(store.rows("SELECT e.qa_name AS \"考试\","
                    + " COUNT(DISTINCT t.s_id) AS \"参考人数\", COALESCE(MAX(t.score), 0) AS \"最高分\" FROM exam_arrangement e"
                    + " JOIN exam_arrangement_class ec ON ec.qa_id = e.qa_id LEFT JOIN exam_attempt t ON t.qa_id = e.qa_id AND t.finished > 0"
                    + " AND t.s_id IN (SELECT s_id FROM class_member WHERE c_id = ec.c_id) WHERE ec.c_id = ? GROUP BY e.qa_id, e.qa_name"
                    + " ORDER BY e.qa_id", request.get("c_id"))));
        });
        registerNews(server);
        registerStaff(server);
        registerBookings(server);
        registerAccount(server);
    }

    /** The school's news, its own pages (特色定制, the banners' links) and the students' mien. */
    private static void registerNews(SchoolServer server) {
        Store store = server.store;
        server.onPage("H5/schoolNew", request -> {
            Map<String, Object> news = store.row("SELECT n.pt_name, n.pt_picture, n.p_name, n.pt_create_time, c.psc_name,"
                    + " COALESCE(t.pt_content, '') AS pt_content FROM news n JOIN news_category c ON c.psc_id = n.psc_id"
                    + " LEFT JOIN news_text t ON t.pt_id = n.pt_id WHERE n.pt_id = ?", request.get("pt_id"));
            if (news == null) {
                return page("党校动态", p("没有这条新闻"));
            }
            return page(String.valueOf(news.get("pt_name")), p(news.get("psc_name") + " · " + news.get("p_name") + " · "
                    + day(news.get("pt_create_time"))), picture(news.get("pt_picture")), p(news.get("pt_content")));
        });
        SchoolServer.Page newsList = request -> {
            StringBuilder body = new StringBuilder();
            for (Map<String, Object> category : store.rows("SELECT psc_id, psc_name FROM news_category ORDER BY psc_sort, psc_id")) {
                body.append("<h4>").append(esc(category.get("psc_name"))).append("</h4><ul>");
                for (Map<String, Object> news : store.rows("SELECT pt_id, pt_name, pt_create_time FROM news WHERE psc_id = ?"
                        + " ORDER BY pt_create_time DESC, pt_id DESC", category.get("psc_id"))) {
                    body.append("<li><a href=\"/index.php/Home/H5/schoolNew/pt_id/").append(news.get("pt_id")).append("\">")
                            .append(esc(news.get("pt_name"))).append("</a> ").append(day(news.get("pt_create_time"))).append("</li>");
                }
                body.append("</ul>");
            }
            return page("党校新闻", body.toString());
        };
        server.onPage("H5/newsList", newsList);
        server.onPage("/Category_21/Index.aspx", newsList);
        server.onPage("H5/page", request -> {
            Map<String, Object> page = store.row("SELECT hp_title, hp_content, hp_time FROM h5_page WHERE hp_id = ?",
                    request.get("hp_id"));
            return page == null ? page("党校", p("页面不存在"))
                    : page(String.valueOf(page.get("hp_title")), p(day(page.get("hp_time"))), p(page.get("hp_content")));
        });
        server.onPage("H5/studentMien", request -> {
            StringBuilder body = new StringBuilder();
            for (Map<String, Object> mien : store.rows("SELECT spt_id, spt_name, spt_remark, spt_time, (SELECT COUNT(*) FROM"
                    + " mien_prise WHERE spt_id = m.spt_id) AS likes FROM mien m WHERE c_id = (SELECT c_id FROM class_member"
                    + " WHERE s_id = ? ORDER BY joined DESC LIMIT 1) ORDER BY spt_time DESC", request.get("id"))) {
                body.append("<h4>").append(esc(mien.get("spt_name"))).append("</h4>").append(p(day(mien.get("spt_time"))
                        + " · 赞 " + mien.get("likes"))).append(p(mien.get("spt_remark")));
                for (Map<String, Object> photo : store.rows("SELECT spi_imgurl FROM mien_photo WHERE spt_id = ? ORDER BY spi_id",
                        mien.get("spt_id"))) {
                    body.append(picture(photo.get("spi_imgurl")));
                }
                body.append(table(store.rows("SELECT username AS \"评论人\", context AS \"评论\" FROM mien_comment WHERE spt_id = ?"
                        + " ORDER BY time", mien.get("spt_id"))));
            }
            return page("学员风采", body.length() == 0 ? p("暂无风采") : body.toString());
        });
    }

    /** The staff's own pages: attendance and leave, gatherings, profile and suggestions. */
    private static void registerStaff(SchoolServer server) {
        Store store = server.store;
        SchoolServer.Page attendance = request -> page("考勤记录", "<h4>打卡</h4>", table(store.rows("SELECT CAST(kp_day AS VARCHAR)"
                + " AS \"日期\", CASE kp_sjd WHEN 1 THEN '上午' ELSE '下午' END AS \"时段\", kp_time AS \"时间\", kp_address AS \"地点\""
                + " FROM staff_clock_in WHERE p_id = ? ORDER BY kp_day DESC, kp_sjd", request.get("p_id"))), "<h4>请假</h4>",
                leaves(store, request.get("p_id"), false));
        server.onPage("H5/timeTag", attendance);
        server.onPage("H5/leaveCount", attendance);
        server.onPage("H5/leaveList", request -> page("请假记录", leaves(store, request.get("id"), true)));
        server.onPage("H5/leaveDetail", request -> {
            String staff = request.get("p_id");
            boolean approver = store.row("SELECT 1 FROM staff_leave_approver WHERE kqp_id = ? AND CAST(p_id AS VARCHAR) = ?",
                    request.get("kqp_id"), staff) != null;
            String result = request.get("result");
            String said = "";
            if (approver && "POST".equals(request.module) && result.matches("[12]")) {
                said = store.update("UPDATE staff_leave SET kqp_status = ? WHERE kqp_id = ? AND kqp_status = 0", result,
                        request.get("kqp_id")) == 1 ? "审批成功" : "该申请已审批";
            }
            Map<String, Object> leave = store.row("SELECT k.p_id, k.kqp_status, p.p_name AS \"申请人\", " + LEAVE_TYPE + " AS \"类型\","
                    + " k.kqp_stime AS \"开始\", k.kqp_etime AS \"结束\", k.kqp_desc AS \"事由\", (SELECT LISTAGG(s.p_name, '、')"
                    + " WITHIN GROUP (ORDER BY s.p_id) FROM staff_leave_approver a JOIN staff s ON s.p_id = a.p_id WHERE a.kqp_id ="
                    + " k.kqp_id) AS \"审批人\", " + LEAVE_STATE + " AS \"状态\" FROM staff_leave k JOIN staff p ON p.p_id = k.p_id"
                    + " WHERE k.kqp_id = ?", request.get("kqp_id"));
            if (leave == null || !approver && !String.valueOf(leave.get("p_id")).equals(staff)) {
                return page("请假详情", p("没有可查看的请假"));
            }
            boolean waiting = ((Number) leave.remove("kqp_status")).intValue() == 0;
            leave.remove("p_id");
            leave.replace("开始", day(leave.get("开始")));
            leave.replace("结束", day(leave.get("结束")));
            return page("请假详情", said.isEmpty() ? "" : p(said), fields(leave), approver && waiting ? "<form method=\"post\">"
                    + "<button name=\"result\" value=\"1\">通过</button> <button name=\"result\" value=\"2\">不通过</button></form>" : "");
        });
        server.onPage("H5/leaveCityReport", request -> {
            String said = "";
            if ("POST".equals(request.module)) {
                request.data.computeIfPresent("sTime", (key, value) -> value.replace('T', ' '));
                request.data.computeIfPresent("eTime", (key, value) -> value.replace('T', ' '));
                said = OfficeCalls.apply(store, request, 4, request.get("content"), request.get("sTime"), request.get("eTime")).msg;
            }
            StringBuilder rules = new StringBuilder();
            for (Map<String, Object> rule : store.rows("SELECT r_id, r_name FROM office_rule WHERE type = 4 ORDER BY r_id")) {
                rules.append("<option value=\"").append(rule.get("r_id")).append("\">").append(esc(rule.get("r_name"))).append("</option>");
            }
            List<Map<String, Object>> reports = store.rows("SELECT title AS \"去向\", content AS \"事由\", start_time AS \"离渝\","
                    + " end_time AS \"返渝\", CASE status WHEN 2 THEN '已办结' ELSE '审批中' END AS \"状态\" FROM office_item"
                    + " WHERE type = 4 AND CAST(p_id AS VARCHAR) = ? ORDER BY time DESC, id DESC", request.get("p_id"));
            for (Map<String, Object> report : reports) {
                report.replace("离渝", day(report.get("离渝")));
                report.replace("返渝", day(report.get("返渝")));
            }
            return page("离渝防疫报备", said.isEmpty() ? "" : p(said), table(reports), "<h4>新的报备</h4><form method=\"post\">",
                    input("去向", "title", "text"), input("事由", "content", "text"), input("离渝时间", "sTime", "datetime-local"),
                    input("返渝时间", "eTime", "datetime-local"), "<p><select name=\"r_id\">" + rules + "</select></p>",
                    "<button>提交</button></form>");
        });
        server.onPage("H5/gather", request -> {
            String staff = request.get("u_id");
            String said = "";
            if ("POST".equals(request.module)) {
                if (request.get("g_title").trim().isEmpty() || request.get("g_place").trim().isEmpty() || request.get("g_time").isEmpty()) {
                    said = "请填写集合主题、地点和时间";
                } else {
                    store.insert("INSERT INTO gathering (p_id, c_id, g_title, g_place, g_time, g_location, time) VALUES (?, ?, ?, ?, ?,"
                            + " ?, ?)", staff, request.getInt("c_id", 0), request.get("g_title").trim(), request.get("g_place").trim(),
                            request.get("g_time").replace('T', ' '), request.get("g_location"), LaunchCalls.now());
                    said = "集合已发起";
                }
            }
            StringBuilder classes = new StringBuilder("<option value=\"0\">不限班级</option>");
            for (Map<String, Object> headed : store.rows("SELECT c_id, c_name FROM school_class WHERE CAST(head_p_id AS VARCHAR) = ?"
                    + " ORDER BY c_id DESC", staff)) {
                classes.append("<option value=\"").append(headed.get("c_id")).append("\">").append(esc(headed.get("c_name")))
                        .append("</option>");
            }
            return page("发起集合", said.isEmpty() ? "" : p(said), table(store.rows("SELECT g.g_title AS \"主题\", COALESCE(c.c_name, '')"
                    + " AS \"班级\", g.g_place AS \"地点\", g.g_time AS \"时间\", g.g_location AS \"发起位置\" FROM gathering g LEFT JOIN"
                    + " school_class c ON c.c_id = g.c_id WHERE CAST(g.p_id AS VARCHAR) = ? ORDER BY g.g_id DESC", staff)),
                    "<h4>发起新的集合</h4><form method=\"post\">", input("主题", "g_title", "text"), input("地点", "g_place", "text"),
                    input("时间", "g_time", "datetime-local"), "<p><select name=\"c_id\">" + classes + "</select></p>",
                    "<input type=\"hidden\" id=\"g_location\" name=\"g_location\"><button>发起</button></form>",
                    "<script>if (navigator.geolocation) navigator.geolocation.getCurrentPosition(function (p) {"
                    + " document.getElementById('g_location').value = p.coords.longitude + ',' + p.coords.latitude; });</script>");
        });
        server.onPage("userInfo/userInfo", request -> {
            Map<String, Object> staff = store.row("SELECT p.p_name AS \"姓名\", CASE p.p_sex WHEN '1' THEN '男' ELSE '女' END AS \"性别\","
                    + " p.phone AS \"手机\", COALESCE(d.de_name, '') AS \"部门\", p.p_zw AS \"职务\", p.p_title AS \"职称\","
                    + " p.p_email AS \"邮箱\", p.p_score AS \"积分\", (SELECT COUNT(*) FROM daily_sign WHERE u_type = 2 AND u_id = p.p_id)"
                    + " AS \"签到天数\" FROM staff p LEFT JOIN department d ON d.de_id = p.de_id WHERE CAST(p.p_id AS VARCHAR) = ?",
                    request.get("u_id"));
            return staff == null ? page("个人中心", p("用户不存在")) : page("个人中心", fields(staff),
                    "<p><a href=\"/index.php?m=Teacher&amp;c=H5&amp;a=changePwd&amp;user_id=" + esc(request.get("u_id"))
                    + "&amp;user_type=2\">修改密码</a></p>");
        });
        server.onPage("H5/complaint", request -> {
            boolean student = "1".equals(request.get("u_type"));
            String said = "";
            if ("POST".equals(request.module)) {
                Map<String, String> data = new HashMap<>();
                data.put(student ? "user_id" : "p_id", request.get("u_id"));
                data.put(student ? "f_content" : "content", request.get("content"));
                Map<String, Object> member = store.row("SELECT c_id FROM class_member WHERE CAST(s_id AS VARCHAR) = ?"
                        + " ORDER BY joined DESC", request.get("u_id"));
                data.put("c_id", member == null ? "" : String.valueOf(member.get("c_id")));
                said = server.call(student ? "Student" : "Teacher", student ? "submitFeedback" : "advice", data).msg;
            }
            List<Map<String, Object>> mine = store.rows("SELECT f.f_content AS \"内容\", f.f_time AS \"时间\", COALESCE((SELECT"
                    + " fr_content FROM feedback_reply WHERE f_id = f.f_id ORDER BY fr_id DESC LIMIT 1), '') AS \"回复\" FROM feedback f"
                    + " WHERE CAST(f.user_id AS VARCHAR) = ? AND f.user_type = ? ORDER BY f.f_time DESC, f.f_id DESC",
                    request.get("u_id"), student ? 1 : 2);
            for (Map<String, Object> row : mine) {
                row.replace("时间", day(row.get("时间")));
            }
            return page("投诉建议", said.isEmpty() ? "" : p(said), table(mine), "<form method=\"post\">",
                    input("投诉或建议", "content", "text"), "<button>提交</button></form>");
        });
    }

    /** The staff member's leaves, the latest first, with a link to each one's details where {@code linked}. */
    private static String leaves(Store store, String staff, boolean linked) throws SQLException {
        List<Map<String, Object>> leaves = store.rows("SELECT k.kqp_id, " + LEAVE_TYPE + " AS \"类型\", k.kqp_stime AS \"开始\","
                + " k.kqp_etime AS \"结束\", k.kqp_desc AS \"事由\", " + LEAVE_STATE + " AS \"状态\" FROM staff_leave k"
                + " WHERE CAST(k.p_id AS VARCHAR) = ? ORDER BY k.kqp_time DESC, k.kqp_id DESC", staff);
        for (Map<String, Object> leave : leaves) {
            Object id = leave.remove("kqp_id");
            leave.replace("开始", day(leave.get("开始")));
            leave.replace("结束", day(leave.get("结束")));
            if (linked) {
                leave.put("", new Html("<a href=\"/index.php/Teacher/H5/leaveDetail/p_id/" + esc(staff) + "/kqp_id/" + id
                        + "\">详情</a>"));
            }
        }
        return table(leaves);
    }

    /** The meal and stay statistics of the bookings and the big-data pages (大数据). */
    private static void registerBookings(SchoolServer server) {
        Store store = server.store;
        server.onPage("H5/mealCount", request -> page("用餐统计", table(store.rows("SELECT CAST(meal_eatday AS VARCHAR) AS \"日期\","
                + " SUM(CASE WHEN ',' || meal_eattime || ',' LIKE '%,0,%' THEN 1 ELSE 0 END) AS \"早餐\", SUM(CASE WHEN ',' ||"
                + " meal_eattime || ',' LIKE '%,1,%' THEN 1 ELSE 0 END) AS \"午餐\", SUM(CASE WHEN ',' || meal_eattime || ','"
                + " LIKE '%,2,%' THEN 1 ELSE 0 END) AS \"晚餐\" FROM meal_order GROUP BY meal_eatday ORDER BY meal_eatday"))));
        server.onPage("H5/stayCount", request -> page("住宿统计", table(store.rows("SELECT CAST(stay_orderday AS VARCHAR) AS \"日期\","
                + " COUNT(*) AS \"住宿人数\", SUM(CASE WHEN sr_id = 0 THEN 0 ELSE 1 END) AS \"已分房\", SUM(CASE WHEN sr_id = 0 THEN 1"
                + " ELSE 0 END) AS \"待分房\" FROM stay_order GROUP BY stay_orderday ORDER BY stay_orderday"))));
        server.onPage("H5/courseData", request -> page("课程统计", table(store.rows("SELECT co.co_name AS \"课程\", COUNT(l.lpc_id)"
                + " AS \"课次\", COUNT(DISTINCT l.c_id) AS \"班级数\" FROM course co LEFT JOIN lesson l ON l.co_id = co.co_id"
                + " GROUP BY co.co_id, co.co_name ORDER BY co.co_id"))));
        server.onPage("H5/studentData", request -> page("学员分布", table(store.rows("SELECT c.c_name AS \"班级\", COUNT(s.s_id)"
                + " AS \"学员\", SUM(CASE s.s_sex WHEN '1' THEN 1 ELSE 0 END) AS \"男\", SUM(CASE s.s_sex WHEN '0' THEN 1 ELSE 0 END)"
                + " AS \"女\" FROM school_class c LEFT JOIN class_member m ON m.c_id = c.c_id LEFT JOIN student s ON s.s_id = m.s_id"
                + " GROUP BY c.c_id, c.c_name ORDER BY c.c_id"))));
    }

    /** Passwords, the about page and the app's download page. */
    private static void registerAccount(SchoolServer server) {
        Store store = server.store;
        server.onPage("H5/changePwd", request -> {
            boolean student = "1".equals(request.get("user_type"));
            Map<String, Object> user = store.row(student ? "SELECT s_name AS name FROM student WHERE CAST(s_id AS VARCHAR) = ?"
                    : "SELECT p_name AS name FROM staff WHERE CAST(p_id AS VARCHAR) = ?", request.get("user_id"));
            if (user == null) {
                return page("修改密码", p("用户不存在"));
            }
            String said = "";
            if ("POST".equals(request.module)) {
                String stored = LaunchCalls.md5("YQ" + request.get("new_pwd"));
                if (request.get("new_pwd").isEmpty() || !request.get("new_pwd").equals(request.get("new_pwd2"))) {
                    said = "请输入新密码，两次输入要一致";
                } else if (LaunchCalls.weak(stored)) {
                    said = "新密码强度不够，请换一个";
                } else {
                    Map<String, String> data = new HashMap<>();
                    data.put("type", student ? "1" : "2");
                    data.put("id", request.get("user_id"));
                    data.put("old_password", LaunchCalls.md5("YQ" + request.get("old_pwd")));
                    data.put("new_password", stored);
                    SchoolServer.Reply reply = server.call("", "setPassword", data);
                    if (reply.status == 1) {
                        return page("修改密码", p("密码修改成功，请用新密码登录"),
                                "<script>if (window.web) web.getNewPwd('" + stored + "');</script>");
                    }
                    said = reply.msg;
                }
            }
            return page("修改密码", p(user.get("name")), said.isEmpty() ? "" : p(said), "<form method=\"post\">",
                    input("原密码", "old_pwd", "password"), input("新密码", "new_pwd", "password"),
                    input("确认新密码", "new_pwd2", "password"), "<button>确定</button></form>");
        });
        server.onPage("Login/resetPwd", request -> {
            String said = "";
            if ("POST".equals(request.module) && !request.get("send").isEmpty()) {
                said = server.call("", "code", request.data).msg;
            } else if ("POST".equals(request.module)) {
                if (request.get("password").isEmpty() || !request.get("password").equals(request.get("password2"))) {
                    said = "请输入新密码，两次输入要一致";
                } else if (LaunchCalls.weak(LaunchCalls.md5("YQ" + request.get("password")))) {
                    said = "新密码强度不够，请换一个";
                } else {
                    SchoolServer.Reply reply = server.call("", "retrievePassword", request.data);
                    if (reply.status == 1) {
                        return page("忘记密码", p("密码已重置，请用新密码登录"), "<script>if (window.web) web.forgetPwdRe();</script>");
                    }
                    said = reply.msg;
                }
            }
            return page("忘记密码", said.isEmpty() ? "" : p(said), "<form method=\"post\"><p><label>手机号<input name=\"phone\" value=\""
                    + esc(request.get("phone")) + "\"></label> <button name=\"send\" value=\"1\">获取验证码</button></p>",
                    input("验证码", "code", "text"), input("新密码", "password", "password"), input("确认新密码", "password2", "password"),
                    "<button>重置密码</button></form>");
        });
        SchoolServer.Page about = request -> {
            Map<String, Object> school = store.row("SELECT s_name AS \"学校\", province || city || county AS \"地址\","
                    + " COALESCE((SELECT version_name FROM app_version v WHERE v.s_id = s.s_id AND v.plat = 2 ORDER BY version_code"
                    + " DESC LIMIT 1), '') AS \"App 版本\" FROM school s ORDER BY s_id LIMIT 1");
            return page("关于我们", fields(school), "<h4>服务电话</h4>", table(store.rows("SELECT se_name AS \"服务\","
                    + " se_phone AS \"电话\" FROM service_person ORDER BY se_id")));
        };
        server.onPage("/about.html", about);
        server.onPage("H5/about", about);
        // The service desk's platform statistics: who uses the platform, and how its complaints and suggestions are answered.
        server.onPage("H5/platform", request -> page("平台统计", fields(store.row("SELECT (SELECT COUNT(*) FROM student) AS \"学员\","
                + " (SELECT COUNT(*) FROM staff) AS \"教职工\", (SELECT COUNT(*) FROM school_class) AS \"班级\", (SELECT COUNT(*)"
                + " FROM feedback) AS \"投诉建议\", (SELECT COUNT(*) FROM feedback f WHERE EXISTS (SELECT 1 FROM feedback_reply"
                + " WHERE f_id = f.f_id)) AS \"已回复\""))));
        server.onPage("H5/APPDown", request -> {
            Map<String, Object> version = store.row("SELECT s.s_name, v.version_name, v.ed_link FROM app_version v JOIN school s"
                    + " ON s.s_id = v.s_id WHERE v.plat = 2 ORDER BY v.s_id, v.version_code DESC LIMIT 1");
            if (version == null) {
                return page("APP二维码", p("暂无可下载的版本"));
            }
            String link = String.valueOf(version.get("ed_link"));
            link = link.startsWith("/") ? server.url() + link : link;
            return page("APP二维码", p(version.get("s_name") + " App " + version.get("version_name")), qrCode(link),
                    "<p><a href=\"" + esc(link) + "\">" + esc(link) + "</a></p>");
        });
    }

    /** The QR code of {@code text} as an SVG drawing, one square a module. */
    private static String qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"240\" height=\"240\" viewBox=\"0 0 ")
                .append(matrix.getWidth()).append(' ').append(matrix.getHeight())
                .append("\" shape-rendering=\"crispEdges\"><rect width=\"100%\" height=\"100%\" fill=\"#fff\"/><path d=\"");
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    svg.append('M').append(x).append(',').append(y).append("h1v1h-1z");
                }
            }
        }
        return svg.append("\"/></svg>").toString();
    }

    private static String page(String title, String... body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,"
                + " initial-scale=1\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>"
                + String.join("", body) + "</body></html>";
    }

    private static String p(Object text) {
        return "<p>" + esc(text) + "</p>";
    }

    private static String picture(Object path) {
        return "".equals(path) || path == null ? "" : "<p><img src=\"" + esc(path) + "\" style=\"max-width:100%\"></p>";
    }

    private static String input(String label, String name, String type) {
        return "<p><label>" + esc(label) + " <input type=\"" + type + "\" name=\"" + name + "\"></label></p>";
    }

    /** A table with the rows' column labels as its head, or a line saying there is none. */
    private static String table(List<Map<String, Object>> rows) {
        if (rows.isEmpty()) {
            return p("暂无记录");
        }
        StringBuilder html = new StringBuilder("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\"><tr>");
        for (String label : rows.get(0).keySet()) {
            html.append("<th>").append(esc(label)).append("</th>");
        }
        html.append("</tr>");
        for (Map<String, Object> row : rows) {
            html.append("<tr>");
            for (Object value : row.values()) {
                html.append("<td>").append(esc(value)).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table>").toString();
    }

    /** One row as label and value lines. */
    private static String fields(Map<String, Object> row) {
        StringBuilder html = new StringBuilder("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\">");
        for (Map.Entry<String, Object> field : row.entrySet()) {
            html.append("<tr><th>").append(esc(field.getKey())).append("</th><td>").append(esc(field.getValue())).append("</td></tr>");
        }
        return html.append("</table>").toString();
    }

    private static String esc(Object value) {
        if (value instanceof Html) {
            return ((Html) value).text;
        }
        return String.valueOf(value == null ? "" : value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /** Unix seconds as the day yyyy-MM-dd here. */
    private static String day(Object seconds) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(((Number) seconds).longValue()), ZoneId.systemDefault()).toString();
    }
}
