-- Stand-in school server: the data the store starts from. Passwords are stored as md5("YQ" + password):
-- student 张学员 13800000001 / student123, staff 王老师 13900000001 / teacher123 (README, "Stand-ins").
-- Rows get their ids (s_id, p_id, c_id, ...) 1, 2, 3 in the order they are listed here.

INSERT INTO school (s_name, s_serverurl, province, city, county, s_studentdataway, location) VALUES
('市委党校', '', '重庆市', '重庆市', '渝北区', 1, '106.63,29.72,'),
('区委党校', '', '重庆市', '重庆市', '江北区', 0, '106.57,29.61,');

INSERT INTO department (de_name, parent_id) VALUES
('教务处', 0),
('办公室', 0),
('教研室', 1);

INSERT INTO staff (p_name, phone, pwd, p_photourl, p_sex, p_zw, p_title, p_idcard, p_email, de_id, p_score,
  p_identifier, chat_id, p_isteacher, p_isbzr, p_isadmin, p_ismeal, p_isstay, sign_rbac, s_per_video, video_limit) VALUES
('王老师', '13900000001', 'a12587a28540333a83f886e49d35079c', '/Uploads/photo/staff1.png', '1', '教研室主任', '副教授',
  '500112198001010011', 'wang@school.test', 3, 120, 100001, 200001, 1, 1, 0, 0, 0, 1, 1, ''),
('李干事', '13900000002', '55ca5d0db4cba31a604794b1effcab8e', '/Uploads/photo/staff2.png', '0', '干事', '',
  '500112198505050022', 'li@school.test', 2, 60, 100002, 200002, 0, 0, 1, 1, 1, 1, 0, '暂无权限观看');

INSERT INTO school_class (c_name, c_group_id, c_traintimebegin, c_traintimeend, head_p_id, ms_breakfast) VALUES
('2026年春季主体班', 'group_c1', 1772323200, 1775001600, 1, '1'),
('2026年中青年干部培训班', 'group_c2', 1772323200, 1777593600, 1, '0'),
('2025年秋季主体班', 'group_c3', 1756684800, 1759276800, 1, '1');

INSERT INTO student (s_name, s_tel, pwd, s_pic, s_sex, s_race, s_unit, s_unitaddress, s_duties, s_idcard, s_email,
  s_car, birthday, s_score, p_identifier, chat_id, s_stu_video, video_limit) VALUES
('张学员', '13800000001', 'ba3b946ed7aa28a7921322e10936c140', '/Uploads/photo/student1.png', '1', '汉族', '区发改委',
  '渝北区双龙大道1号', '科长', '500112198803030033', 'zhang@unit.test', '渝A12345', 573235200, 86, 300001, 300001, 1, ''),
('刘学员', '13800000002', 'ba3b946ed7aa28a7921322e10936c140', '/Uploads/photo/student2.png', '0', '土家族', '区教委',
  '渝北区龙溪街道2号', '副科长', '500112199004040044', 'liu@unit.test', '', 638553600, 72, 300002, 300002, 0, '暂无权限观看'),
('赵学员', '13800000003', '', '', '1', '汉族', '区财政局', '渝北区新牌坊3号', '科员', '500112199206060055',
  'zhao@unit.test', '', 707788800, 0, 300003, 300003, 0, '暂无权限观看');

INSERT INTO class_member (c_id, s_id, group_id, s_class_duty, joined) VALUES
(3, 1, 'g1', '组长', 1756684800),
(1, 1, 'g1', '班长', 1772323200),
(1, 2, 'g2', '学习委员', 1772323200),
(2, 3, 'g1', '', 1772323200);

INSERT INTO sign_code (code, c_id, score) VALUES
('KQ-C1-2026', 1, 2),
('KQ-C2-2026', 2, 2),
('KQ-C3-2025', 3, 1);

INSERT INTO student_card (card_id, s_id) VALUES
('3735928559', 1),
('305419896', 2);

INSERT INTO qr_login (qr_code) VALUES
('a8f3c2e1'),
('b7d4e6f0');

INSERT INTO daily_sign (u_type, u_id, sign_day) VALUES
(1, 1, DATE '2026-03-02'),
(1, 1, DATE '2026-03-03'),
(2, 1, DATE '2026-03-02');

INSERT INTO app_group (ap_name, ap_part, ap_sort, ap_time, ap_power) VALUES
('学习', 'student', 1, 1767225600, 4),
('生活', 'student', 2, 1767225600, 4),
('成长', 'student', 3, 1767225600, 4),
('教学', 'teacher', 1, 1767225600, 4),
('办公', 'teacher', 2, 1767225600, 4),
('管理', 'teacher', 3, 1767225600, 2);

