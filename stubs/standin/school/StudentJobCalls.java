// Stand-in school server: the calls of the student's jobs in the home grid, online study and 个人中心 (api.md):
// questionnaires, course schedule, teaching evaluation, online exams and their wrong answers, practice banks,
// suggestions and their replies, daily sign-in and ranks.
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StudentJobCalls {
    private StudentJobCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.on("Student", "getSurveyList", request -> ok("2".equals(request.get("type"))
                ? store.rows("SELECT s.su_id, s.su_title, s.su_statime, s.su_endtime, CAST(d.done AS VARCHAR) AS spo_endtime,"
                        + " 1 AS now_page FROM class_survey s JOIN class_survey_done d ON d.su_id = s.su_id AND d.s_id = ?"
                        + " WHERE s.c_id = ? ORDER BY d.done DESC" + PAGE, request.get("s_id"), request.get("c_id"), offset(request))
                // Unfinished ones resume at the first question not answered yet.
                : store.rows("SELECT s.su_id, s.su_title, s.su_statime, s.su_endtime, LEAST((SELECT COUNT(*) FROM class_survey_item i"
                        + " JOIN class_survey_answer a ON a.sui_id = i.sui_id AND a.s_id = ? WHERE i.su_id = s.su_id) + 1,"
                        + " (SELECT COUNT(*) FROM class_survey_item WHERE su_id = s.su_id)) AS now_page FROM class_survey s WHERE s.c_id = ?"
                        + " AND s.su_id NOT IN (SELECT su_id FROM class_survey_done WHERE s_id = ?) ORDER BY s.su_id" + PAGE,
                        request.get("s_id"), request.get("c_id"), request.get("s_id"), offset(request))));
        server.on("Student", "getSurveyItem", request -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("page", request.get("page"));
            page.put("count", store.row("SELECT COUNT(*) AS n FROM class_survey_item WHERE su_id = ?", request.get("su_id")).get("n"));
            List<Map<String, Object>> items = store.rows("SELECT su_id, sui_id, sui_name, sui_type FROM class_survey_item"
                    + " WHERE su_id = ? ORDER BY sui_id LIMIT 1 OFFSET ?", request.get("su_id"),
                    Math.max(request.getInt("page", 1), 1) - 1);
            for (Map<String, Object> item : items) {
                item.put("sui_keys", store.rows("SELECT k.key_value AS \"value\", k.itemname, k.custom,"
                        + " CASE WHEN k.custom = 1 THEN COALESCE(a.custom, '') ELSE '' END AS custom_value,"
                        + " CASE WHEN LOCATE(',' || k.key_value || ',', ',' || a.key_values || ',') > 0 THEN 1 ELSE 0 END"
                        + " AS is_select FROM class_survey_key k LEFT JOIN class_survey_answer a ON a.sui_id = k.sui_id AND a.s_id = ?"
                        + " WHERE k.sui_id = ? ORDER BY k.key_value", request.get("s_id"), item.get("sui_id")));
            }
            page.put("items", items);
            return ok(page);
        });
        server.on("Student", "setSurveyAnswer", request -> {
            if (store.row("SELECT 1 FROM class_survey_item WHERE sui_id = ? AND su_id = ?", request.get("sui_id"), request.get("su_id")) == null
                    || request.get("values/home/value").isEmpty()) {
                return fail("请先勾选答案");
            }
            store.update("MERGE INTO class_survey_answer (sui_id, s_id, key_values, custom) KEY (sui_id, s_id) VALUES (?, ?, ?, ?)",
                    request.get("sui_id"), request.get("s_id"), request.get("values/home/value"), request.get("custom"));
            if (!"2".equals(request.get("is_last"))) {
                return ok("提交成功", "");
            }
            // The last answer finishes the questionnaire, once, for its points (DataIntegral).
            int score = 0;
            if (store.row("SELECT 1 FROM class_survey_done WHERE su_id = ? AND s_id = ?", request.get("su_id"), request.get("s_id")) == null) {
                store.update("INSERT INTO class_survey_done (su_id, s_id, done) VALUES (?, ?, ?)", request.get("su_id"),
                        request.get("s_id"), LaunchCalls.now());
                score = ((Number) store.row("SELECT score FROM class_survey WHERE su_id = ?", request.get("su_id")).get("score")).intValue();
                store.update("UPDATE student SET s_score = s_score + ? WHERE s_id = ?", score, request.get("s_id"));
            }
            return ok("提交成功", info("score", score));
        });
        server.on("Student", "getSurveyItemInfo", request -> ok(store.rows("SELECT i.sui_name, COALESCE((SELECT LISTAGG("
                + "k.itemname, '、') WITHIN GROUP (ORDER BY k.key_value) FROM class_survey_key k WHERE k.sui_id = i.sui_id AND"
                + " LOCATE(',' || k.key_value || ',', ',' || a.key_values || ',') > 0), '') || CASE WHEN a.custom = '' THEN ''"
                + " ELSE ' ' || a.custom END AS answer FROM class_survey_item i JOIN class_survey_answer a ON a.sui_id = i.sui_id AND a.s_id = ?"
                + " WHERE i.su_id = ? ORDER BY i.sui_id", request.get("s_id"), request.get("su_id"))));
        server.on("Student", "unfinishedExamList", request -> ok(store.rows(EXAMS + " AND NOT EXISTS (SELECT 1 FROM"
                + " exam_sitting WHERE qa_id = e.qa_id AND s_id = ? AND finished > 0) ORDER BY e.qa_id" + PAGE,
                request.get("s_id"), request.get("s_id"), request.get("s_id"), request.get("c_id"), request.get("s_id"),
                offset(request))));
        server.on("Student", "finishedExamList", request -> ok(store.rows(EXAMS + " AND EXISTS (SELECT 1 FROM exam_sitting"
                + " WHERE qa_id = e.qa_id AND s_id = ? AND finished > 0) ORDER BY e.qa_id" + PAGE,
                request.get("s_id"), request.get("s_id"), request.get("s_id"), request.get("c_id"), request.get("s_id"),
                offset(request))));
        server.on("Student", "getHistoryScore", request -> {
            Map<String, Object> best = store.row("SELECT CAST(MAX(score) AS VARCHAR) AS score FROM exam_sitting"
                    + " WHERE qa_id = ? AND s_id = ? AND finished > 0", request.get("qa_id"), request.get("s_id"));
            Map<String, Object> open = store.row("SELECT exam_num, (SELECT COUNT(*) FROM exam_answer WHERE exam_num ="
                    + " t.exam_num) + 1 AS page FROM exam_sitting t WHERE qa_id = ? AND s_id = ? AND finished = 0"
                    + " ORDER BY started DESC", request.get("qa_id"), request.get("s_id"));
            Map<String, Object> history = new LinkedHashMap<>();
            history.put("score_status", best.get("score") == null ? "0" : "1");
            history.put("score", best.get("score") == null ? "0" : best.get("score"));
            history.put("unfinished_status", open == null ? "0" : "1");
            history.put("exam_num", open == null ? "" : open.get("exam_num"));
            history.put("page", open == null ? 1 : open.get("page"));
            return ok(history);
        });
        server.on("Student", "startExam", request -> {
            Map<String, Object> exam = store.row("SELECT qa_type FROM exam WHERE qa_id = ?", request.get("qa_id"));
            if (exam == null) {
                return fail("考试不存在");
            }
            if (!"2".equals(exam.get("qa_type")) && store.row("SELECT 1 FROM exam_sitting WHERE qa_id = ? AND s_id = ?"
                    + " AND finished > 0", request.get("qa_id"), request.get("s_id")) != null) {
                return fail("该考试不能重考");
            }
            String examNum = request.get("qa_id") + "-" + request.get("s_id") + "-" + System.currentTimeMillis();
            store.update("INSERT INTO exam_sitting (exam_num, qa_id, s_id, started) VALUES (?, ?, ?, ?)", examNum,
                    request.get("qa_id"), request.get("s_id"), LaunchCalls.now());
            return ok(examNum);
        });
        server.on("Student", "getExamQuestion", request -> {
            Map<String, Object> sitting = sitting(store, request);
            if (sitting == null) {
                return fail("考试不存在");
            }
            if (((Number) sitting.get("finished")).longValue() > 0) {
                return new SchoolServer.Reply(2, "考试已提交", null);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("exam_time", sitting.get("left_time"));
            page.put("max_count", sitting.get("max_count"));
            page.put("page", request.get("page"));
            Map<String, Object> question = store.row("SELECT id, title, type, right_key FROM exam_question WHERE qa_id = ?"
                    + " ORDER BY id LIMIT 1 OFFSET ?", sitting.get("qa_id"), Math.max(request.getInt("page", 1), 1) - 1);
            if (question == null) {
                return fail("没有该题");
            }
            question.put("keys", store.rows("SELECT k.key_val, k.key_name, CASE WHEN LOCATE(',' || k.key_val || ',', ','"
                    + " || a.answer || ',') > 0 THEN '1' ELSE '0' END AS is_select FROM exam_key k LEFT JOIN exam_answer a"
                    + " ON a.id = k.id AND a.exam_num = ? WHERE k.id = ? ORDER BY k.key_val", sitting.get("exam_num"),
                    question.get("id")));
            page.put("exam_data", question);
            return ok(page);
        });
        server.on("Student", "setExamQuestion", request -> {
            Map<String, Object> sitting = sitting(store, request);
            if (sitting == null || ((Number) sitting.get("finished")).longValue() > 0) {
                return fail("考试已提交");
            }
            if (((Number) sitting.get("left_time")).longValue() <= 0) {
                finishExam(store, request.get("exam_num"));
                return new SchoolServer.Reply(2, "考试时间已结束", null);
            }
            store.update("MERGE INTO exam_answer (exam_num, id, answer) KEY (exam_num, id) SELECT ?, id, ? FROM exam_question"
                    + " WHERE id = ? AND qa_id = ?", request.get("exam_num"), request.get("values/home/value"),
                    request.get("exam_id"), sitting.get("qa_id"));
            if ("2".equals(request.get("is_last"))) {
                finishExam(store, request.get("exam_num"));
            }
            return ok("提交成功", "");
        });
        server.on("Student", "getExamFinally", request -> {
            Map<String, Object> result = store.row("SELECT CAST(t.score AS VARCHAR) AS score, CAST((SELECT COUNT(*) FROM"
                    + " exam_question q JOIN exam_answer a ON a.id = q.id AND a.exam_num = t.exam_num WHERE a.answer ="
                    + " q.right_key) AS VARCHAR) AS right_num, CAST((SELECT COUNT(*) FROM exam_question q JOIN exam_answer a"
                    + " ON a.id = q.id AND a.exam_num = t.exam_num WHERE a.answer <> q.right_key) AS VARCHAR) AS error_num,"
                    + " CAST((SELECT COUNT(*) FROM exam_question q WHERE q.qa_id = t.qa_id AND q.id NOT IN (SELECT id FROM"
                    + " exam_answer WHERE exam_num = t.exam_num)) AS VARCHAR) AS none_num, e.point, CASE WHEN e.point = ''"
                    + " THEN '0' ELSE '1' END AS point_status FROM exam_sitting t JOIN exam e ON e.qa_id = t.qa_id"
                    + " WHERE t.exam_num = ? AND t.s_id = ?", request.get("exam_num"), request.get("s_id"));
            return result == null ? fail("考试不存在") : ok(result);
        });
        server.on("Student", "finishedExamInfo", request -> {
            List<Map<String, Object>> sheet = store.rows("SELECT q.id, q.title, COALESCE(a.answer, '') AS answer FROM"
                    + " exam_sitting t JOIN exam_question q ON q.qa_id = t.qa_id LEFT JOIN exam_answer a ON a.exam_num ="
                    + " t.exam_num AND a.id = q.id WHERE t.exam_num = ? AND t.s_id = ? ORDER BY q.id",
                    request.get("exam_num"), request.get("s_id"));
            for (Map<String, Object> question : sheet) {
                question.put("keys", store.rows("SELECT key_name, CASE WHEN LOCATE(',' || key_val || ',', ',' || ? || ',') > 0"
                        + " THEN '1' ELSE '0' END AS \"select\" FROM exam_key WHERE id = ? ORDER BY key_val",
                        question.remove("answer"), question.remove("id")));
            }
            return ok(sheet);
        });
        server.on("Student", "getErrorQuestion", request -> {
            // The questions the student answered wrong in finished exams, one a page.
            String wrong = " FROM exam_answer a JOIN exam_sitting t ON t.exam_num = a.exam_num AND t.s_id = ? AND t.finished > 0"
                    + " JOIN exam_question q ON q.id = a.id WHERE a.answer <> q.right_key";
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("max_count", store.row("SELECT COUNT(*) AS n" + wrong, request.get("s_id")).get("n"));
            Map<String, Object> question = store.row("SELECT q.id, q.title, q.type, q.right_key, q.right_explain,"
                    + " a.answer AS error_key" + wrong + " ORDER BY t.finished DESC, q.id LIMIT 1 OFFSET ?",
                    request.get("s_id"), Math.max(request.getInt("page", 1), 1) - 1);
            if (question == null) {
                return fail("暂无错题");
            }
            question.put("keys", store.rows("SELECT key_val, key_name FROM exam_key WHERE id = ? ORDER BY key_val",
                    question.get("id")));
            page.put("exam_data", question);
            return ok(page);
        });
        server.on("Student", "studentSign", request -> {
            if (store.row("SELECT 1 FROM daily_sign WHERE u_type = 1 AND u_id = ? AND sign_day = ?", request.get("s_id"),
                    java.time.LocalDate.now()) != null) {
                return fail("今天已签到");
            }
            store.update("INSERT INTO daily_sign (u_type, u_id, sign_day) VALUES (1, ?, ?)", request.get("s_id"),
                    java.time.LocalDate.now());
            return ok("签到成功", "");
        });
        server.on("Student", "getRank", request -> {
            switch (request.get("rank_type")) {
                case "1": // minutes of video watched
                    return ok(info("rank_list", store.rows("SELECT s.s_name, s.s_pic, CAST(SUM(h.watch_time) / 60 AS INT)"
                            + " AS time_count FROM student s JOIN video_history h ON h.u_id = s.s_id GROUP BY s.s_id, s.s_name,"
                            + " s.s_pic ORDER BY time_count DESC, s.s_id LIMIT 50")));
                case "2": // the best scores of all exams, added up
                    return ok(store.rows("SELECT s.s_name, s.s_pic, SUM(b.best) AS score FROM student s JOIN (SELECT s_id,"
                            + " MAX(score) AS best FROM exam_sitting WHERE finished > 0 GROUP BY s_id, qa_id) b ON b.s_id ="
                            + " s.s_id GROUP BY s.s_id, s.s_name, s.s_pic ORDER BY score DESC, s.s_id LIMIT 50"));
                case "3": // points
                    return ok(info("student_rank_list", store.rows("SELECT s_name, s_pic, s_score FROM student"
                            + " WHERE pwd <> '' ORDER BY s_score DESC, s_id LIMIT 50")));
                default: // days signed in: 4 the class c_id, 5 the school
                    return ok(info("rank_list", store.rows("SELECT s.s_name, s.s_pic, COUNT(*) AS \"count\" FROM student s"
                            + " JOIN daily_sign d ON d.u_type = 1 AND d.u_id = s.s_id WHERE ? <> '4' OR s.s_id IN (SELECT"
                            + " s_id FROM class_member WHERE c_id = ?) GROUP BY s.s_id, s.s_name, s.s_pic"
                            + " ORDER BY \"count\" DESC, s.s_id LIMIT 50", request.get("rank_type"), request.get("c_id"))));
            }
        });
        server.on("Student", "submitFeedback", request -> feedback(store, request.get("user_id"), 1, request.get("c_id"),
                request.get("f_content")));
        server.on("Teacher", "advice", request -> feedback(store, request.get("p_id"), 2, "0", request.get("content")));
        server.on("getFeedbackList", request -> ok(store.rows("SELECT CAST(f.f_id AS VARCHAR) AS f_id, f.user_id, f.user_type,"
                + AUTHOR.replace("{}", "f") + ", COALESCE(c.c_name, '') AS class_name, CAST(f.f_time AS VARCHAR) AS f_time,"
                + " f.f_content, COALESCE((SELECT fr_content FROM feedback_reply WHERE f_id = f.f_id ORDER BY fr_id DESC LIMIT 1),"
                + " '') AS reply FROM feedback f LEFT JOIN school_class c ON c.c_id = f.c_id WHERE f.user_id = ? AND f.user_type = ?"
                + " ORDER BY f.f_time DESC, f.f_id DESC" + PAGE, request.get("u_id"), request.get("u_type"), offset(request))));
        server.on("getFeedbackInfo", request -> {
            Map<String, Object> feedback = store.row("SELECT " + AUTHOR.replace("{}", "f") + ", COALESCE(c.c_name, '') AS"
                    + " class_name, CAST(f.f_time AS VARCHAR) AS f_time, f.f_content FROM feedback f LEFT JOIN school_class c"
                    + " ON c.c_id = f.c_id WHERE f.f_id = ?", request.get("f_id"));
            if (feedback == null) {
                return fail("该意见不存在");
            }
            feedback.put("reply", store.rows("SELECT CAST(r.fr_id AS VARCHAR) AS fr_id, CAST(r.f_id AS VARCHAR) AS f_id,"
                    + " CAST(r.user_id AS VARCHAR) AS user_id, CAST(r.user_type AS VARCHAR) AS user_type, " + AUTHOR.replace("{}", "r")
                    + ", r.fr_content, CAST(r.fr_time AS VARCHAR) AS fr_time, COALESCE((SELECT CASE WHEN p.user_type = 1 THEN"
                    + " (SELECT s_name FROM student WHERE s_id = p.user_id) ELSE (SELECT p_name FROM staff WHERE p_id = p.user_id)"
                    + " END FROM feedback_reply p WHERE p.fr_id = r.fr_pid), '') AS reply_name FROM feedback_reply r"
                    + " WHERE r.f_id = ? ORDER BY r.fr_id" + PAGE, request.get("f_id"), offset(request)));
            return ok(feedback);
        });
        server.on("replyFeedback", request -> {
            if (request.get("fr_content").trim().isEmpty()
                    || store.row("SELECT 1 FROM feedback WHERE f_id = ?", request.get("f_id")) == null) {
                return fail("回复失败");
            }
            store.insert("INSERT INTO feedback_reply (f_id, fr_pid, user_id, user_type, fr_content, fr_time) VALUES"
                    + " (?, ?, ?, ?, ?, ?)", request.get("f_id"), request.getInt("fr_pid", 0), request.get("user_id"),
                    request.get("user_type"), request.get("fr_content"), LaunchCalls.now());
            return ok("回复成功", "");
        });
        server.on("Student", "getQuestionBankList", request -> ok(store.rows("SELECT b.qb_id, b.qb_name, CAST((SELECT COUNT(*)"
                + " FROM practice_question WHERE qb_id = b.qb_id) AS VARCHAR) AS \"count\", CAST((SELECT COUNT(*) FROM"
                + " practice_answer a JOIN practice_question q ON q.q_id = a.q_id WHERE q.qb_id = b.qb_id AND a.s_id = ?)"
                + " AS VARCHAR) AS \"useCount\" FROM practice_bank b ORDER BY b.qb_id" + PAGE, request.get("s_id"),
                offset(request))));
        server.on("Student", "getQuestion", request -> {
            // flag 1 starts the bank again, 2 goes on where the student left it, 3 and 4 keep the answer to q_id and go
            // to the next or the previous question.
            String bank = request.get("qb_id");
            String student = request.get("s_id");
            int count = ((Number) store.row("SELECT COUNT(*) AS n FROM practice_question WHERE qb_id = ?", bank).get("n")).intValue();
            Map<String, Object> progress = store.row("SELECT cur_no FROM practice_progress WHERE qb_id = ? AND s_id = ?", bank, student);
            int current = progress == null ? 1 : ((Number) progress.get("cur_no")).intValue();
            String flag = request.get("flag");
            if ("1".equals(flag)) {
                store.update("DELETE FROM practice_answer WHERE s_id = ? AND q_id IN (SELECT q_id FROM practice_question"
                        + " WHERE qb_id = ?)", student, bank);
                current = 1;
            } else if ("3".equals(flag) || "4".equals(flag)) {
                Map<String, Object> question = store.row("SELECT q_right_key FROM practice_question WHERE q_id = ? AND qb_id = ?",
                        request.get("q_id"), bank);
                String answer = request.get("answer");
                if (question != null && !answer.isEmpty()) {
                    store.update("MERGE INTO practice_answer (q_id, s_id, answer) KEY (q_id, s_id) VALUES (?, ?, ?)",
                            request.get("q_id"), student, answer);
                    if (!answer.equals(question.get("q_right_key"))) {
                        store.update("DELETE FROM practice_error WHERE q_id = ? AND s_id = ?", request.get("q_id"), student);
                        store.update("INSERT INTO practice_error (q_id, s_id, qsee_erroranswer) VALUES (?, ?, ?)",
                                request.get("q_id"), student, answer);
                    }
                }
                current += "3".equals(flag) ? 1 : -1;
            }
            current = Math.max(1, Math.min(current, count));
            store.update("MERGE INTO practice_progress (qb_id, s_id, cur_no) KEY (qb_id, s_id) VALUES (?, ?, ?)", bank,
                    student, current);
            Map<String, Object> question = store.row("SELECT CAST(q.q_id AS VARCHAR) AS q_id, q.q_title, q.q_type,"
                    + " q.q_right_key, a.answer, CASE WHEN a.answer IS NULL THEN '0' ELSE '1' END AS \"isSubmit\" FROM"
                    + " practice_question q LEFT JOIN practice_answer a ON a.q_id = q.q_id AND a.s_id = ? WHERE q.qb_id = ?"
                    + " ORDER BY q.q_id LIMIT 1 OFFSET ?", student, bank, current - 1);
            if (question == null) {
                return ok("该题库暂无试题", new LinkedHashMap<>());
            }
            question.put("q_keys", store.rows("SELECT key_name, key_val FROM practice_key WHERE q_id = ? ORDER BY key_val",
                    question.get("q_id")));
            question.put("curId", String.valueOf(current));
            question.put("count", String.valueOf(count));
            return ok(question);
        });
        server.on("Student", "errorQuestion", request -> ok(store.rows("SELECT b.qb_id, b.qb_name, CAST(COUNT(*) AS VARCHAR)"
                + " AS \"count\" FROM practice_error e JOIN practice_question q ON q.q_id = e.q_id JOIN practice_bank b ON"
                + " b.qb_id = q.qb_id WHERE e.s_id = ? GROUP BY b.qb_id, b.qb_name ORDER BY b.qb_id" + PAGE,
                request.get("s_id"), offset(request))));
        server.on("Student", "errorQuestionList", request -> {
            String wrong = " FROM practice_error e JOIN practice_question q ON q.q_id = e.q_id WHERE e.s_id = ? AND q.qb_id = ?";
            Object count = store.row("SELECT COUNT(*) AS n" + wrong, request.get("s_id"), request.get("qb_id")).get("n");
            List<Map<String, Object>> page = store.rows("SELECT e.qsee_id, q.q_id, q.q_title, q.q_type, q.q_right_key,"
                    + " q.q_right_explain, e.qsee_erroranswer" + wrong + " ORDER BY e.qsee_id" + PAGE, request.get("s_id"),
                    request.get("qb_id"), offset(request));
            for (int i = 0; i < page.size(); i++) {
                Map<String, Object> question = page.get(i);
                question.put("q_keys", store.rows("SELECT key_name, key_val FROM practice_key WHERE q_id = ? ORDER BY key_val",
                        question.remove("q_id")));
                question.put("curId", offset(request) + i + 1);
                question.put("count", count);
            }
            return ok(page);
        });
        server.on("Student", "getMonthCourse", request -> ok(store.rows("SELECT EXTRACT(DAY FROM lpc_schoolday) AS \"day\","
                + " MAX(CASE WHEN lpc_slot = 1 THEN 1 ELSE 0 END) AS morning, MAX(CASE WHEN lpc_slot = 2 THEN 1 ELSE 0 END)"
                + " AS afternoon, MAX(CASE WHEN lpc_slot = 3 THEN 1 ELSE 0 END) AS night FROM lesson WHERE c_id = ?"
                + " AND EXTRACT(YEAR FROM lpc_schoolday) = ? AND EXTRACT(MONTH FROM lpc_schoolday) = ?"
                + " GROUP BY EXTRACT(DAY FROM lpc_schoolday) ORDER BY \"day\"", request.get("c_id"),
                request.getInt("year", 0), request.getInt("month", 0))));
        server.on("Student", "getDayCourse", request -> ok(store.rows("SELECT o.co_name AS course_name, p.p_name AS"
                + " teacher_name, r.cr_name AS classroom_name, l.lpc_time AS \"time\" FROM lesson l JOIN course o ON"
                + " o.co_id = l.co_id JOIN staff p ON p.p_id = l.p_id JOIN classroom r ON r.cr_id = l.cr_id WHERE l.c_id = ?"
                + " AND l.lpc_schoolday = CAST(? AS DATE) AND l.lpc_slot = ? ORDER BY l.lpc_time", request.get("c_id"),
                request.get("date"), request.get("type"))));
        server.on("Student", "teachEvaluateList", request -> {
            List<Map<String, Object>> lessons = store.rows("SELECT CAST(l.lpc_id AS VARCHAR) AS lpc_id, CAST(l.co_id AS VARCHAR)"
                    + " AS co_id, o.co_name, CAST(l.lpc_schoolday AS VARCHAR) AS lpc_schoolday, '0' AS lpc_teachertype,"
                    + " l.p_id, CASE WHEN e.s_id IS NULL THEN 0 ELSE 1 END AS \"iseValuated\", COALESCE(e.ass_comments, 0)"
                    + " AS ass_comments, (SELECT COUNT(*) FROM course_evaluation WHERE lpc_id = l.lpc_id) AS \"evaluateNum\","
                    + " (SELECT COUNT(*) FROM course_comment WHERE lpc_id = l.lpc_id) AS \"commentNum\" FROM lesson l JOIN"
                    + " course o ON o.co_id = l.co_id LEFT JOIN course_evaluation e ON e.lpc_id = l.lpc_id AND e.s_id = ?"
                    + " WHERE l.c_id = ? AND l.lpc_schoolday <= CURRENT_DATE ORDER BY l.lpc_schoolday DESC, l.lpc_slot DESC"
                    + PAGE, request.get("id"), request.get("classid"), offset(request));
            for (Map<String, Object> lesson : lessons) {
                lesson.put("co_teachers", store.rows("SELECT CAST(p_id AS VARCHAR) AS id, p_name AS name, p_photourl AS photourl"
                        + " FROM staff WHERE p_id = ?", lesson.remove("p_id")));
            }
            return ok(lessons);
        });
        server.on("Student", "courseEvaluate", request -> {
            if (store.row("SELECT 1 FROM course_evaluation WHERE lpc_id = ? AND s_id = ?", request.get("lpc_id"),
                    request.get("s_id")) != null) {
                return fail("您已评价过该课程");
            }
            store.update("INSERT INTO course_evaluation (lpc_id, s_id, ass_comments, ass_teachers, time) VALUES (?, ?, ?, ?, ?)",
                    request.get("lpc_id"), request.get("s_id"), request.getInt("ass_comments", 0), request.get("ass_teachers"),
                    LaunchCalls.now());
            return points(store, request.get("s_id"), 1, "评价成功");
        });
        server.on("Student", "courseCommentList", request -> ok(store.rows("SELECT comm_comments, FORMATDATETIME(DATEADD(SECOND,"
                + " comm_updatetime, TIMESTAMP '1970-01-01 00:00:00'), 'yyyy-MM-dd HH:mm') AS comm_updatetime FROM course_comment WHERE lpc_id = ? ORDER BY comm_updatetime DESC, comm_id DESC"
                + PAGE, request.get("lpc_id"), offset(request))));
        server.on("Student", "courseComment", request -> {
            if (request.get("comm_comments").trim().isEmpty()) {
                return fail("请输入评论内容");
            }
            store.insert("INSERT INTO course_comment (lpc_id, s_id, comm_teachers, comm_comments, comm_updatetime) VALUES"
                    + " (?, ?, ?, ?, ?)", request.get("lpc_id"), request.get("s_id"), request.get("comm_teachers"),
                    request.get("comm_comments"), LaunchCalls.now());
            return points(store, request.get("s_id"), 1, "评论成功");
        });
        server.on("Student", "getVideoList", request -> {
            // watch_step: 0 not begun, 1 watching, 2 all parts watched (which earns the course's credit).
            String step = "(SELECT CASE WHEN COUNT(h.vp_id) = 0 THEN '0' WHEN SUM(h.done) >= (SELECT COUNT(*) FROM video_part"
                    + " WHERE v_id = v.v_id) THEN '2' ELSE '1' END FROM video_history h WHERE h.v_id = v.v_id AND h.u_id = ?)";
            Map<String, Object> page = new LinkedHashMap<>();
            Map<String, Object> student = store.row("SELECT s.s_name, s.s_pic, CAST(COALESCE((SELECT SUM(CAST(v.v_credit AS"
                    + " INT)) FROM video v WHERE " + step + " = '2'), 0) AS VARCHAR) AS s_credit, CAST(COALESCE((SELECT"
                    + " c.need_credit FROM class_credit c JOIN class_member m ON m.c_id = c.c_id WHERE m.s_id = s.s_id ORDER BY"
                    + " m.joined DESC LIMIT 1), 0) AS VARCHAR) AS s_need_credit FROM student s WHERE s.s_id = ?",
                    request.get("u_id"), request.get("u_id"));
            page.put("student_info", student);
            int size = Math.max(request.getInt("page_size", 10), 1);
            List<Map<String, Object>> videos = store.rows("SELECT v.v_id, v.v_title, v.v_credit, CAST(v.v_time AS VARCHAR) AS"
                    + " v_time, CAST((SELECT COALESCE(SUM(vp_hit_count), 0) FROM video_part WHERE v_id = v.v_id) AS VARCHAR) AS"
                    + " hit_count, " + step + " AS watch_step FROM video v ORDER BY v.v_time DESC, v.v_id DESC LIMIT ? OFFSET ?",
                    request.get("u_id"), size, (Math.max(request.getInt("page_no", 1), 1) - 1) * size);
            for (Map<String, Object> video : videos) {
                video.put("videoPart", store.rows("SELECT vp_id, vp_title, vp_pic, vp_path, vp_hit_count, '0' AS is_select"
                        + " FROM video_part WHERE v_id = ? ORDER BY vp_id", video.get("v_id")));
            }
            page.put("video_list", videos);
            return ok(page);
        });
        server.on("Student", "getLearningRecord", request -> ok(store.rows("SELECT ROW_NUMBER() OVER (ORDER BY time DESC) AS id,"
                + " title AS video_title, img AS video_photo, CAST(time AS VARCHAR) AS vh_time, '在线课堂' AS vh_source,"
                + " CASE WHEN finished = 1 THEN '已看完' ELSE '观看中' END AS watch FROM study_watch WHERE user_type = 1"
                + " AND user_id = ? ORDER BY time DESC" + PAGE, request.get("s_id"), offset(request))));
    }

    /**
     * The exams of a class as the exam lists show them, with the student's best score and latest finished sitting
     * (its parameters: s_id three times, then c_id).
     */
    private static final String EXAMS = "SELECT e.qa_id, e.qa_name, e.qa_type, CAST(e.qa_start_time AS VARCHAR) AS"
            + " qa_start_time, CAST(e.qa_end_time AS VARCHAR) AS qa_end_time, (SELECT CAST(MAX(finished) AS VARCHAR) FROM"
            + " exam_sitting WHERE qa_id = e.qa_id AND s_id = ?) AS \"time\", (SELECT exam_num FROM exam_sitting WHERE"
            + " qa_id = e.qa_id AND s_id = ? AND finished > 0 ORDER BY finished DESC LIMIT 1) AS exam_num, (SELECT"
            + " CAST(MAX(score) AS VARCHAR) FROM exam_sitting WHERE qa_id = e.qa_id AND s_id = ? AND finished > 0) AS score"
            + " FROM exam e WHERE e.c_id = ?";

    /** The student's sitting that the request names, with its exam's question count and the seconds left. */
    private static Map<String, Object> sitting(Store store, SchoolServer.Request request) throws java.sql.SQLException {
        return store.row("SELECT t.exam_num, t.qa_id, t.finished, (SELECT COUNT(*) FROM exam_question WHERE qa_id ="
                + " t.qa_id) AS max_count, e.exam_minutes * 60 - (? - t.started) AS left_time FROM exam_sitting t JOIN exam e"
                + " ON e.qa_id = t.qa_id WHERE t.exam_num = ? AND t.s_id = ?", LaunchCalls.now(), request.get("exam_num"),
                request.get("s_id"));
    }

    /** The name, picture and kind of the writer of a suggestion or reply, whose table alias stands for {}. */
    private static final String AUTHOR = "CASE WHEN {}.user_type = 1 THEN (SELECT s_name FROM student WHERE s_id = {}.user_id)"
            + " ELSE (SELECT p_name FROM staff WHERE p_id = {}.user_id) END AS user_name, CASE WHEN {}.user_type = 1 THEN"
            + " (SELECT s_pic FROM student WHERE s_id = {}.user_id) ELSE (SELECT p_photourl FROM staff WHERE p_id = {}.user_id)"
            + " END AS user_pic, CASE WHEN {}.user_type = 1 THEN '学员' ELSE '教职工' END AS type_name";

    /** Adds points to a student and answers with them (DataIntegral). */
    private static SchoolServer.Reply points(Store store, String studentId, int score, String msg) throws java.sql.SQLException {
        store.update("UPDATE student SET s_score = s_score + ? WHERE s_id = ?", score, studentId);
        return ok(msg, info("score", score));
    }

    /** Stores a suggestion. */
    private static SchoolServer.Reply feedback(Store store, String userId, int userType, String classId, String content)
            throws java.sql.SQLException {
        if (content.trim().isEmpty()) {
            return fail("请输入您的意见");
        }
        store.insert("INSERT INTO feedback (user_id, user_type, c_id, f_content, f_time) VALUES (?, ?, ?, ?, ?)", userId,
                userType, classId.isEmpty() ? "0" : classId, content, LaunchCalls.now());
        return ok("提交成功", "");
    }

    /** Closes a sitting with the points of its right answers. */
    private static void finishExam(Store store, String examNum) throws java.sql.SQLException {
        store.update("UPDATE exam_sitting t SET finished = ?, score = COALESCE((SELECT SUM(q.score) FROM exam_question q"
                + " JOIN exam_answer a ON a.id = q.id AND a.exam_num = t.exam_num WHERE a.answer = q.right_key), 0)"
                + " WHERE exam_num = ?", LaunchCalls.now(), examNum);
    }

    /** The page size of the lists the app pages by `page` alone, and the offset of the asked page. */
    private static final String PAGE = " LIMIT 10 OFFSET ?";

    private static int offset(SchoolServer.Request request) {
        return (Math.max(request.getInt("page", 1), 1) - 1) * 10;
    }

    /** {@code value} under {@code name}, as the answers whose data is an object around a list or a record hand it. */
    private static Map<String, Object> info(String name, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, value);
        return data;
    }
}
