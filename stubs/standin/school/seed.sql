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
(1, 1, 0, 1, '/Uploads/carousel/s1.png', '', '', '开班典礼', 1772323200),
(1, 1, 1, 2, '', '提醒', '课程提醒', '明天上午有《党的建设》课程。', 1772409600),
(2, 1, 0, 2, '', '系统', '版本更新', '新版本已发布。', 1772150400),
(1, 2, 0, 2, '', '提醒', '教研活动', '周三下午在教研室开展集体备课。', 1772409600),
(2, 2, 0, 2, '', '系统', '版本更新', '新版本已发布。', 1772150400);

-- 李干事 also attends a class: one phone, one password, both roles (the login asks which one).
INSERT INTO student (s_name, s_tel, pwd, s_pic, s_sex, s_race, s_unit, s_unitaddress, s_duties, s_idcard, s_email,
  s_car, birthday, s_score, p_identifier, chat_id, s_stu_video, video_limit) VALUES
('李干事', '13900000002', '55ca5d0db4cba31a604794b1effcab8e', '/Uploads/photo/staff2.png', '0', '汉族', '党校办公室',
  '渝北区双龙大道8号', '干事', '500112198505050022', 'li@school.test', '', 485366400, 10, 300004, 300004, 0, '暂无权限观看');
INSERT INTO class_member (c_id, s_id, group_id, s_class_duty, joined)
  SELECT 2, s_id, 'g2', '', 1772323200 FROM student WHERE s_tel = '13900000002';