INSERT INTO app_tile (ap_id, pa_name, pa_icon, pa_sort, pa_time, pa_power) VALUES
(1, '课程安排', '/Uploads/icon/kcap.png', 1, 1767225600, 4),
(1, '教学评价', '/Uploads/icon/jxpj.png', 2, 1767225600, 4),
(1, '在线课堂', '/Uploads/icon/zxkt.png', 3, 1767225600, 4),
(1, '在线考试', '/Uploads/icon/zxks.png', 4, 1767225600, 4),
(1, '问卷调查', '/Uploads/icon/wjdc.png', 5, 1767225600, 4),
(2, '用餐登记', '/Uploads/icon/ycdj.png', 1, 1767225600, 4),
(2, '住宿安排', '/Uploads/icon/zsap.png', 2, 1767225600, 4),
(2, '考勤记录', '/Uploads/icon/kqjl.png', 3, 1767225600, 4),
(2, '学校位置', '/Uploads/icon/xxwz.png', 4, 1767225600, 4),
(3, '综合成绩', '/Uploads/icon/zhcj.png', 1, 1767225600, 4),
(3, '量化考核', '/Uploads/icon/lhkh.png', 2, 1767225600, 4),
(3, '学员风采', '/Uploads/icon/xyfc.png', 3, 1767225600, 4),
(3, '意见建议', '/Uploads/icon/yjjy.png', 4, 1767225600, 4),
(4, '课程安排', '/Uploads/icon/kcap.png', 1, 1767225600, 4),
(4, '教学评价', '/Uploads/icon/jxpj.png', 2, 1767225600, 3),
(4, '考勤情况', '/Uploads/icon/kqqk.png', 3, 1767225600, 2),
(4, '问卷调查', '/Uploads/icon/wjdc.png', 4, 1767225600, 2),
(4, '学员风采', '/Uploads/icon/xyfc.png', 5, 1767225600, 4),
(5, '公文管理', '/Uploads/icon/gwgl.png', 1, 1767225600, 4),
(5, '职工考勤', '/Uploads/icon/zgkq.png', 2, 1767225600, 4),
(5, '职工日志', '/Uploads/icon/zgrz.png', 3, 1767225600, 4),
(5, '请假申请', '/Uploads/icon/qjsq.png', 4, 1767225600, 4),
(5, '会议申请', '/Uploads/icon/hysq.png', 5, 1767225600, 4),
(5, '待办事项', '/Uploads/icon/dbsx.png', 6, 1767225600, 4),
(6, '用餐登记', '/Uploads/icon/ycdj.png', 1, 1767225600, 1),
(6, '住宿安排', '/Uploads/icon/zsap.png', 2, 1767225600, 1),
(6, '考核鉴定', '/Uploads/icon/khjd.png', 3, 1767225600, 2),
(6, '统计数据', '/Uploads/icon/tjsj.png', 4, 1767225600, 1);

INSERT INTO carousel (car_type, car_src, car_address, car_title, car_sort) VALUES
(1, '/Uploads/carousel/s1.png', '', '春季主体班开班', 1),
(1, '/Uploads/carousel/s2.png', '', '在线课堂上新', 2),
(2, '/Uploads/carousel/t1.png', '', '教职工大会通知', 1),
(2, '/Uploads/carousel/t2.png', '', '教学质量评估', 2);

INSERT INTO push_dialog (u_type, isshow, url, statistics_url) VALUES
(1, 0, '', ''),
(2, 0, '', '');

INSERT INTO message_type (me_type, name, head) VALUES
(1, '党校小助手', '/Uploads/photo/msg.png'),
(2, '系统通知', '/Uploads/photo/default.png');

INSERT INTO assistant_message (me_type, u_type, u_id, mc_style, mc_image, mc_type, mc_title, mc_content, me_send_time) VALUES
(1, 1, 0, 2, '', '提醒', '开班通知', '2026年春季主体班将于3月1日开班，请按时报到。', 1772236800),
(1, 1, 0, 1, '/Uploads/carousel/s1.png', '', '开班典礼', '开班典礼', 1772323200),
(1, 1, 1, 2, '', '提醒', '课程提醒', '明天上午有《党的建设》课程。', 1772409600),
(2, 1, 0, 2, '', '系统', '版本更新', '新版本已发布。', 1772150400),
(1, 2, 0, 2, '', '提醒', '教研活动', '周三下午在教研室开展集体备课。', 1772409600),
(2, 2, 0, 2, '', '系统', '版本更新', '新版本已发布。', 1772150400);

INSERT INTO study_task (c_id, task_day, task) VALUES
(1, '2026-03-02', 2),
(1, '2026-03-03', 1),
(0, '2026-03-02', 1);

INSERT INTO study_watch (user_type, user_id, c_id, title, img, time, finished) VALUES
(1, 1, 1, '党的建设', '/Uploads/carousel/s1.png', 1772416800, 1),
(1, 1, 1, '习近平新时代中国特色社会主义思想', '/Uploads/carousel/s2.png', 1772420400, 1),
(1, 1, 1, '党史专题', '/Uploads/carousel/s2.png', 1772506800, 0),
(2, 1, 0, '教学方法', '/Uploads/carousel/t1.png', 1772420400, 1),
(1, 2, 1, '党的建设', '/Uploads/carousel/s1.png', 1772416800, 1),
(1, 2, 1, '党史专题', '/Uploads/carousel/s2.png', 1772424000, 1),
(1, 2, 1, '党史专题', '/Uploads/carousel/s2.png', 1772503200, 1);
INSERT INTO work_setting (start_work, end_work, school_location, work_radius, assign_type) VALUES
('09:00', '17:30', '106.63,29.72', 500, 1);

INSERT INTO classroom (cr_name) VALUES
('第一教室'),
('第二教室'),
('报告厅');

INSERT INTO course (co_name, co_remark) VALUES
('党的建设', '新时代党的建设总要求'),
('党史专题', '中国共产党历史专题'),
('公共管理', '基层治理与公共服务');

INSERT INTO lesson (c_id, co_id, p_id, cr_id, lpc_schoolday, lpc_slot, lpc_time) VALUES
(1, 1, 1, 1, DATE '2026-03-02', 1, '09:00-11:30'),
(1, 2, 1, 1, DATE '2026-03-02', 2, '14:30-17:00'),
(1, 3, 2, 3, DATE '2026-03-03', 1, '09:00-11:30'),
(2, 1, 1, 2, DATE '2026-03-03', 3, '19:00-20:30');

INSERT INTO flow_rule (r_name, r_business) VALUES
('重要事项报送流程', 'zy'),
('请假审批流程', 'leave'),
('会议审批流程', 'hy');

INSERT INTO important_matter (p_id, r_id, type, stime, etime, cr_id, content, leader, time) VALUES
(1, 1, 1, '2026-03-04 09:00', '2026-03-04 11:00', 3, '春季主体班开班工作会', '王老师', 1772323200);

