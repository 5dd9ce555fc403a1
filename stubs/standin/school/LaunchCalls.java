// Stand-in school server: the calls of launch, school choice, login, sign-up, passwords and
// scan-to-login on the web backend (api.md 9.1, section 4).
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LaunchCalls {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SCHOOL_FIELDS = "SELECT s_id, s_name, s_serverurl, s_studentdataway FROM school";

    private LaunchCalls() {
    }

    /** Lower-case hex MD5, as the client's MD5Helper gives it. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("getSchoolMsg", request -> {
            Map<String, Object> school = store.row("SELECT s_serverurl FROM school WHERE s_id = ?", request.get("s_id"));
            return school == null ? fail("没有这个学校") : ok(school);
        });
        server.on("schoolList", request -> ok(store.rows(SCHOOL_FIELDS + " ORDER BY s_id")));
        server.on("defaultSchool", request -> {
            // The school of the GPS county, else of the city, else of the province, else the first one.
            Map<String, Object> school = store.row(SCHOOL_FIELDS + " ORDER BY CASE WHEN county = ? THEN 0"
                    + " WHEN city = ? THEN 1 WHEN province = ? THEN 2 ELSE 3 END, s_id",
                    request.get("county"), request.get("city"), request.get("province"));
            return school == null ? fail("暂无学校") : ok(school);
        });
        server.on("enteringWay", request -> {
            Map<String, Object> school = store.row("SELECT s_studentdataway FROM school WHERE s_id = ?", request.get("s_id"));
            return school == null ? fail("没有这个学校") : ok(school);
        });
        server.on("loginNew", request -> login(server, request));
        server.on("code", request -> {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.update("MERGE INTO sms_code (phone, code, expires) KEY (phone) VALUES (?, ?, ?)",
                    request.get("phone"), code, now() + 600);
            // No SMS gateway here: the code is shown in the stand-in's log.
            System.out.println("SMS code for " + request.get("phone") + ": " + code);
            return ok("验证码已发送", "");
        });
        server.on("checkCode", request -> {
            if (!codeMatches(store, request.get("phone"), request.get("code_num"))) {
                return fail("验证码错误或已过期");
            }
            Map<String, Object> student = store.row("SELECT s_pic, s_id, s_name, s_idcard, s_sex, s_race, s_unit,"
                    + " s_unitaddress, s_duties, s_email, birthday * 1000 AS s_birthday, s_car, pwd FROM student"
                    + " WHERE s_tel = ?", request.get("phone"));
            if (student == null) {
                return ok("验证成功", "");
            }
            if (!"".equals(student.remove("pwd"))) {
                return fail("该手机号已注册，请直接登录");
            }
            return ok("学校已录入您的信息，请核对后完成注册", student);
        });
        server.on("classList", request -> ok(store.rows("SELECT c_id, c_name FROM school_class ORDER BY c_id DESC")));
        server.on("photoUpload", request -> {
            SchoolServer.Upload photo = request.files.get("photo");
            if (photo == null) {
                return fail("没有上传图片");
            }
            String directory = request.get("directory").replaceAll("[^A-Za-z0-9_]", "");
            String name = photo.fileName.replaceFirst(".*?(\\.[A-Za-z0-9]+)?$", UUID.randomUUID() + "$1");
            String path = "/Uploads/" + (directory.isEmpty() ? "photo" : directory) + "/" + name;
            Path file = server.uploads.resolve(path.substring(1));
            Files.createDirectories(file.getParent());
            Files.write(file, photo.bytes);
            return ok("上传成功", path);
        });
        server.on("studentAdd", request -> studentAdd(store, request));
        server.on("retrievePassword", request -> {
            String phone = request.get("phone");
            if (!codeMatches(store, phone, request.get("code"))) {
                return fail("验证码错误或已过期");
            }
            String stored = md5("YQ" + request.get("password"));
            int changed = store.update("UPDATE student SET pwd = ? WHERE s_tel = ? AND pwd <> ''", stored, phone)
                    + store.update("UPDATE staff SET pwd = ? WHERE phone = ?", stored, phone);
            store.update("DELETE FROM sms_code WHERE phone = ?", phone);
            return changed == 0 ? fail("该手机号未注册") : ok("密码已重置", "");
        });
        server.on("passwordSet", request -> changePassword(store, "staff", "p_id", request.get("p_id"), request));
        server.on("setPassword", request -> "2".equals(request.get("type"))
                ? changePassword(store, "staff", "p_id", request.get("id"), request)
                : changePassword(store, "student", "s_id", request.get("id"), request));
        server.on("QRCode", request -> {
            // The app confirms, for the user it names, the login that the web backend's page shows as a code.
            boolean staff = "2".equals(request.get("user_type"));
            Map<String, Object> user = store.row(staff ? "SELECT 1 FROM staff WHERE p_id = ? AND phone = ?"
                    : "SELECT 1 FROM student WHERE s_id = ? AND s_tel = ?", request.get("user_id"), request.get("user_phone"));
            if (user == null) {
                return fail("用户信息有误");
            }
            int confirmed = store.update("UPDATE qr_login SET user_id = ?, user_type = ?, confirmed = ? WHERE qr_code = ?"
                    + " AND user_id = 0", request.get("user_id"), staff ? 2 : 1, now(), request.get("qr_code"));
            return confirmed == 0 ? fail("二维码无效或已使用") : ok("登录成功", "");
        });
    }

    /** Passwords the school treats as weak: its initial password and the like. */
    private static final List<String> WEAK_PASSWORDS = Arrays.asList("123456", "111111", "000000", "888888", "12345678");

    /** Whether a stored password (md5("YQ" + password)) is one of the weak ones. */
    static boolean weak(String stored) {
        return WEAK_PASSWORDS.stream().anyMatch(password -> md5("YQ" + password).equals(stored));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean codeMatches(Store store, String phone, String code) throws SQLException {
        return store.row("SELECT 1 FROM sms_code WHERE phone = ? AND code = ? AND expires >= ?", phone, code, now()) != null;
    }

    private static SchoolServer.Reply changePassword(Store store, String table, String key, String id,
            SchoolServer.Request request) throws SQLException {
        // table and key are this class's own names, never the client's.
        int changed = store.update("UPDATE " + table + " SET pwd = ? WHERE " + key + " = ? AND pwd = ?",
                request.get("new_password"), id, request.get("old_password"));
        return changed == 0 ? fail("原密码错误") : ok("修改成功", "");
    }

    /**
     * loginNew: pwd is md5("NewLogin" + stored), where stored = md5("YQ" + password). A phone may be a staff
     * member's, a student's or both; each found account answers with its own status.
     */
    private static SchoolServer.Reply login(SchoolServer server, SchoolServer.Request request) throws SQLException {
        Store store = server.store;
        String phone = request.get("phone");
        String pwd = request.get("pwd");
        Map<String, Object> staff = store.row("SELECT * FROM staff WHERE phone = ?", phone);
        Map<String, Object> student = store.row("SELECT * FROM student WHERE s_tel = ? AND pwd <> ''", phone);
        boolean staffOk = staff != null && md5("NewLogin" + staff.get("pwd")).equals(pwd);
        boolean studentOk = student != null && md5("NewLogin" + student.get("pwd")).equals(pwd);
        if (staff == null && student == null) {
            return fail("该手机号未注册");
        }
        if (!staffOk && !studentOk) {
            return fail("密码错误");
        }
        // A weak password is changed before logging in (status 2: LoginIndexAct.exchangeWeekPwd opens the H5 changePwd).
        boolean staffWeak = staffOk && weak((String) staff.get("pwd"));
        if (staffWeak || studentOk && weak((String) student.get("pwd"))) {
            Map<String, Object> who = new LinkedHashMap<>();
            who.put("p_id", String.valueOf(staffWeak ? staff.get("p_id") : student.get("s_id")));
            who.put("u_type", staffWeak ? 2 : 1);
            return new SchoolServer.Reply(2, "密码强度不够", who);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("personnel", staffOk ? account(server, 2, staff) : null);
        data.put("student", studentOk ? account(server, 1, student) : null);
        return ok("登录成功", data);
    }

    /** One account's part of the login answer (api.md section 4), with a new token. */
    private static Map<String, Object> account(SchoolServer server, int userType, Map<String, Object> row)
            throws SQLException {
        Store store = server.store;
        boolean staff = userType == 2;
        Object id = row.get(staff ? "p_id" : "s_id");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.update(staff ? "UPDATE staff SET token = ? WHERE p_id = ?" : "UPDATE student SET token = ? WHERE s_id = ?",
                token, id);
        Map<String, Object> data = new LinkedHashMap<>(row);
        data.remove("pwd");
        data.put("p_phone", data.remove(staff ? "phone" : "s_tel"));
        data.put("token", token);
        data.put("alias", (staff ? "p_" : "s_") + id);
        data.put("default_pic", "/Uploads/photo/default.png");
        data.put("about", server.url() + "/about.html");
        // The party circle's key of the person, "{school}_{user type}_{id}" (SocialCalls), at the first school served here.
        data.put("su_id", store.row("SELECT MIN(s_id) AS s_id FROM school").get("s_id") + "_" + userType + "_" + id);
        signs(store, userType, id, data);
        if (staff) {
            // p_pwd lets the app log in again by itself (LaunchAct sends pwd = md5("NewLogin" + p_pwd)).
            data.put("p_pwd", row.get("pwd"));
            data.put("signRbac", String.valueOf(data.remove("sign_rbac")));
            Map<String, Object> department = store.row("SELECT de_name FROM department WHERE de_id = ?", row.get("de_id"));
            data.put("p_dw", department == null ? "" : department.get("de_name"));
            data.put("department", data.get("p_dw"));
            data.put("tag", "[\"staff\"]");
        } else {
            // group_id is the class's group chat, which the contacts tab's 班级群 opens.
            Map<String, Object> member = store.row("SELECT m.c_id, c.c_group_id FROM class_member m JOIN school_class c"
                    + " ON c.c_id = m.c_id WHERE m.s_id = ? ORDER BY m.joined DESC", id);
            data.put("c_id", member == null ? "" : String.valueOf(member.get("c_id")));
            data.put("group_id", member == null ? "" : member.get("c_group_id"));
            data.put("tag", "[\"student\",\"class_" + data.get("c_id") + "\"]");
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("status", 1);
        account.put("msg", "登录成功");
        account.put("data", data);
        return account;
    }

    /** is_sign ("1" when signed in today) and count (days signed in). */
    private static void signs(Store store, int userType, Object id, Map<String, Object> data) throws SQLException {
        Map<String, Object> signs = store.row("SELECT COUNT(*) AS days, SUM(CASE WHEN sign_day = ? THEN 1 ELSE 0 END) AS today"
                + " FROM daily_sign WHERE u_type = ? AND u_id = ?", LocalDate.now(), userType, id);
        data.put("count", ((Number) signs.get("days")).intValue());
        data.put("is_sign", signs.get("today") != null && ((Number) signs.get("today")).intValue() > 0 ? "1" : "0");
    }

    /** studentAdd: signs up a new student, or completes the one the school imported (s_id), into class c_id. */
    private static SchoolServer.Reply studentAdd(Store store, SchoolServer.Request request) throws SQLException {
        String phone = request.get("s_tel");
        Map<String, Object> existing = store.row("SELECT s_id, pwd FROM student WHERE s_tel = ?", phone);
        if (existing != null && !"".equals(existing.get("pwd"))) {
            return fail("该手机号已注册");
        }
        if (request.get("s_pwd").isEmpty() || request.get("s_name").isEmpty()) {
            return fail("请填写姓名和密码");
        }
        Map<String, Object> schoolClass = store.row("SELECT c_id FROM school_class WHERE c_id = ?", request.get("c_id"));
        if (schoolClass == null) {
            return fail("请选择班级");
        }
        List<Object> values = new ArrayList<>(Arrays.asList(request.get("s_pwd"), request.get("s_pic"), request.get("s_name"),
                birthday(request.get("birthday")), request.get("s_sex"), request.get("s_race"), request.get("s_unit"),
                request.get("s_duties"), request.get("s_car"), request.get("s_idcard")));
        long id;
        if (existing != null) {
            id = ((Number) existing.get("s_id")).longValue();
            values.add(id);
            store.update("UPDATE student SET pwd = ?, s_pic = ?, s_name = ?, birthday = ?, s_sex = ?, s_race = ?,"
                    + " s_unit = ?, s_duties = ?, s_car = ?, s_idcard = ? WHERE s_id = ?", values.toArray());
        } else {
            values.add(phone);
            id = store.insert("INSERT INTO student (pwd, s_pic, s_name, birthday, s_sex, s_race, s_unit, s_duties, s_car,"
                    + " s_idcard, s_tel) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", values.toArray());
            // A chat identity of his own, 300000 + s_id, as the seed gives each student.
            store.update("UPDATE student SET p_identifier = ?, chat_id = ? WHERE s_id = ?", 300000 + id, 300000 + id, id);
        }
        store.update("MERGE INTO class_member (c_id, s_id, joined) KEY (c_id, s_id) VALUES (?, ?, ?)",
                schoolClass.get("c_id"), id, now());
        return ok("注册成功", "");
    }

    /** Unix seconds from the milliseconds of checkCode or the date picker's "seconds:" form. */
    private static long birthday(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        long value = Long.parseLong(digits);
        return text.contains(":") || digits.length() <= 10 ? value : value / 1000;
    }
}