INSERT INTO work_plan (p_id, zya_id, content, stime, etime, address) VALUES
(1, 1, '春季主体班开班工作会', '2026-03-04 09:00', '2026-03-04 11:00', '报告厅');

INSERT INTO lesson_attendance (lpc_id, c_id, s_id, cw_workstatus) VALUES
(1, 1, 1, '6'),
(1, 1, 2, '0'),
(2, 1, 1, '6');

INSERT INTO staff_leave (p_id, kqp_stime, kqp_stime_sjd, kqp_etime, kqp_etime_sjd, kqp_type, kqp_desc, kqp_status,
  kqp_time) VALUES
(2, 1772380800, 0, 1772467200, 1, 0, '家中有事', 0, 1772323200),
(1, 1772985600, 0, 1772985600, 1, 1, '看病', 1, 1772899200);

INSERT INTO staff_leave_approver (kqp_id, p_id) VALUES
(1, 1),
(2, 2);

INSERT INTO work_log (p_id, jl_finish, jl_unfinished, jl_problem, jl_solving, jl_remarks, jl_address, jl_time) VALUES
(2, '整理春季主体班学员档案', '课程表核对', '', '', '', '办公室', 1772359200000);

INSERT INTO work_log_receiver (jl_id, p_id, jlr_look) VALUES
(1, 1, 0);

INSERT INTO work_log_comment (jl_id, p_id, jlc_content, jlc_time) VALUES
(1, 1, '辛苦了', 1772362800);

INSERT INTO course_evaluation (lpc_id, s_id, ass_comments, ass_teachers, time) VALUES
(1, 1, 0, '1', 1772420400),
(1, 2, 1, '1', 1772420400),
(2, 1, 0, '1', 1772438400);

INSERT INTO course_comment (lpc_id, s_id, comm_teachers, comm_comments, comm_updatetime) VALUES
(1, 1, '1', '讲得深入浅出，收获很大。', 1772420400);

INSERT INTO class_outside (c_id) VALUES
(2);

INSERT INTO student_honour (c_id, s_id, glory, discipline) VALUES
(1, 1, '优秀学员', '');

INSERT INTO thinktank_teacher (nodeid, p_bmmc, bt, pic, p_bz, content) VALUES
(1, '党史教研部', '王老师', '/Uploads/photo/staff1.png', '副教授', '长期从事党史党建教学研究。'),
(2, '公共管理教研部', '陈教授', '', '教授', '研究基层治理。');

INSERT INTO thinktank_course (teacher_id, bt, jxxs, jsxm) VALUES
(1, '中国共产党历史专题', '讲授', '王老师'),
(2, '基层治理现代化', '研讨', '陈教授');

INSERT INTO thinktank_research (teacher_id, hjcgmc, bm, xm, cgxs, cdgz) VALUES
(1, '新时代党校教学改革研究', '党史教研部', '王老师', '论文', '第一作者');

INSERT INTO thinktank_contact (bt, szdw, p_lxfs, pic) VALUES
('陈教授', '市委党校', '023-60000001', '');

INSERT INTO survey (su_title, su_statime, su_endtime, su_updtime) VALUES
('春季主体班教学满意度调查', 1772323200, 1775001600, 1772323200);

INSERT INTO survey_item (su_id, sui_name, sui_type, sui_sort) VALUES
(1, '您对本期课程安排是否满意？', 1, 1),
(1, '您希望增加哪些教学形式？', 2, 2);

INSERT INTO survey_option (sui_id, sk_value, itemname, custom) VALUES
(1, 'A', '满意', 0),
(1, 'B', '基本满意', 0),
(1, 'C', '不满意', 0),
(2, 'A', '现场教学', 0),
(2, 'B', '案例研讨', 0),
(2, 'C', '其他', 1);

INSERT INTO survey_publish (su_id, c_id, spo_starttime, spo_endtime) VALUES
(1, 1, 1772323200, 1775001600);

INSERT INTO survey_answer (spo_id, s_id, sui_id, sk_value, custom_text) VALUES
(1, 1, 1, 'A', ''),
(1, 2, 1, 'B', ''),
(1, 1, 2, 'A', ''),
(1, 1, 2, 'C', '红色教育基地参观');

INSERT INTO score_scheme (c_id, sc_name) VALUES
(1, '学习'),
(1, '纪律');

INSERT INTO appraisal_entry (c_id, s_id, sc_id, item, score, time) VALUES
(1, 1, 1, '课堂发言', 2, 1772409600),
(1, 2, 1, '提交学习心得', 3, 1772409600),
(1, 2, 2, '迟到', -1, 1772496000);

INSERT INTO assess_subject (c_id, parent_id, kind, sm_name, sm_total) VALUES
(1, 0, 'base', '学习表现', 60),
(1, 1, 'base', '课堂学习', 40),
(1, 1, 'base', '学习心得', 20),
(1, 0, 'add', '表彰奖励', 10),
(1, 0, 'reduce', '违纪扣分', 10);

INSERT INTO subject_score (s_id, sm_id, score) VALUES
(1, 2, 36),
(1, 3, 18),
(1, 4, 5),
(2, 2, 32),
(2, 3, 15),
(2, 5, 2);

INSERT INTO self_evaluation (c_id, s_id, content, status, time) VALUES
(1, 1, '认真学习，按时完成各项任务。', 0, 1774915200);

INSERT INTO class_duty (name) VALUES
('班长'),
('学习委员'),
('组长'),
('学员');

INSERT INTO exam_arrangement (qa_name, qa_type, qa_start_time, qa_end_time, exam_time) VALUES
('党的建设结业考试', 1, 1774828800, 1774915200, 60);

INSERT INTO exam_arrangement_class (qa_id, c_id) VALUES
(1, 1);

INSERT INTO exam_attempt (qa_id, s_id, started, finished, score) VALUES
(1, 1, 1774836000, 1774839000, 92),
(1, 2, 1774836000, 1774839300, 78),
(1, 2, 1774840000, 1774843000, 81);

INSERT INTO official_doc (of_name, of_url, p_id, flag, of_views, of_updatetime) VALUES
('关于做好春季主体班教学工作的通知', '/Uploads/doc/notice1.pdf', 2, 3, 1, 1772236800),
('2026年教学计划', '/Uploads/doc/plan2026.pdf', 2, 1, 0, 1772323200);

INSERT INTO official_doc_approval (of_id, p_id, ofa_status, ofa_advice, ofa_sign, ofa_time) VALUES
(1, 1, 1, '同意', '王老师', 1772240400),
(2, 1, 0, '', '', 0);

INSERT INTO official_doc_reader (of_id, p_id, ofs_time) VALUES
(1, 1, 1772244000);

INSERT INTO teaching_material (c_id, ed_name, ed_link, ed_time) VALUES
(1, '党的建设专题讲座', '/Uploads/video/djs1.mp4', 1772409600);

INSERT INTO video_column (tvt_code, tvt_name, sort) VALUES
('djll', '党建理论', 1),
('dsxx', '党史学习', 2);

INSERT INTO grid_course (source, tvt_code, name, img, status) VALUES
(1, 'djll', '新时代党的建设', '/Uploads/carousel/s1.png', 1),
(1, 'dsxx', '百年党史', '/Uploads/carousel/s2.png', 1);

INSERT INTO grid_video (source, course_id, video_name, video_url, video_img, hit) VALUES
(1, 1, '第一讲 党的政治建设', '/Uploads/video/djs1.mp4', '/Uploads/carousel/s1.png', 4),
(1, 1, '第二讲 党的组织建设', '/Uploads/video/djs2.mp4', '/Uploads/carousel/s2.png', 1);

INSERT INTO grid_comment (user_type, user_id, video_id, content, time) VALUES
(1, 1, 1, '讲得很透彻。', 1772420400);

INSERT INTO grid_watch (user_type, user_id, video_id, finished, vh_time) VALUES
(2, 1, 1, 1, 1772424000);

INSERT INTO special_room (sr_id) VALUES
(2);

INSERT INTO booking_setting (kind, limit_month) VALUES
('meal', 2),
('stay', 2);

INSERT INTO meal_order (s_id, c_id, meal_eatday, meal_eattime) VALUES
(1, 1, '2026-12-21', '0,1,2'),
(1, 1, '2026-12-22', '1');

INSERT INTO dorm_room (sr_name) VALUES
('1号楼101'),
('1号楼102');

INSERT INTO stay_order (s_id, c_id, stay_orderday, sr_id) VALUES
(1, 1, '2026-12-21', 1),
(1, 1, '2026-12-22', 0);

INSERT INTO news_category (psc_name, psc_sort) VALUES
('学校要闻', 1),
('通知公告', 2);

INSERT INTO news (psc_id, pt_name, pt_picture, p_name, pt_create_time, pt_flag) VALUES
(1, '2026年春季主体班开班典礼举行', '/Uploads/carousel/s1.png', '王老师', 1772323200, 1),
(1, '党校举办专题讲座', '/Uploads/carousel/s2.png', '王老师', 1772150400, 0),
(2, '关于寒假安排的通知', '', '王老师', 1772409600, 1);

INSERT INTO video (v_title, v_credit, v_time) VALUES
('党的建设', '2', 45);

INSERT INTO video_part (v_id, vp_title, vp_pic, vp_path, vp_hit_count) VALUES
(1, '第一讲', '/Uploads/carousel/s1.png', '/Uploads/video/djs1.mp4', 3),
(1, '第二讲', '/Uploads/carousel/s2.png', '/Uploads/video/djs2.mp4', 1);

INSERT INTO video_history (u_id, vp_id, v_id, watch_time, done) VALUES
(1, 1, 1, 90, 0);

INSERT INTO video_label (l_name) VALUES
('理论教育'),
('党性教育');

INSERT INTO excellent_video (l_id, ev_title, ev_start_time) VALUES
(1, '新时代党的创新理论', '2026-03-02'),
(2, '党员党性修养', '2026-03-05');

INSERT INTO excellent_video_part (ev_id, evp_title, evp_pic, evp_path, evp_hit_count) VALUES
(1, '第一讲', '/Uploads/carousel/s1.png', '/Uploads/video/cx1.mp4', 5),
(2, '第一讲', '/Uploads/carousel/s2.png', '/Uploads/video/dx1.mp4', 2);

INSERT INTO video_collect (su_id, ev_id) VALUES
(1, 2);
-- Office OA: 李干事 (2) asks 王老师 (1) to approve a seal, 王老师 has a meeting notice to read and a leave of his own.
INSERT INTO office_type (ot_type, name, type_flag, head) VALUES
(1, '会议通知', 2, '/Uploads/icon/hysq.png'),
(4, '离渝报备', 1, '/Uploads/icon/qjsq.png'),
(12, '用章申请', 1, '/Uploads/icon/gwgl.png'),
(29, '请假申请', 1, '/Uploads/icon/qjsq.png');

INSERT INTO office_rule (r_name, type, approver_id, max_days) VALUES
('用章审批', 12, 1, 0),
('短假审批', 29, 1, 3),
('长假审批', 29, 2, 0),
('离渝报备', 4, 2, 0);

INSERT INTO office_item (type, type_flag, title, content, remark, p_id, r_id, status, start_time, end_time, time, leave_type) VALUES
(12, 1, '办公室用章申请', '合同用章', '', 2, 1, 1, 0, 0, 1765929600, ''),
(1, 2, '年终工作会议', '12月20日上午9点在三楼会议室召开年终工作会议', '', 2, 0, 1, 1766192400, 1766203200, 1765933200, ''),
(29, 1, '事假', '家中有事', '', 1, 2, 2, 1765152000, 1765324800, 1765065600, '事假');

INSERT INTO office_task (item_id, p_id, status, view_flag, result, advice, done_time, reach_time) VALUES
(1, 1, 2, 0, 0, '', 0, 1765929600),
(2, 1, 2, 0, 0, '', 0, 1765933200),
(3, 2, 1, 1, 3, '同意', 1765070000, 1765065600);

INSERT INTO seal_type (st_name, p_id) VALUES
('党校公章', 1),
('办公室章', 1);

INSERT INTO staff_schedule (p_id, title, address, start_time) VALUES
(1, '年终工作会议', '三楼会议室', 1766192400),
(1, '主体班授课', '第一教室', 1766106000);

INSERT INTO mien (c_id, spt_name, spt_remark, spt_time, spt_viewcount) VALUES
(1, '开班典礼', '2026年春季主体班开班典礼在大礼堂举行。', 1772330400, 12),
(1, '现场教学', '学员赴红岩革命纪念馆开展现场教学。', 1772593200, 5);

INSERT INTO mien_photo (spt_id, spi_imgurl, spi_imgurl_thumb) VALUES
(1, '/Uploads/carousel/s1.png', ''),
(2, '/Uploads/carousel/s2.png', '/Uploads/carousel/s2.png');

INSERT INTO mien_prise (spt_id, user_type, user_id, username) VALUES
(1, 2, 2, '刘学员'),
(1, 1, 1, '王老师');

INSERT INTO mien_comment (spt_id, user_type, user_id, username, context, time) VALUES
(1, 2, 2, '刘学员', '很受鼓舞！', 1772334000);

INSERT INTO app_version (s_id, plat, version_code, version_name, ed_link, "mustUpdate", content) VALUES
(1, 2, 56, '1.5.6', '/Uploads/app/partyschool-1.5.6.apk', '0', '修复已知问题。'),
(1, 2, 57, '1.5.7', '/Uploads/app/partyschool-1.5.7.apk', '0', '');
-- 李干事 also attends a class: one phone, one password, both roles (the login asks which one).
INSERT INTO student (s_name, s_tel, pwd, s_pic, s_sex, s_race, s_unit, s_unitaddress, s_duties, s_idcard, s_email,
  s_car, birthday, s_score, p_identifier, chat_id, s_stu_video, video_limit) VALUES
('李干事', '13900000002', '55ca5d0db4cba31a604794b1effcab8e', '/Uploads/photo/staff2.png', '0', '汉族', '党校办公室',
  '渝北区双龙大道8号', '干事', '500112198505050022', 'li@school.test', '', 485366400, 10, 300004, 300004, 0, '暂无权限观看');
INSERT INTO class_member (c_id, s_id, group_id, s_class_duty, joined)
  SELECT 2, s_id, 'g2', '', 1772323200 FROM student WHERE s_tel = '13900000002';
INSERT INTO class_survey (su_title, c_id, su_statime, su_endtime, score) VALUES
('培训满意度调查', 1, '2026-03-01', '2027-03-31', 2),
('食宿服务调查', 1, '2026-03-01', '2027-03-31', 1);

INSERT INTO class_survey_item (su_id, sui_name, sui_type) VALUES
(1, '您对本期培训的总体评价', 0),
(1, '您希望增加哪些课程', 1),
(2, '您对食堂的评价', 0);

INSERT INTO class_survey_key (sui_id, key_value, itemname, custom) VALUES
(1, 'A', '满意', 0),
(1, 'B', '一般', 0),
(1, 'C', '不满意', 0),
(2, 'A', '党史', 0),
(2, 'B', '经济', 0),
(2, 'C', '其他', 1),
(3, 'A', '满意', 0),
(3, 'B', '不满意', 0);

INSERT INTO class_survey_answer (sui_id, s_id, key_values) VALUES
(3, 1, 'A');

INSERT INTO class_survey_done (su_id, s_id, done) VALUES
(2, 1, 1773000000);

INSERT INTO exam (qa_name, qa_type, c_id, qa_start_time, qa_end_time, exam_minutes, point) VALUES
('党章党规知识测试', '2', 1, 1772323200, 1830000000, 30, '60分及格'),
('党史知识测试', '1', 1, 1772323200, 1830000000, 30, '');

INSERT INTO exam_question (qa_id, title, type, right_key, right_explain, score) VALUES
(1, '中国共产党成立于哪一年', '0', 'B', '1921年7月召开第一次全国代表大会', 50),
(1, '党的纪律包括哪些', '1', 'A,B', '', 50),
(2, '遵义会议召开于1935年', '2', 'A', '', 100);

INSERT INTO exam_key (id, key_val, key_name) VALUES
(1, 'A', '1911年'),
(1, 'B', '1921年'),
(1, 'C', '1949年'),
(2, 'A', '政治纪律'),
(2, 'B', '组织纪律'),
(2, 'C', '娱乐纪律'),
(3, 'A', '对'),
(3, 'B', '错');

INSERT INTO exam_sitting (exam_num, qa_id, s_id, started, finished, score) VALUES
('2-1-1773000000', 2, 1, 1773000000, 1773000600, 0);

INSERT INTO exam_answer (exam_num, id, answer) VALUES
('2-1-1773000000', 3, 'B');

INSERT INTO feedback (user_id, user_type, c_id, f_content, f_time) VALUES
(1, 1, 1, '希望增加案例教学', 1773000000);

INSERT INTO feedback_reply (f_id, fr_pid, user_id, user_type, fr_content, fr_time) VALUES
(1, 0, 2, 2, '已转教研室研究', 1773003600);

INSERT INTO practice_bank (qb_name) VALUES
('党的基本知识');

INSERT INTO practice_question (qb_id, q_title, q_type, q_right_key, q_right_explain) VALUES
(1, '党的最高领导机关是', '1', 'A', '党的全国代表大会和它所产生的中央委员会'),
(1, '入党誓词由党章规定', '3', 'A', '');

INSERT INTO practice_key (q_id, key_val, key_name) VALUES
(1, 'A', '全国代表大会和中央委员会'),
(1, 'B', '中央纪律检查委员会'),
(2, 'A', '对'),
(2, 'B', '错');

INSERT INTO practice_error (q_id, s_id, qsee_erroranswer) VALUES
(2, 1, 'B');
-- A staff member of no department yet (未分组), and 王老师's contact group with 李干事 in it.
INSERT INTO staff (p_name, phone, p_photourl, p_sex, p_zw, de_id, chat_id) VALUES
('陈干部', '13900000003', '/Uploads/photo/staff3.png', '1', '借调干部', 0, 200003);
INSERT INTO contact_group (p_id, g_name, g_add_time) VALUES (1, '教研组', 1772323200);
INSERT INTO contact_group_member (g_id, p_id) VALUES (1, 2);

INSERT INTO class_credit (c_id, need_credit) VALUES
(1, 10);

-- Finishing 党的建设 gives 5 points; 刘学员 commented on it.
UPDATE video SET v_score = 5 WHERE v_id = 1;
INSERT INTO video_comment (target_id, target_type, s_id, vc_content, vc_time) VALUES
(1, 0, 2, '讲得很透彻', 1772409600);

-- The party circle: a post of 李干事's with 王老师's comment, and a picture post of 王老师's that 李干事 likes.
INSERT INTO party_moment (school_id, su_id, pm_utype, pm_uid, u_name, u_pic, pm_type, pm_content, push_time) VALUES
(1, '1_2_2', 2, 2, '李干事', '/Uploads/photo/staff2.png', 1, '支部主题党日活动圆满结束。', 1772334000),
(1, '1_2_1', 2, 1, '王老师', '/Uploads/photo/staff1.png', 2, '春季主体班开班。', 1772420400);
INSERT INTO party_moment_img (pm_id, img_path) VALUES (2, '/Uploads/carousel/s1.png');
INSERT INTO party_praise (pm_id, school_id, u_name) VALUES (2, 1, '李干事');
INSERT INTO party_comment (pm_id, su_id, u_name, pmc_content) VALUES (1, '1_2_1', '王老师', '辛苦了！');

INSERT INTO big_data_group (sc_title) VALUES
('教学数据'),
('学员数据');

INSERT INTO big_data_item (sc_id, si_title, si_h5_address) VALUES
(1, '课程统计', '/index.php?m=Teacher&c=H5&a=courseData'),
(2, '学员分布', '/index.php?m=Teacher&c=H5&a=studentData');

INSERT INTO service_desk (se_platform_url, se_complaint_url, se_about_url) VALUES
('/index.php?m=Home&c=H5&a=platform', '/index.php?m=Home&c=H5&a=complaint', '/index.php?m=Home&c=H5&a=about');

INSERT INTO service_person (se_name, se_phone, se_pic) VALUES
('技术服务', '023-60000002', '');

INSERT INTO hub_comment (target_id, target_type, su_id, c_content, c_time) VALUES
(1, 0, 1, '理论联系实际，受益匪浅', 1772510400);

INSERT INTO arrange_question (qa_id, title, right_key) VALUES
(1, '党的根本宗旨是什么', 'A');

INSERT INTO arrange_key (aq_id, key_val, key_name) VALUES
(1, 'A', '全心全意为人民服务'),
(1, 'B', '实现共产主义');

INSERT INTO arrange_answer (exam_num, aq_id, answer) VALUES
(1, 1, 'A'),
(2, 1, 'B'),
(3, 1, 'B');

-- Meeting applications (office type 1) are approved by 王老师.
INSERT INTO office_rule (r_name, type, approver_id, max_days) VALUES
('会议审批', 1, 1, 0);

INSERT INTO office_type (ot_type, name, type_flag, head) VALUES
(0, '通知公告', 2, '/Uploads/icon/hysq.png');

-- The leaders' week plan (type 15) with its file.
INSERT INTO office_type (ot_type, name, type_flag, head) VALUES
(15, '周预报', 2, '/Uploads/icon/gwgl.png');
INSERT INTO office_item (type, type_flag, title, p_id, status, time) VALUES
(15, 2, '领导周安排', 2, 2, 1765900000);
INSERT INTO office_file (item_id, f_name, f_url) SELECT id, '领导周安排.pdf', '/Uploads/office/plan.pdf' FROM office_item
WHERE type = 15;

INSERT INTO meeting (p_id, m_time, cr_id, m_title, m_content, m_status, m_add_time, m_verify_time) VALUES
(2, 1799571600, 3, '年度教学工作会', '总结本年度教学工作', 2, 1796119200, 1796893200),
(1, 1799764200, 1, '教研室例会', '讨论春季课程安排', 1, 1797350400, 0);
INSERT INTO meeting_member (m_id, p_id) VALUES (1, 1), (1, 2), (2, 2);

INSERT INTO support_category (sc_name) VALUES ('会场布置'), ('茶水服务');
INSERT INTO support_item (sc_id, si_name) VALUES (1, '投影仪'), (1, '话筒'), (2, '茶水');

INSERT INTO office_supply (os_name) VALUES ('签字笔'), ('打印纸'), ('文件夹');
INSERT INTO office_apply (os_id, p_id, osa_number, osa_content, osa_add_time) VALUES (2, 1, 5, '打印教案', 1797350400);

INSERT INTO repair_item (ri_name) VALUES ('空调'), ('投影仪'), ('门锁');
-- 李干事 is the school's repair admin (报修通知): new repair requests go to him.
UPDATE staff SET p_isrepair = 1 WHERE p_id = 2;
INSERT INTO repair_apply (p_id, ri_id, ra_content, ra_status, repair_p_id, ra_add_time) VALUES
(1, 1, '第一教室空调不制冷', 2, 2, 1796893200);

-- The workbench tiles of the teaching jobs, each shown to the roles that use it (pa_power: 1 admin,
-- 2 head teacher, 3 teacher, 4 all staff); the class tiles are the head teachers', the library and marking the teachers'.
INSERT INTO app_tile (ap_id, pa_name, pa_icon, pa_sort, pa_time, pa_power) VALUES
(4, '考勤扣分', '/Uploads/icon/kqkf.png', 6, 1767225600, 2),
(4, '市委资料库', '/Uploads/icon/swzlk.png', 7, 1767225600, 3),
(4, '课程库', '/Uploads/icon/kck.png', 8, 1767225600, 3),
(4, '在线课堂', '/Uploads/icon/zxkt.png', 9, 1767225600, 4),
(4, '精品课点播', '/Uploads/icon/jpkdb.png', 10, 1767225600, 4),
(4, '成绩管理', '/Uploads/icon/cjgl.png', 11, 1767225600, 3),
(4, '考试统计', '/Uploads/icon/kstj.png', 12, 1767225600, 2),
(4, '综合成绩', '/Uploads/icon/zhcj.png', 13, 1767225600, 2),
(4, '统计报告', '/Uploads/icon/tjbg.png', 14, 1767225600, 2),
(4, '教学资料', '/Uploads/icon/jxzl.png', 15, 1767225600, 3),
(4, '量化考核', '/Uploads/icon/lhkh.png', 16, 1767225600, 2),
(4, '学员档案', '/Uploads/icon/xyda.png', 17, 1767225600, 2),
(4, '班级报告', '/Uploads/icon/bjbg.png', 18, 1767225600, 2),
(4, '意见建议', '/Uploads/icon/yjjy.png', 19, 1767225600, 2),
(6, '年度报告', '/Uploads/icon/ndbg.png', 5, 1767225600, 1),
(6, '大数据', '/Uploads/icon/dsj.png', 6, 1767225600, 1);

-- The student's tiles of 扫码考勤, 教学资料 and 考核鉴定 (named as the app's ITEM_ constants), and the columns of
-- the 在线学习 tab (1 shown, 2 hidden; class 0: every class without its own row).
INSERT INTO app_tile (ap_id, pa_name, pa_icon, pa_sort, pa_time, pa_power) VALUES
(2, '扫码考勤', '/Uploads/icon/smkq.png', 5, 1767225600, 4),
(1, '教学资料', '/Uploads/icon/jxzl.png', 6, 1767225600, 4),
(3, '考核鉴定', '/Uploads/icon/khjd.png', 5, 1767225600, 4);
INSERT INTO learning_column (c_id, online_classroom, good_course, my_collection, live_broadcast, old_exam, old_wrong, new_exam,
  new_wrong) VALUES
(0, '1', '1', '1', '2', '1', '1', '1', '1');

-- The tiles that open web pages (the student's news and 特色定制, the staff's 事务 group), the banners' links, the news'
-- texts and the school's own pages; 周干事 13900000009 (后勤处) still has the school's initial password 123456, which
-- the login asks him to change. Their ids are given, so that the other blocks' rows keep theirs.
INSERT INTO app_group (ap_id, ap_name, ap_part, ap_sort, ap_time, ap_power) VALUES
(90, '事务', 'teacher', 4, 1767225600, 4);
INSERT INTO app_tile (ap_id, pa_name, pa_icon, pa_h5url, pa_sort, pa_time, pa_power) VALUES
(1, '党校动态', '/Uploads/icon/dxdt.png', '/index.php/Student/H5/newsList', 6, 1767225600, 4),
(1, '渝北党校动态', '/Uploads/icon/dxdt.png', '', 7, 1767225600, 4),
(1, '市委党校新闻', '/Uploads/icon/dxxw.png', '', 8, 1767225600, 4),
(3, '特色定制', '/Uploads/icon/tsdz.png', '/index.php/Student/H5/page/hp_id/1', 5, 1767225600, 4),
(90, '请假记录', '/Uploads/icon/qjjl.png', '/index.php/Teacher/H5/leaveList', 1, 1767225600, 4),
(90, '离渝防疫报备', '/Uploads/icon/lyfy.png', '/index.php?m=Teacher&c=H5&a=leaveCityReport', 2, 1767225600, 4),
(90, '发起集合', '/Uploads/icon/fqjh.png', '/index.php?m=Teacher&c=H5&a=gather', 3, 1767225600, 4);

UPDATE carousel SET car_address = '/index.php/Student/H5/schoolNew/pt_id/1' WHERE car_type = 1 AND car_sort = 1;
UPDATE carousel SET car_address = '/index.php/Student/H5/page/hp_id/2' WHERE car_type = 1 AND car_sort = 2;
UPDATE carousel SET car_address = '/index.php/Teacher/H5/page/hp_id/3' WHERE car_type = 2 AND car_sort = 1;
UPDATE carousel SET car_address = '/index.php/Teacher/H5/page/hp_id/4' WHERE car_type = 2 AND car_sort = 2;

INSERT INTO news_text (pt_id, pt_content) VALUES
(1, '3月1日上午，2026年春季主体班开班典礼在大礼堂举行，全体学员参加。'),
(2, '党校邀请专家围绕党的建设作专题讲座，学员们认真听讲、积极交流。'),
(3, '寒假自1月20日起至2月25日止，请各部门做好值班安排。');

INSERT INTO h5_page (hp_title, hp_content, hp_time) VALUES
('红色教育特色课程', '依托红岩革命纪念馆等红色资源，开设现场教学、情景教学等特色课程，学员按班级安排参加。', 1772323200),
('在线课堂上新', '在线课堂新上线《党史专题》等课程，欢迎学员观看学习。', 1772409600),
('教职工大会通知', '定于3月6日下午2:30在报告厅召开全体教职工大会，请准时参加。', 1772409600),
('教学质量评估', '春季主体班教学质量评估已启动，请各位教师及时查看学员评价。', 1772496000);

INSERT INTO department (de_id, de_name, parent_id) VALUES
(90, '后勤处', 0);
INSERT INTO staff (p_id, p_name, phone, pwd, p_sex, p_zw, de_id, p_identifier, chat_id) VALUES
(90, '周干事', '13900000009', '54b94e90e5e1d7be77493f01aac3c1d0', '0', '干事', 90, 100090, 200090);

-- Office and administration: the workbench's office tiles, named as TabHomeFragment2
-- maps them; 学员请假 for those who approve a student's leave (head teachers and admins).
INSERT INTO app_tile (ap_id, pa_name, pa_icon, pa_sort, pa_time, pa_power)
SELECT g.ap_id, t.pa_name, t.pa_icon, t.pa_sort, 1767225600, t.pa_power FROM app_group g, (VALUES
('考勤打卡', '/Uploads/icon/kqjl.png', 7, 4),
('一周计划表', '/Uploads/icon/kcap.png', 8, 4),
('重要事项报送', '/Uploads/icon/gwgl.png', 9, 4),
('发起通知', '/Uploads/icon/hysq.png', 10, 4),
('待阅通知', '/Uploads/icon/dbsx.png', 11, 4),
('文件管理', '/Uploads/icon/gwgl.png', 12, 4),
('我的日程', '/Uploads/icon/kcap.png', 13, 4),
('我的申请', '/Uploads/icon/qjsq.png', 14, 4),
('学员请假', '/Uploads/icon/qjsq.png', 15, 2),
('用印管理', '/Uploads/icon/gwgl.png', 16, 4),
('离渝报备', '/Uploads/icon/qjsq.png', 17, 4)) AS t (pa_name, pa_icon, pa_sort, pa_power)
WHERE g.ap_name = '办公' AND g.ap_part = 'teacher';

-- A student's leave (office type 20; its p_id is the student's s_id): 张学员 asks the class's head teacher 王老师.
INSERT INTO office_type (ot_type, name, type_flag, head) VALUES
(20, '学员请假', 1, '/Uploads/icon/qjsq.png');
INSERT INTO office_item (type, type_flag, title, content, p_id, status, start_time, end_time, time) VALUES
(20, 1, '张学员请假', '参加单位年度述职会议', 1, 1, 1772582400, 1772668800, 1764950400);
INSERT INTO office_task (item_id, p_id, reach_time) SELECT id, 1, time FROM office_item WHERE type = 20;

-- The year-end meeting notice's text, its main file.
INSERT INTO office_file (item_id, f_name, f_url) SELECT id, '年终工作会议通知.pdf', '/Uploads/office/meeting.pdf' FROM office_item
WHERE type = 1 AND title = '年终工作会议';

-- 李干事's own seal types to choose from when applying for a seal.
INSERT INTO seal_type (st_name, p_id) VALUES
('党校公章', 2),
('办公室章', 2);

-- Important matters (office type 13) are reviewed week by week: the office (李干事) checks them, the leader (王老师)
-- writes his own plan of the week. The week of 3月2日 waits on 王老师's plan.
INSERT INTO office_type (ot_type, name, type_flag, head) VALUES
(13, '重要事项', 1, '/Uploads/icon/gwgl.png');
INSERT INTO office_rule (r_name, type, approver_id, max_days) VALUES
('重要事项审核', 13, 2, 0),
('领导审阅', 13, 1, 0);
INSERT INTO office_item (type, type_flag, title, p_id, status, time) VALUES
(13, 1, '3月2日起一周重要事项', 1, 1, 1764900000);
INSERT INTO matter_review (item_id, week, progress) SELECT id, '2026-03-02', 4 FROM office_item WHERE type = 13;
INSERT INTO office_file (item_id, f_name, f_url) SELECT id, '周预报.pdf', '/Uploads/office/plan.pdf' FROM office_item
WHERE type = 13;
INSERT INTO office_task (item_id, p_id, status, view_flag, result, advice, done_time, reach_time) SELECT id, 2, 1, 1, 3, '同意',
1764903600, time FROM office_item WHERE type = 13;
INSERT INTO office_task (item_id, p_id, reach_time) SELECT id, 1, 1764903600 FROM office_item WHERE type = 13;

-- The fifth school committee meeting (校委会, type 10), sent by 李干事 to 王老师, with its two topics and their advice.
INSERT INTO office_type (ot_type, name, type_flag, head) VALUES
(10, '校委会', 2, '/Uploads/icon/hysq.png');
INSERT INTO office_item (type, type_flag, title, content, p_id, status, start_time, end_time, time) VALUES
(10, 2, '第五次校委会', '审议春季主体班教学安排和办公楼维修经费', 2, 1, 1766394000, 1766401200, 1764800000);
INSERT INTO office_task (item_id, p_id, reach_time) SELECT id, 1, time FROM office_item WHERE type = 10;
INSERT INTO xw_topic (item_id, title, p_id, attend, report_time) SELECT id, '春季主体班教学安排', 1, '李干事', 1766394000
FROM office_item WHERE type = 10;
INSERT INTO xw_topic (item_id, title, p_id, attend, report_time) SELECT id, '办公楼维修经费', 2, '王老师', 1766397600
FROM office_item WHERE type = 10;
INSERT INTO xw_topic_advice (xwra_id, p_id, kind, result, advice, time) VALUES
(1, 2, 1, 3, '办公室无意见', 1766304000),
(1, 3, 2, 3, '同意提交校委会审议', 1766307600),
(2, 1, 1, 2, '建议压缩预算', 1766311200);
