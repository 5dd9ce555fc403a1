-- Stand-in school server: the store's tables (shared/notes/api.md section 11). Times are unix seconds.

CREATE TABLE school (
  s_id INT AUTO_INCREMENT PRIMARY KEY,
  s_name VARCHAR(100) NOT NULL,
  s_serverurl VARCHAR(200) DEFAULT '' NOT NULL, -- '' = served by this server
  province VARCHAR(50) DEFAULT '' NOT NULL,
  city VARCHAR(50) DEFAULT '' NOT NULL,
  county VARCHAR(50) DEFAULT '' NOT NULL,
  s_studentdataway INT DEFAULT 0 NOT NULL, -- 1 = students may sign up themselves
  location VARCHAR(50) DEFAULT '' NOT NULL -- "lng,lat,"
);

CREATE TABLE department (
  de_id INT AUTO_INCREMENT PRIMARY KEY,
  de_name VARCHAR(100) NOT NULL,
  parent_id INT DEFAULT 0 NOT NULL
);

CREATE TABLE staff (
  p_id INT AUTO_INCREMENT PRIMARY KEY,
  p_name VARCHAR(50) NOT NULL,
  phone VARCHAR(20) NOT NULL,
  pwd VARCHAR(32) DEFAULT '' NOT NULL, -- md5("YQ" + password)
  p_photourl VARCHAR(200) DEFAULT '' NOT NULL,
  p_sex VARCHAR(4) DEFAULT '' NOT NULL,
  p_zw VARCHAR(50) DEFAULT '' NOT NULL,
  p_title VARCHAR(50) DEFAULT '' NOT NULL,
  p_idcard VARCHAR(20) DEFAULT '' NOT NULL,
  p_email VARCHAR(100) DEFAULT '' NOT NULL,
  de_id INT DEFAULT 0 NOT NULL,
  p_score INT DEFAULT 0 NOT NULL,
  p_identifier INT DEFAULT 0 NOT NULL,
  chat_id INT DEFAULT 0 NOT NULL,
  token VARCHAR(40) DEFAULT '' NOT NULL,
  p_isteacher INT DEFAULT 0 NOT NULL,
  p_isbzr INT DEFAULT 0 NOT NULL,
  p_isadmin INT DEFAULT 0 NOT NULL,
  p_isretire INT DEFAULT 0 NOT NULL,
  p_isstay INT DEFAULT 0 NOT NULL,
  p_ismeal INT DEFAULT 0 NOT NULL,
  p_isoffice INT DEFAULT 0 NOT NULL,
  p_isrepair INT DEFAULT 0 NOT NULL,
  p_ismeeting INT DEFAULT 0 NOT NULL,
  sign_rbac INT DEFAULT 0 NOT NULL,
  s_per_video INT DEFAULT 0 NOT NULL,
  s_per_video_hint INT DEFAULT 0 NOT NULL,
  video_limit VARCHAR(100) DEFAULT '' NOT NULL
);

CREATE TABLE student (
  s_id INT AUTO_INCREMENT PRIMARY KEY,
  s_name VARCHAR(50) NOT NULL,
  s_tel VARCHAR(20) NOT NULL,
  pwd VARCHAR(32) DEFAULT '' NOT NULL, -- md5("YQ" + password); '' = imported by the school, not signed up yet
  s_pic VARCHAR(200) DEFAULT '' NOT NULL,
  s_sex VARCHAR(4) DEFAULT '' NOT NULL, -- 1 male, 0 female
  s_race VARCHAR(20) DEFAULT '' NOT NULL,
  s_unit VARCHAR(100) DEFAULT '' NOT NULL,
  s_unitaddress VARCHAR(200) DEFAULT '' NOT NULL,
  s_duties VARCHAR(50) DEFAULT '' NOT NULL,
  s_idcard VARCHAR(20) DEFAULT '' NOT NULL,
  s_email VARCHAR(100) DEFAULT '' NOT NULL,
  s_car VARCHAR(20) DEFAULT '' NOT NULL,
  birthday BIGINT DEFAULT 0 NOT NULL,
  s_score INT DEFAULT 0 NOT NULL,
  p_identifier INT DEFAULT 0 NOT NULL,
  chat_id INT DEFAULT 0 NOT NULL,
  token VARCHAR(40) DEFAULT '' NOT NULL,
  s_stu_video INT DEFAULT 0 NOT NULL,
  s_stu_video_hint INT DEFAULT 0 NOT NULL,
  video_limit VARCHAR(100) DEFAULT '' NOT NULL
);

CREATE TABLE school_class (
  c_id INT AUTO_INCREMENT PRIMARY KEY,
  c_name VARCHAR(100) NOT NULL,
  c_group_id VARCHAR(40) DEFAULT '' NOT NULL,
  c_traintimebegin BIGINT DEFAULT 0 NOT NULL,
  c_traintimeend BIGINT DEFAULT 0 NOT NULL,
  head_p_id INT DEFAULT 0 NOT NULL,
  ms_breakfast VARCHAR(1) DEFAULT '1' NOT NULL, -- meals the class may sign up for: 1 offered, 0 not
  ms_lunch VARCHAR(1) DEFAULT '1' NOT NULL,
  ms_supper VARCHAR(1) DEFAULT '1' NOT NULL
);

CREATE TABLE class_member (
  c_id INT NOT NULL,
  s_id INT NOT NULL,
  group_id VARCHAR(40) DEFAULT '' NOT NULL,
  s_class_duty VARCHAR(50) DEFAULT '' NOT NULL,
  joined BIGINT DEFAULT 0 NOT NULL, -- the latest class a student joined is the current one
  PRIMARY KEY (c_id, s_id)
);

CREATE TABLE daily_sign (
  u_type INT NOT NULL, -- 1 student, 2 staff
  u_id INT NOT NULL,
  sign_day DATE NOT NULL,
  PRIMARY KEY (u_type, u_id, sign_day)
);

-- Class attendance: the sign-in QR codes shown in class (with the points each gives), the students' NFC cards,
-- and the sign-ins, one per student, class and day.
CREATE TABLE sign_code (
  code VARCHAR(100) PRIMARY KEY,
  c_id INT NOT NULL,
  score INT DEFAULT 0 NOT NULL
);

CREATE TABLE student_card (
  card_id VARCHAR(20) PRIMARY KEY, -- the card's UID as a decimal number
  s_id INT NOT NULL
);

CREATE TABLE class_sign (
  s_id INT NOT NULL,
  c_id INT NOT NULL,
  sign_day DATE NOT NULL,
  way VARCHAR(4) NOT NULL, -- QR or NFC
  time BIGINT NOT NULL,
  PRIMARY KEY (s_id, c_id, sign_day)
);

-- Scan-to-login on the web backend: the codes its login page shows, and who confirmed each one in the app.
CREATE TABLE qr_login (
  qr_code VARCHAR(100) PRIMARY KEY,
  user_id INT DEFAULT 0 NOT NULL, -- 0 = not confirmed yet
  user_type INT DEFAULT 0 NOT NULL,
  confirmed BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE sms_code (
  phone VARCHAR(20) PRIMARY KEY,
  code VARCHAR(10) NOT NULL,
  expires BIGINT NOT NULL
);

-- Home menus: groups of tiles. ap_part names the roles that see a group ("student", "teacher"); a tile's
-- pa_power is the highest staff power that sees it (1 admin, 2 head teacher, 3 teacher, 4 other staff).
CREATE TABLE app_group (
  ap_id INT AUTO_INCREMENT PRIMARY KEY,
  ap_name VARCHAR(50) NOT NULL,
  ap_part VARCHAR(50) NOT NULL,
  ap_sort INT DEFAULT 0 NOT NULL,
  ap_time BIGINT DEFAULT 0 NOT NULL,
  ap_status INT DEFAULT 1 NOT NULL,
  ap_power INT DEFAULT 4 NOT NULL
);

CREATE TABLE app_tile (
  pa_id INT AUTO_INCREMENT PRIMARY KEY,
  ap_id INT NOT NULL,
  pa_name VARCHAR(50) NOT NULL,
  pa_icon VARCHAR(200) DEFAULT '' NOT NULL,
  pa_funtype VARCHAR(10) DEFAULT '1' NOT NULL,
  pa_h5url VARCHAR(200) DEFAULT '' NOT NULL,
  pa_sort INT DEFAULT 0 NOT NULL,
  pa_time BIGINT DEFAULT 0 NOT NULL,
  pa_status INT DEFAULT 1 NOT NULL,
  pa_power INT DEFAULT 4 NOT NULL
);

CREATE TABLE carousel (
  car_id INT AUTO_INCREMENT PRIMARY KEY,
  car_type INT NOT NULL, -- 1 students, 2 staff
  car_src VARCHAR(200) NOT NULL,
  car_address VARCHAR(200) DEFAULT '' NOT NULL,
  car_title VARCHAR(100) DEFAULT '' NOT NULL,
  car_sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE push_dialog (
  pd_id INT AUTO_INCREMENT PRIMARY KEY,
  u_type INT NOT NULL,
  isshow INT DEFAULT 0 NOT NULL,
  url VARCHAR(200) DEFAULT '' NOT NULL,
  statistics_url VARCHAR(200) DEFAULT '' NOT NULL
);

-- The assistant's conversations (me_type) and their messages; u_id 0 reaches every user of u_type.
CREATE TABLE message_type (
  me_type INT PRIMARY KEY,
  name VARCHAR(50) NOT NULL,
  head VARCHAR(200) DEFAULT '' NOT NULL
);

CREATE TABLE assistant_message (
  me_id INT AUTO_INCREMENT PRIMARY KEY,
  me_type INT NOT NULL,
  u_type INT NOT NULL,
  u_id INT DEFAULT 0 NOT NULL,
  mc_style INT DEFAULT 2 NOT NULL, -- 1 image, 2 text
  mc_image VARCHAR(200) DEFAULT '' NOT NULL,
  mc_type VARCHAR(50) DEFAULT '' NOT NULL,
  mc_title VARCHAR(100) DEFAULT '' NOT NULL,
  mc_content VARCHAR(1000) DEFAULT '' NOT NULL,
  mc_turn_url VARCHAR(200) DEFAULT '' NOT NULL,
  me_send_time BIGINT NOT NULL
);

CREATE TABLE message_read (
  u_type INT NOT NULL,
  u_id INT NOT NULL,
  me_type INT NOT NULL,
  last_me_id INT NOT NULL,
  PRIMARY KEY (u_type, u_id, me_type)
);

CREATE TABLE assistant_reply (
  id INT AUTO_INCREMENT PRIMARY KEY,
  u_type INT NOT NULL,
  u_id INT NOT NULL,
  me_type INT NOT NULL,
  content VARCHAR(1000) NOT NULL,
  time BIGINT NOT NULL
);

CREATE TABLE install_stat (
  id INT AUTO_INCREMENT PRIMARY KEY,
  s_id VARCHAR(20) DEFAULT '' NOT NULL,
  app_version VARCHAR(20) DEFAULT '' NOT NULL,
  sys_version VARCHAR(20) DEFAULT '' NOT NULL,
  brand VARCHAR(50) DEFAULT '' NOT NULL,
  phone_model VARCHAR(50) DEFAULT '' NOT NULL,
  time BIGINT NOT NULL
);

CREATE TABLE active_stat (
  id INT AUTO_INCREMENT PRIMARY KEY,
  s_id VARCHAR(20) DEFAULT '' NOT NULL,
  u_id VARCHAR(20) DEFAULT '' NOT NULL,
  u_type VARCHAR(4) DEFAULT '' NOT NULL,
  sta_date BIGINT DEFAULT 0 NOT NULL, -- ms
  active_seconds BIGINT DEFAULT 0 NOT NULL,
  app_version VARCHAR(20) DEFAULT '' NOT NULL,
  sys_version VARCHAR(20) DEFAULT '' NOT NULL,
  brand VARCHAR(50) DEFAULT '' NOT NULL,
  phone_model VARCHAR(50) DEFAULT '' NOT NULL
);

-- The learning record (CommonCalls): the daily study tasks of a class (c_id 0: of the staff), each the number of
-- videos to finish that day, and the videos each user watched (user_type 1 student, 2 staff; time in unix seconds;
-- finished 1 once watched to the end).
CREATE TABLE study_task (
  c_id INT NOT NULL,
  task_day DATE NOT NULL,
  task INT NOT NULL,
  PRIMARY KEY (c_id, task_day)
);
CREATE TABLE study_watch (
  user_type INT NOT NULL,
  user_id INT NOT NULL,
  c_id INT NOT NULL,
  title VARCHAR(100) NOT NULL,
  img VARCHAR(200) DEFAULT '' NOT NULL,
  time BIGINT NOT NULL,
  finished INT DEFAULT 0 NOT NULL
);

-- The staff workbench (WorkbenchCalls): working hours and clock-in, the timetable, what staff saw of the students'
-- bookings, important matters and the week's work plan.
CREATE TABLE work_setting (
  start_work VARCHAR(10) NOT NULL,
  end_work VARCHAR(10) NOT NULL,
  school_location VARCHAR(50) NOT NULL, -- "lat,lng"
  work_radius INT NOT NULL, -- metres
  assign_type INT NOT NULL -- rooms: 1 assigned automatically, 2 by hand
);

CREATE TABLE staff_clock_in (
  kp_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  kp_sjd INT NOT NULL, -- 1 morning, 2 afternoon
  kp_day DATE NOT NULL,
  kp_time VARCHAR(8) NOT NULL,
  kp_model VARCHAR(50) DEFAULT '' NOT NULL,
  kp_location VARCHAR(50) DEFAULT '' NOT NULL, -- "lng,lat"
  kp_address VARCHAR(200) DEFAULT '' NOT NULL
);

CREATE TABLE classroom (
  cr_id INT AUTO_INCREMENT PRIMARY KEY,
  cr_name VARCHAR(50) NOT NULL
);

CREATE TABLE course (
  co_id INT AUTO_INCREMENT PRIMARY KEY,
  co_name VARCHAR(100) NOT NULL,
  co_remark VARCHAR(500) DEFAULT '' NOT NULL
);

CREATE TABLE lesson (
  lpc_id INT AUTO_INCREMENT PRIMARY KEY,
  c_id INT NOT NULL,
  co_id INT NOT NULL,
  p_id INT NOT NULL, -- the teacher
  cr_id INT NOT NULL,
  lpc_schoolday DATE NOT NULL,
  lpc_slot INT NOT NULL, -- 1 morning, 2 afternoon, 3 night
  lpc_time VARCHAR(20) NOT NULL -- e.g. 09:00-11:30
);

CREATE TABLE order_seen ( -- how many bookings of a day a staff member saw when last looking at it
  kind VARCHAR(10) NOT NULL, -- meal, stay
  p_id INT NOT NULL,
  order_day DATE NOT NULL,
  seen_count INT NOT NULL,
  PRIMARY KEY (kind, p_id, order_day)
);

CREATE TABLE special_room ( -- the rooms kept for special guests; the others are common rooms
  sr_id INT PRIMARY KEY
);

CREATE TABLE flow_rule (
  r_id INT AUTO_INCREMENT PRIMARY KEY,
  r_name VARCHAR(100) NOT NULL,
  r_business VARCHAR(20) NOT NULL -- the applications it approves, e.g. zy (important matters)
);

CREATE TABLE important_matter (
  zya_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  r_id INT DEFAULT 0 NOT NULL,
  type INT NOT NULL, -- 1 meeting, 2 class
  stime VARCHAR(20) NOT NULL, -- yyyy-MM-dd HH:mm
  etime VARCHAR(20) NOT NULL,
  cr_id INT DEFAULT 0 NOT NULL,
  content VARCHAR(1000) NOT NULL,
  leader VARCHAR(100) DEFAULT '' NOT NULL,
  remark VARCHAR(500) DEFAULT '' NOT NULL,
  de_id VARCHAR(100) DEFAULT '' NOT NULL,
  teaching VARCHAR(100) DEFAULT '' NOT NULL,
  teaching_about VARCHAR(200) DEFAULT '' NOT NULL,
  time BIGINT NOT NULL
);

CREATE TABLE work_plan (
  wp_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  zya_id INT DEFAULT 0 NOT NULL,
  content VARCHAR(1000) NOT NULL,
  stime VARCHAR(20) NOT NULL, -- yyyy-MM-dd HH:mm
  etime VARCHAR(20) NOT NULL,
  address VARCHAR(200) DEFAULT '' NOT NULL
);

CREATE TABLE lesson_attendance (
  cw_id INT AUTO_INCREMENT PRIMARY KEY,
  lpc_id INT NOT NULL,
  c_id INT NOT NULL,
  s_id INT NOT NULL,
  cw_workstatus VARCHAR(2) NOT NULL, -- 0 late, 1 left early, 3 personal / 4 sick / 5 official leave, 6 present, 7 truant
  UNIQUE (lpc_id, s_id)
);

CREATE TABLE staff_leave (
  kqp_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  kqp_stime BIGINT NOT NULL, -- the first day (unix seconds) and its half: 0 morning, 1 afternoon
  kqp_stime_sjd INT NOT NULL,
  kqp_etime BIGINT NOT NULL,
  kqp_etime_sjd INT NOT NULL,
  kqp_type INT NOT NULL, -- 0 personal, 1 sick, 2 official
  kqp_desc VARCHAR(500) DEFAULT '' NOT NULL,
  kqp_status INT DEFAULT 0 NOT NULL, -- 0 waiting, 1 passed, 2 refused
  kqp_time BIGINT NOT NULL
);

CREATE TABLE staff_leave_approver (
  kqp_id INT NOT NULL,
  p_id INT NOT NULL,
  PRIMARY KEY (kqp_id, p_id)
);

CREATE TABLE work_log (
  jl_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  jl_finish VARCHAR(2000) DEFAULT '' NOT NULL,
  jl_unfinished VARCHAR(2000) DEFAULT '' NOT NULL,
  jl_problem VARCHAR(2000) DEFAULT '' NOT NULL,
  jl_solving VARCHAR(2000) DEFAULT '' NOT NULL,
  jl_remarks VARCHAR(2000) DEFAULT '' NOT NULL,
  jl_coordinate VARCHAR(50) DEFAULT '' NOT NULL, -- "lat,lng"
  jl_address VARCHAR(200) DEFAULT '' NOT NULL,
  jl_accessory VARCHAR(2000) DEFAULT '[]' NOT NULL, -- JSON array of image paths
  jl_time BIGINT NOT NULL -- milliseconds
);

CREATE TABLE work_log_receiver (
  jl_id INT NOT NULL,
  p_id INT NOT NULL,
  jlr_look INT DEFAULT 0 NOT NULL, -- 1 read
  PRIMARY KEY (jl_id, p_id)
);

CREATE TABLE work_log_comment (
  jlc_id INT AUTO_INCREMENT PRIMARY KEY,
  jl_id INT NOT NULL,
  p_id INT NOT NULL,
  jlc_content VARCHAR(1000) NOT NULL,
  jlc_time BIGINT NOT NULL
);

CREATE TABLE course_evaluation ( -- a student's verdict on a lesson
  lpc_id INT NOT NULL,
  s_id INT NOT NULL,
  ass_comments INT NOT NULL, -- 0 good, 1 average, 2 bad
  ass_teachers VARCHAR(200) DEFAULT '' NOT NULL, -- teacher ids, comma-separated
  time BIGINT NOT NULL,
  PRIMARY KEY (lpc_id, s_id)
);

CREATE TABLE course_comment (
  comm_id INT AUTO_INCREMENT PRIMARY KEY,
  lpc_id INT NOT NULL,
  s_id INT NOT NULL,
  comm_teachers VARCHAR(200) DEFAULT '' NOT NULL,
  comm_comments VARCHAR(1000) NOT NULL,
  comm_updatetime BIGINT NOT NULL
);

CREATE TABLE class_outside ( -- classes trained away from the school
  c_id INT PRIMARY KEY
);

CREATE TABLE student_honour ( -- what a student's archive records for a class beside attendance and scores
  c_id INT NOT NULL,
  s_id INT NOT NULL,
  glory VARCHAR(500) DEFAULT '' NOT NULL,
  discipline VARCHAR(500) DEFAULT '' NOT NULL,
  PRIMARY KEY (c_id, s_id)
);

CREATE TABLE thinktank_teacher ( -- the think tank (资料库): teachers by department, their courses and results, contacts
  id INT AUTO_INCREMENT PRIMARY KEY,
  nodeid INT NOT NULL, -- the department
  p_bmmc VARCHAR(100) NOT NULL,
  bt VARCHAR(50) NOT NULL, -- name
  pic VARCHAR(200) DEFAULT '' NOT NULL,
  p_bz VARCHAR(200) DEFAULT '' NOT NULL,
  content VARCHAR(2000) DEFAULT '' NOT NULL
);

CREATE TABLE thinktank_course (
  id INT AUTO_INCREMENT PRIMARY KEY,
  teacher_id INT NOT NULL,
  bt VARCHAR(200) NOT NULL, -- topic
  jxxs VARCHAR(50) NOT NULL, -- form of teaching
  jsxm VARCHAR(50) NOT NULL -- teacher
);

CREATE TABLE thinktank_research (
  id INT AUTO_INCREMENT PRIMARY KEY,
  teacher_id INT NOT NULL,
  hjcgmc VARCHAR(200) NOT NULL, -- the result
  bm VARCHAR(100) NOT NULL, -- department
  xm VARCHAR(50) NOT NULL, -- name
  cgxs VARCHAR(50) NOT NULL, -- form
  cdgz VARCHAR(100) NOT NULL -- the part taken
);

CREATE TABLE thinktank_contact (
  id INT AUTO_INCREMENT PRIMARY KEY,
  bt VARCHAR(50) NOT NULL,
  szdw VARCHAR(100) NOT NULL,
  p_lxfs VARCHAR(50) NOT NULL,
  pic VARCHAR(200) DEFAULT '' NOT NULL
);

CREATE TABLE survey ( -- questionnaires: their questions and options, their publishing to classes and the answers
  su_id INT AUTO_INCREMENT PRIMARY KEY,
  su_title VARCHAR(200) NOT NULL,
  su_statime BIGINT NOT NULL,
  su_endtime BIGINT NOT NULL,
  su_updtime BIGINT NOT NULL
);

CREATE TABLE survey_item (
  sui_id INT AUTO_INCREMENT PRIMARY KEY,
  su_id INT NOT NULL,
  sui_name VARCHAR(500) NOT NULL,
  sui_type INT NOT NULL, -- 1 one choice, 2 several
  sui_sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE survey_option (
  sui_id INT NOT NULL,
  sk_value VARCHAR(10) NOT NULL,
  itemname VARCHAR(200) NOT NULL,
  custom INT DEFAULT 0 NOT NULL, -- 1: the student writes the answer
  PRIMARY KEY (sui_id, sk_value)
);

CREATE TABLE survey_publish (
  spo_id INT AUTO_INCREMENT PRIMARY KEY,
  su_id INT NOT NULL,
  c_id INT NOT NULL,
  spo_starttime BIGINT NOT NULL,
  spo_endtime BIGINT NOT NULL
);

CREATE TABLE survey_answer (
  spo_id INT NOT NULL,
  s_id INT NOT NULL,
  sui_id INT NOT NULL,
  sk_value VARCHAR(10) NOT NULL,
  custom_text VARCHAR(500) DEFAULT '' NOT NULL,
  PRIMARY KEY (spo_id, s_id, sui_id, sk_value)
);

CREATE TABLE score_scheme ( -- a class's score schemes and the points students get or lose under them (量化考核)
  sc_id INT AUTO_INCREMENT PRIMARY KEY,
  c_id INT NOT NULL,
  sc_name VARCHAR(50) NOT NULL
);

CREATE TABLE appraisal_entry (
  ae_id INT AUTO_INCREMENT PRIMARY KEY,
  c_id INT NOT NULL,
  s_id INT NOT NULL,
  sc_id INT NOT NULL,
  item VARCHAR(200) NOT NULL,
  score INT NOT NULL, -- negative: points taken off
  time BIGINT NOT NULL
);

CREATE TABLE assess_subject ( -- a class's assessment subjects (考核鉴定): base, added and reduced, in two levels
  sm_id INT AUTO_INCREMENT PRIMARY KEY,
  c_id INT NOT NULL,
  parent_id INT DEFAULT 0 NOT NULL,
  kind VARCHAR(10) NOT NULL, -- base, add, reduce
  sm_name VARCHAR(100) NOT NULL,
  sm_total INT NOT NULL
);

CREATE TABLE subject_score (
  s_id INT NOT NULL,
  sm_id INT NOT NULL,
  score INT NOT NULL,
  PRIMARY KEY (s_id, sm_id)
);

CREATE TABLE self_evaluation (
  c_id INT NOT NULL,
  s_id INT NOT NULL,
  content VARCHAR(2000) NOT NULL,
  status INT DEFAULT 0 NOT NULL, -- 1 once the head teacher has seen it
  time BIGINT NOT NULL,
  PRIMARY KEY (c_id, s_id)
);

CREATE TABLE class_duty (
  cd_id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50) NOT NULL
);

CREATE TABLE exam_arrangement ( -- exams set for classes, and the students' attempts at them
  qa_id INT AUTO_INCREMENT PRIMARY KEY,
  qa_name VARCHAR(200) NOT NULL,
  qa_type INT DEFAULT 1 NOT NULL,
  qa_start_time BIGINT NOT NULL,
  qa_end_time BIGINT NOT NULL,
  exam_time INT DEFAULT 60 NOT NULL -- minutes
);

CREATE TABLE exam_arrangement_class (
  qa_id INT NOT NULL,
  c_id INT NOT NULL,
  PRIMARY KEY (qa_id, c_id)
);

CREATE TABLE exam_attempt (
  exam_num INT AUTO_INCREMENT PRIMARY KEY,
  qa_id INT NOT NULL,
  s_id INT NOT NULL,
  started BIGINT NOT NULL,
  finished BIGINT DEFAULT 0 NOT NULL, -- 0 while the attempt runs
  score INT DEFAULT 0 NOT NULL
);

CREATE TABLE official_doc ( -- official documents (公文): sent for approval, approved, then published to readers
  of_id INT AUTO_INCREMENT PRIMARY KEY,
  of_name VARCHAR(200) NOT NULL,
  of_url VARCHAR(200) NOT NULL,
  p_id INT NOT NULL, -- who drew it up
  flag INT DEFAULT 0 NOT NULL, -- 0 new, 1 in approval, 2 approval closed, 3 published
  of_views INT DEFAULT 0 NOT NULL,
  of_updatetime BIGINT NOT NULL
);

CREATE TABLE official_doc_approval (
  ofa_id INT AUTO_INCREMENT PRIMARY KEY,
  of_id INT NOT NULL,
  p_id INT NOT NULL,
  ofa_status INT DEFAULT 0 NOT NULL, -- 1 approved
  ofa_advice VARCHAR(500) DEFAULT '' NOT NULL,
  ofa_sign VARCHAR(50) DEFAULT '' NOT NULL,
  ofa_time BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE official_doc_reader (
  of_id INT NOT NULL,
  p_id INT NOT NULL,
  ofs_time BIGINT NOT NULL, -- when it was sent to them
  PRIMARY KEY (of_id, p_id)
);

CREATE TABLE teaching_material ( -- a class's teaching materials (videos and files)
  ed_id INT AUTO_INCREMENT PRIMARY KEY,
  c_id INT NOT NULL,
  ed_name VARCHAR(200) NOT NULL,
  ed_link VARCHAR(300) NOT NULL,
  ed_time BIGINT NOT NULL
);

CREATE TABLE video_column ( -- the online classroom's columns, their courses and videos, and what each user did with them
  tvt_code VARCHAR(20) PRIMARY KEY,
  tvt_name VARCHAR(50) NOT NULL,
  sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE grid_course (
  id INT AUTO_INCREMENT PRIMARY KEY,
  source INT NOT NULL, -- where the course's videos come from
  tvt_code VARCHAR(20) NOT NULL,
  name VARCHAR(100) NOT NULL,
  img VARCHAR(200) DEFAULT '' NOT NULL,
  status INT DEFAULT 1 NOT NULL
);

CREATE TABLE grid_video (
  video_id INT AUTO_INCREMENT PRIMARY KEY,
  source INT NOT NULL,
  course_id INT NOT NULL,
  video_name VARCHAR(100) NOT NULL,
  video_url VARCHAR(200) NOT NULL,
  video_img VARCHAR(200) DEFAULT '' NOT NULL,
  hit INT DEFAULT 0 NOT NULL
);

CREATE TABLE grid_praise (
  user_type INT NOT NULL, -- 1 student, 2 staff
  user_id INT NOT NULL,
  video_id INT NOT NULL,
  PRIMARY KEY (user_type, user_id, video_id)
);

CREATE TABLE grid_comment (
  gc_id INT AUTO_INCREMENT PRIMARY KEY,
  user_type INT NOT NULL,
  user_id INT NOT NULL,
  video_id INT NOT NULL,
  content VARCHAR(1000) NOT NULL,
  time BIGINT NOT NULL
);

CREATE TABLE grid_watch (
  user_type INT NOT NULL,
  user_id INT NOT NULL,
  video_id INT NOT NULL,
  watch_time INT DEFAULT 0 NOT NULL, -- seconds in, to resume from
  finished INT DEFAULT 0 NOT NULL,
  vh_time BIGINT NOT NULL, -- last watched
  PRIMARY KEY (user_type, user_id, video_id)
);

-- The student's bookings: how many months ahead the meal and room calendars reach, the meals booked by day
-- (meal_eattime: "0,1,2" = breakfast, lunch, supper), the rooms and the nights booked (sr_id 0 = no room yet).
CREATE TABLE booking_setting (
  kind VARCHAR(10) PRIMARY KEY, -- meal or stay
  limit_month INT NOT NULL
);
CREATE TABLE meal_order (
  s_id INT NOT NULL,
  c_id INT NOT NULL,
  meal_eatday DATE NOT NULL,
  meal_eattime VARCHAR(10) NOT NULL,
  PRIMARY KEY (s_id, meal_eatday)
);
CREATE TABLE dorm_room (
  sr_id INT AUTO_INCREMENT PRIMARY KEY,
  sr_name VARCHAR(50) NOT NULL
);
CREATE TABLE stay_order (
  s_id INT NOT NULL,
  c_id INT NOT NULL,
  stay_orderday DATE NOT NULL,
  sr_id INT DEFAULT 0 NOT NULL,
  PRIMARY KEY (s_id, stay_orderday)
);
-- The school's news (党校动态) by category; pt_flag 1 marks an item as new.
CREATE TABLE news_category (
  psc_id INT AUTO_INCREMENT PRIMARY KEY,
  psc_name VARCHAR(50) NOT NULL,
  psc_sort INT DEFAULT 0 NOT NULL
);
CREATE TABLE news (
  pt_id INT AUTO_INCREMENT PRIMARY KEY,
  psc_id INT NOT NULL,
  pt_name VARCHAR(200) NOT NULL,
  pt_picture VARCHAR(200) DEFAULT '' NOT NULL,
  p_name VARCHAR(50) DEFAULT '' NOT NULL,
  pt_create_time BIGINT NOT NULL,
  pt_flag INT DEFAULT 0 NOT NULL
);
-- Online courses in parts, and how far each user has watched each part (seconds). The school numbers its video parts
-- once, the online courses' and the fine courses' alike (getVideoPart names either by that number).
CREATE SEQUENCE video_part_id;
CREATE TABLE video (
  v_id INT AUTO_INCREMENT PRIMARY KEY,
  v_title VARCHAR(100) NOT NULL,
  v_credit VARCHAR(10) DEFAULT '0' NOT NULL,
  v_time BIGINT DEFAULT 0 NOT NULL
);
CREATE TABLE video_part (
  vp_id INT DEFAULT NEXT VALUE FOR video_part_id PRIMARY KEY,
  v_id INT NOT NULL,
  vp_title VARCHAR(100) NOT NULL,
  vp_pic VARCHAR(200) DEFAULT '' NOT NULL,
  vp_path VARCHAR(200) NOT NULL,
  vp_hit_count INT DEFAULT 0 NOT NULL
);
CREATE TABLE video_history (
  u_id INT NOT NULL,
  vp_id INT NOT NULL,
  v_id INT NOT NULL,
  watch_time INT DEFAULT 0 NOT NULL,
  done INT DEFAULT 0 NOT NULL,
  PRIMARY KEY (u_id, vp_id)
);
-- The hub's fine courses (精品课) in parts under one label each, the courses a user (su_id) collected, and how far
-- each user has watched each part (seconds).
CREATE TABLE video_label (
  l_id INT AUTO_INCREMENT PRIMARY KEY,
  l_name VARCHAR(50) NOT NULL
);
CREATE TABLE excellent_video (
  ev_id INT AUTO_INCREMENT PRIMARY KEY,
  l_id INT NOT NULL,
  ev_title VARCHAR(100) NOT NULL,
  ev_start_time DATE NOT NULL
);
CREATE TABLE excellent_video_part (
  evp_id INT DEFAULT NEXT VALUE FOR video_part_id PRIMARY KEY,
  ev_id INT NOT NULL,
  evp_title VARCHAR(100) NOT NULL,
  evp_pic VARCHAR(200) DEFAULT '' NOT NULL,
  evp_path VARCHAR(200) NOT NULL,
  evp_hit_count INT DEFAULT 0 NOT NULL
);
CREATE TABLE video_collect (
  su_id INT NOT NULL,
  ev_id INT NOT NULL,
  PRIMARY KEY (su_id, ev_id)
);
CREATE TABLE evp_history (
  su_id INT NOT NULL,
  evp_id INT NOT NULL,
  ev_id INT NOT NULL,
  watch_time INT DEFAULT 0 NOT NULL,
  PRIMARY KEY (su_id, evp_id)
);

-- Office OA (api.md 9.16): the item types, approval flows, items (applications and notices) with the people each
-- waits on, their files, seal types and the staff's schedules.
CREATE TABLE office_type (
  ot_type INT PRIMARY KEY,
  name VARCHAR(50) NOT NULL,
  type_flag INT NOT NULL, -- 1 approval, 2 notice
  head VARCHAR(200) DEFAULT '' NOT NULL
);

CREATE TABLE office_rule (
  r_id INT AUTO_INCREMENT PRIMARY KEY,
  r_name VARCHAR(100) NOT NULL,
  type INT NOT NULL,
  approver_id INT NOT NULL,
  max_days INT DEFAULT 0 NOT NULL -- leave flows: the longest leave the flow covers, 0 = any
);

CREATE TABLE office_item (
  id INT AUTO_INCREMENT PRIMARY KEY,
  type INT NOT NULL,
  type_flag INT NOT NULL,
  title VARCHAR(200) NOT NULL,
  content VARCHAR(2000) DEFAULT '' NOT NULL,
  remark VARCHAR(500) DEFAULT '' NOT NULL,
  p_id INT NOT NULL, -- applicant or sender
  r_id INT DEFAULT 0 NOT NULL,
  status INT DEFAULT 1 NOT NULL, -- 1 under way, 2 finished
  start_time BIGINT DEFAULT 0 NOT NULL,
  end_time BIGINT DEFAULT 0 NOT NULL,
  time BIGINT NOT NULL,
  leave_type VARCHAR(20) DEFAULT '' NOT NULL -- a leave's type as chosen (type 29: 事假, 病假 ...)
);

CREATE TABLE office_task (
  id INT AUTO_INCREMENT PRIMARY KEY,
  item_id INT NOT NULL,
  p_id INT NOT NULL, -- who approves or reads
  status INT DEFAULT 2 NOT NULL, -- 2 to do, 1 done
  view_flag INT DEFAULT 0 NOT NULL,
  result INT DEFAULT 0 NOT NULL, -- as the history shows it: 3 agreed, 2 refused, 1 on leave (a meeting notice)
  advice VARCHAR(500) DEFAULT '' NOT NULL,
  done_time BIGINT DEFAULT 0 NOT NULL,
  reach_time BIGINT DEFAULT CAST(EXTRACT(EPOCH FROM CURRENT_TIMESTAMP) AS BIGINT) NOT NULL -- when it reached the person
);

CREATE TABLE office_file (
  f_id INT AUTO_INCREMENT PRIMARY KEY,
  item_id INT NOT NULL,
  f_name VARCHAR(200) NOT NULL,
  f_url VARCHAR(200) NOT NULL,
  main INT DEFAULT 1 NOT NULL -- 1 main file, 0 other file
);

CREATE TABLE seal_type (
  st_id INT AUTO_INCREMENT PRIMARY KEY,
  st_name VARCHAR(100) NOT NULL,
  p_id INT NOT NULL
);

CREATE TABLE staff_schedule (
  id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  title VARCHAR(200) NOT NULL,
  address VARCHAR(200) DEFAULT '' NOT NULL,
  start_time BIGINT NOT NULL
);

-- The students' mien (学员风采): posts with their photos, and the likes and comments of students (user_type 2) and
-- staff (user_type 1); times in unix seconds.
CREATE TABLE mien (
  spt_id INT AUTO_INCREMENT PRIMARY KEY,
  c_id INT DEFAULT 0 NOT NULL,
  spt_name VARCHAR(200) NOT NULL,
  spt_remark VARCHAR(2000) DEFAULT '' NOT NULL,
  spt_time BIGINT NOT NULL,
  spt_viewcount INT DEFAULT 0 NOT NULL
);
CREATE TABLE mien_photo (
  spi_id INT AUTO_INCREMENT PRIMARY KEY,
  spt_id INT NOT NULL,
  spi_imgurl VARCHAR(200) NOT NULL,
  spi_imgurl_thumb VARCHAR(200) DEFAULT '' NOT NULL
);
CREATE TABLE mien_prise (
  spp_id INT AUTO_INCREMENT PRIMARY KEY,
  spt_id INT NOT NULL,
  user_type INT NOT NULL,
  user_id INT NOT NULL,
  username VARCHAR(50) DEFAULT '' NOT NULL,
  UNIQUE (spt_id, user_type, user_id)
);
CREATE TABLE mien_comment (
  spc_id INT AUTO_INCREMENT PRIMARY KEY,
  spt_id INT NOT NULL,
  user_type INT NOT NULL,
  user_id INT NOT NULL,
  username VARCHAR(50) DEFAULT '' NOT NULL,
  context VARCHAR(1000) NOT NULL,
  time BIGINT NOT NULL
);

-- The app's versions by school and platform (plat 2: Android); ed_link is the APK's URL or its path on this server,
-- mustUpdate "1" forces the update, content is the release notes.
CREATE TABLE app_version (
  s_id INT NOT NULL,
  plat INT NOT NULL,
  version_code INT NOT NULL,
  version_name VARCHAR(20) NOT NULL,
  ed_link VARCHAR(200) DEFAULT '' NOT NULL,
  "mustUpdate" VARCHAR(1) DEFAULT '0' NOT NULL,
  content VARCHAR(1000) DEFAULT '' NOT NULL,
  PRIMARY KEY (s_id, plat, version_code)
);

-- Questionnaires put to a class: their questions in sui_id order (sui_type 0 single, 1 multiple choice), the options
-- of each (custom 1: the option takes free text), each student's answer, and who finished (done: unix seconds).
CREATE TABLE class_survey (
  su_id INT AUTO_INCREMENT PRIMARY KEY,
  su_title VARCHAR(200) NOT NULL,
  c_id INT NOT NULL,
  su_statime VARCHAR(20) NOT NULL,
  su_endtime VARCHAR(20) NOT NULL,
  score INT DEFAULT 0 NOT NULL -- points for finishing it
);

CREATE TABLE class_survey_item (
  sui_id INT AUTO_INCREMENT PRIMARY KEY,
  su_id INT NOT NULL,
  sui_name VARCHAR(200) NOT NULL,
  sui_type INT DEFAULT 0 NOT NULL
);

CREATE TABLE class_survey_key (
  sui_id INT NOT NULL,
  key_value VARCHAR(4) NOT NULL,
  itemname VARCHAR(200) NOT NULL,
  custom INT DEFAULT 0 NOT NULL,
  PRIMARY KEY (sui_id, key_value)
);

CREATE TABLE class_survey_answer (
  sui_id INT NOT NULL,
  s_id INT NOT NULL,
  key_values VARCHAR(100) NOT NULL, -- the chosen options' values, comma-separated
  custom VARCHAR(500) DEFAULT '' NOT NULL,
  PRIMARY KEY (sui_id, s_id)
);

CREATE TABLE class_survey_done (
  su_id INT NOT NULL,
  s_id INT NOT NULL,
  done BIGINT NOT NULL,
  PRIMARY KEY (su_id, s_id)
);

-- Online exams of a class (qa_type 1: timed, 2: may be sat again; times in unix seconds, exam_minutes the time
-- allowed), their questions (type 0 single, 1 multiple, 2 true/false; right_key the right options' values in order)
-- and options; each sitting (exam_num) of a student with its answers (finished 0: still open).
CREATE TABLE exam (
  qa_id INT AUTO_INCREMENT PRIMARY KEY,
  qa_name VARCHAR(200) NOT NULL,
  qa_type VARCHAR(2) NOT NULL,
  c_id INT NOT NULL,
  qa_start_time BIGINT NOT NULL,
  qa_end_time BIGINT NOT NULL,
  exam_minutes INT NOT NULL,
  point VARCHAR(200) DEFAULT '' NOT NULL -- the remark shown with the result
);

CREATE TABLE exam_question (
  id INT AUTO_INCREMENT PRIMARY KEY,
  qa_id INT NOT NULL,
  title VARCHAR(500) NOT NULL,
  type VARCHAR(2) NOT NULL,
  right_key VARCHAR(20) NOT NULL,
  right_explain VARCHAR(500) DEFAULT '' NOT NULL,
  score INT NOT NULL
);

CREATE TABLE exam_key (
  id INT NOT NULL,
  key_val VARCHAR(4) NOT NULL,
  key_name VARCHAR(200) NOT NULL,
  PRIMARY KEY (id, key_val)
);

CREATE TABLE exam_sitting (
  exam_num VARCHAR(40) PRIMARY KEY,
  qa_id INT NOT NULL,
  s_id INT NOT NULL,
  started BIGINT NOT NULL,
  finished BIGINT DEFAULT 0 NOT NULL,
  score INT DEFAULT 0 NOT NULL
);

CREATE TABLE exam_answer (
  exam_num VARCHAR(40) NOT NULL,
  id INT NOT NULL,
  answer VARCHAR(20) NOT NULL,
  PRIMARY KEY (exam_num, id)
);

-- Suggestions (意见建议) by students (user_type 1, with their class) and staff (2), and the replies to them, each
-- maybe answering an earlier reply (fr_pid); times in unix seconds.
CREATE TABLE feedback (
  f_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  user_type INT NOT NULL,
  c_id INT DEFAULT 0 NOT NULL,
  f_content VARCHAR(1000) NOT NULL,
  f_time BIGINT NOT NULL
);

CREATE TABLE feedback_reply (
  fr_id INT AUTO_INCREMENT PRIMARY KEY,
  f_id INT NOT NULL,
  fr_pid INT DEFAULT 0 NOT NULL,
  user_id INT NOT NULL,
  user_type INT NOT NULL,
  fr_content VARCHAR(1000) NOT NULL,
  fr_time BIGINT NOT NULL
);

-- Practice question banks (q_type 1 single, 2 multiple, 3 true/false), their options, each student's answers and
-- the question each has reached in a bank, and the wrong answers kept for review.
CREATE TABLE practice_bank (
  qb_id INT AUTO_INCREMENT PRIMARY KEY,
  qb_name VARCHAR(200) NOT NULL
);

CREATE TABLE practice_question (
  q_id INT AUTO_INCREMENT PRIMARY KEY,
  qb_id INT NOT NULL,
  q_title VARCHAR(500) NOT NULL,
  q_type VARCHAR(2) NOT NULL,
  q_right_key VARCHAR(20) NOT NULL,
  q_right_explain VARCHAR(500) DEFAULT '' NOT NULL
);

CREATE TABLE practice_key (
  q_id INT NOT NULL,
  key_val VARCHAR(4) NOT NULL,
  key_name VARCHAR(200) NOT NULL,
  PRIMARY KEY (q_id, key_val)
);

CREATE TABLE practice_answer (
  q_id INT NOT NULL,
  s_id INT NOT NULL,
  answer VARCHAR(20) NOT NULL,
  PRIMARY KEY (q_id, s_id)
);

CREATE TABLE practice_progress (
  qb_id INT NOT NULL,
  s_id INT NOT NULL,
  cur_no INT NOT NULL, -- 1-based
  PRIMARY KEY (qb_id, s_id)
);

CREATE TABLE practice_error (
  qsee_id INT AUTO_INCREMENT PRIMARY KEY,
  q_id INT NOT NULL,
  s_id INT NOT NULL,
  qsee_erroranswer VARCHAR(20) NOT NULL,
  UNIQUE (q_id, s_id)
);

-- Each staff member's own contact groups (我的分组) and the staff in them.
CREATE TABLE contact_group (
  g_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  g_name VARCHAR(50) NOT NULL,
  g_add_time BIGINT DEFAULT 0 NOT NULL
);
CREATE TABLE contact_group_member (
  gp_id INT AUTO_INCREMENT PRIMARY KEY,
  g_id INT NOT NULL,
  p_id INT NOT NULL
);

-- The credits of online-classroom courses a class must earn; a student earns a course's credit by watching all its parts.
CREATE TABLE class_credit (
  c_id INT PRIMARY KEY,
  need_credit INT NOT NULL
);

-- The points a student gets for finishing an online-classroom course, and the comments on courses: the online
-- classroom's by students (target_type 0), the hub's fine courses' by schools (su_id).
ALTER TABLE video ADD COLUMN v_score INT DEFAULT 0 NOT NULL;
CREATE TABLE video_comment (
  vc_id INT AUTO_INCREMENT PRIMARY KEY,
  target_id INT NOT NULL,
  target_type INT DEFAULT 0 NOT NULL,
  s_id INT NOT NULL,
  vc_content VARCHAR(500) NOT NULL,
  vc_time BIGINT NOT NULL
);
CREATE TABLE hub_comment (
  hc_id INT AUTO_INCREMENT PRIMARY KEY,
  target_id INT NOT NULL,
  target_type INT DEFAULT 0 NOT NULL,
  su_id INT NOT NULL,
  c_content VARCHAR(500) NOT NULL,
  c_time BIGINT NOT NULL
);

-- The hub's party circle (党建圈): posts of all schools' users, keyed "{school_id}_2_{uid}" (su_id), with their
-- pictures, likes (by school and name), comments, and each user's cover picture; times in unix seconds.
CREATE TABLE party_user (
  su_id VARCHAR(40) PRIMARY KEY,
  background_img VARCHAR(200),
  issend_pm INT -- NULL or 1: may post
);
CREATE TABLE party_moment (
  pm_id INT AUTO_INCREMENT PRIMARY KEY,
  school_id INT NOT NULL,
  su_id VARCHAR(40) NOT NULL,
  pm_utype INT DEFAULT 2 NOT NULL, -- 1 student, 2 staff
  pm_uid INT NOT NULL,
  u_name VARCHAR(50) NOT NULL,
  u_pic VARCHAR(200) DEFAULT '' NOT NULL,
  pm_type INT NOT NULL, -- 1 text, 2 pictures, 3 link (pm_json_data)
  pm_content VARCHAR(2000) DEFAULT '' NOT NULL,
  pm_json_data VARCHAR(1000),
  push_time BIGINT NOT NULL
);
CREATE TABLE party_moment_img (
  img_id INT AUTO_INCREMENT PRIMARY KEY,
  pm_id INT NOT NULL,
  img_path VARCHAR(200) NOT NULL
);
CREATE TABLE party_praise (
  pp_id INT AUTO_INCREMENT PRIMARY KEY,
  pm_id INT NOT NULL,
  school_id INT NOT NULL,
  u_name VARCHAR(50) NOT NULL
);
CREATE TABLE party_comment (
  pmc_id INT AUTO_INCREMENT PRIMARY KEY,
  pm_id INT NOT NULL,
  su_id VARCHAR(40) NOT NULL,
  u_name VARCHAR(50) NOT NULL,
  pmc_content VARCHAR(1000) NOT NULL
);

-- Students' comments on the online classroom's videos (staff read them beside the player).
-- The big-data systems menu (大数据): groups of pages the school's web backend shows.
CREATE TABLE big_data_group (
  sc_id INT AUTO_INCREMENT PRIMARY KEY,
  sc_title VARCHAR(100) NOT NULL
);

CREATE TABLE big_data_item (
  si_id INT AUTO_INCREMENT PRIMARY KEY,
  sc_id INT NOT NULL,
  si_title VARCHAR(100) NOT NULL,
  si_h5_address VARCHAR(300) NOT NULL -- after the school's domain
);

-- The service desk the staff's 个人中心 calls, and the pages it links to.
CREATE TABLE service_desk (
  se_platform_url VARCHAR(300) NOT NULL,
  se_complaint_url VARCHAR(300) NOT NULL,
  se_about_url VARCHAR(300) NOT NULL
);

CREATE TABLE service_person (
  se_id INT AUTO_INCREMENT PRIMARY KEY,
  se_name VARCHAR(50) NOT NULL,
  se_phone VARCHAR(30) NOT NULL,
  se_pic VARCHAR(200) DEFAULT '' NOT NULL
);

-- Comments on the hub's classical courses (精品课), by who wrote them.
-- The questions of the exams set for classes (exam_arrangement), their options and the answers of each attempt.
CREATE TABLE arrange_question (
  aq_id INT AUTO_INCREMENT PRIMARY KEY,
  qa_id INT NOT NULL,
  title VARCHAR(500) NOT NULL,
  right_key VARCHAR(20) NOT NULL -- e.g. A or A,B
);

CREATE TABLE arrange_key (
  aq_id INT NOT NULL,
  key_val VARCHAR(4) NOT NULL,
  key_name VARCHAR(200) NOT NULL,
  PRIMARY KEY (aq_id, key_val)
);

CREATE TABLE arrange_answer (
  exam_num INT NOT NULL, -- exam_attempt
  aq_id INT NOT NULL,
  answer VARCHAR(20) NOT NULL,
  PRIMARY KEY (exam_num, aq_id)
);

-- The rooms that applied-for meetings (office items of type 1) hold, and when.
CREATE TABLE room_use (
  id INT AUTO_INCREMENT PRIMARY KEY,
  item_id INT NOT NULL,
  cr_id INT NOT NULL,
  start_time BIGINT NOT NULL,
  end_time BIGINT NOT NULL
);

-- The work suite: meetings booked in a room (status 1 pending / 2 approved / 3 rejected), who is invited and what
-- logistics they need; office-supply requests (status 1 pending / 2 done / 3 refused) and repair requests
-- (1 reported / 2 taken by the mender / 3 mended).
CREATE TABLE meeting (
  m_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  m_time BIGINT NOT NULL,
  cr_id INT NOT NULL,
  m_title VARCHAR(100) NOT NULL,
  m_content VARCHAR(1000) DEFAULT '' NOT NULL,
  m_status INT DEFAULT 1 NOT NULL,
  m_add_time BIGINT NOT NULL,
  m_verify_time BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE meeting_member (
  m_id INT NOT NULL,
  p_id INT NOT NULL,
  is_attend INT DEFAULT 0 NOT NULL,
  todo_done INT DEFAULT 0 NOT NULL, -- struck off the member's to-do list
  PRIMARY KEY (m_id, p_id)
);

CREATE TABLE support_category (
  sc_id INT AUTO_INCREMENT PRIMARY KEY,
  sc_name VARCHAR(50) NOT NULL
);

CREATE TABLE support_item (
  si_id INT AUTO_INCREMENT PRIMARY KEY,
  sc_id INT NOT NULL,
  si_name VARCHAR(50) NOT NULL
);

CREATE TABLE meeting_support (
  m_id INT NOT NULL,
  si_id INT NOT NULL
);

CREATE TABLE office_supply (
  os_id INT AUTO_INCREMENT PRIMARY KEY,
  os_name VARCHAR(50) NOT NULL
);

CREATE TABLE office_apply (
  osa_id INT AUTO_INCREMENT PRIMARY KEY,
  os_id INT NOT NULL,
  p_id INT NOT NULL,
  osa_number INT NOT NULL,
  osa_content VARCHAR(500) DEFAULT '' NOT NULL,
  osa_status INT DEFAULT 1 NOT NULL,
  osa_remind INT DEFAULT 0 NOT NULL,
  osa_add_time BIGINT NOT NULL,
  osa_verify_time BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE repair_item (
  ri_id INT AUTO_INCREMENT PRIMARY KEY,
  ri_name VARCHAR(50) NOT NULL
);

CREATE TABLE repair_apply (
  ra_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  ri_id INT NOT NULL,
  ra_content VARCHAR(500) DEFAULT '' NOT NULL,
  ra_status INT DEFAULT 1 NOT NULL,
  ra_remind INT DEFAULT 0 NOT NULL,
  repair_p_id INT DEFAULT 0 NOT NULL, -- the staff member sent to mend it
  ra_add_time BIGINT NOT NULL
);

-- The file server of the file rules' QR codes (扫码传文件): signing codes handed to a staff member, each spent by one
-- upload, and the files uploaded under a rule's sign.
CREATE TABLE file_sign (
  sign VARCHAR(40) PRIMARY KEY,
  p_id INT NOT NULL,
  used INT DEFAULT 0 NOT NULL
);
CREATE TABLE rule_file (
  f_id INT AUTO_INCREMENT PRIMARY KEY,
  rule_sign VARCHAR(100) NOT NULL,
  p_id INT NOT NULL,
  file_name VARCHAR(200) NOT NULL,
  savepath VARCHAR(200) NOT NULL,
  other VARCHAR(1000) DEFAULT '' NOT NULL
);

-- The text messages staff sent (sendMessage, sendMsgToGroup, sendMsgToClass): kept here, never really texted.
CREATE TABLE sms_sent (
  sms_id INT AUTO_INCREMENT PRIMARY KEY,
  tel VARCHAR(20) NOT NULL,
  msg VARCHAR(1000) NOT NULL,
  send_time BIGINT NOT NULL
);

-- The staff's own group chats (createHxGroup), with their maker and members; groupid is the chat's group id.
CREATE TABLE chat_group (
  cg_id INT AUTO_INCREMENT PRIMARY KEY,
  groupid VARCHAR(40) DEFAULT '' NOT NULL,
  groupname VARCHAR(100) NOT NULL,
  p_id INT NOT NULL,
  remark VARCHAR(200) DEFAULT '' NOT NULL
);
CREATE TABLE chat_group_member (
  cg_id INT NOT NULL,
  p_id INT NOT NULL,
  PRIMARY KEY (cg_id, p_id)
);

-- The entries the student's 在线学习 tab shows ('1') or hides ('2'), per class (0: the default).
CREATE TABLE learning_column (
  c_id INT PRIMARY KEY,
  online_classroom VARCHAR(1) DEFAULT '1' NOT NULL,
  good_course VARCHAR(1) DEFAULT '1' NOT NULL,
  my_collection VARCHAR(1) DEFAULT '1' NOT NULL,
  live_broadcast VARCHAR(1) DEFAULT '2' NOT NULL,
  old_exam VARCHAR(1) DEFAULT '1' NOT NULL,
  old_wrong VARCHAR(1) DEFAULT '1' NOT NULL,
  new_exam VARCHAR(1) DEFAULT '1' NOT NULL,
  new_wrong VARCHAR(1) DEFAULT '1' NOT NULL
);

-- What the web (H5) pages show beside the other tables: the news' texts, the pages the school writes
-- itself (特色定制, the banners' links) and the gatherings staff start (发起集合) with where they started them.
CREATE TABLE news_text (
  pt_id INT PRIMARY KEY,
  pt_content VARCHAR(4000) NOT NULL
);
CREATE TABLE h5_page (
  hp_id INT AUTO_INCREMENT PRIMARY KEY,
  hp_title VARCHAR(200) NOT NULL,
  hp_content VARCHAR(4000) NOT NULL,
  hp_time BIGINT NOT NULL
);
CREATE TABLE gathering (
  g_id INT AUTO_INCREMENT PRIMARY KEY,
  p_id INT NOT NULL,
  c_id INT DEFAULT 0 NOT NULL,
  g_title VARCHAR(200) NOT NULL,
  g_place VARCHAR(200) NOT NULL,
  g_time VARCHAR(20) NOT NULL, -- yyyy-MM-dd HH:mm
  g_location VARCHAR(50) DEFAULT '' NOT NULL, -- "lng,lat" where it was started
  time BIGINT NOT NULL
);

-- Office: the review of a week's important matters (office type 13; item_id its office item, week its Monday),
-- each matter's check in it (1 passed, 2 turned back) and the leader's own plan of the week written during it.
CREATE TABLE matter_review (
  item_id INT PRIMARY KEY,
  week VARCHAR(10) NOT NULL,
  progress INT DEFAULT 0 NOT NULL, -- 0 to agree, 1 matters checked, 2 leader's advice, 3 sent on, 4 leader's plan, 5 sent out
  advice VARCHAR(500) DEFAULT '' NOT NULL
);
CREATE TABLE matter_check (
  item_id INT NOT NULL,
  zya_id INT NOT NULL,
  status INT NOT NULL,
  advice VARCHAR(500) DEFAULT '' NOT NULL,
  PRIMARY KEY (item_id, zya_id)
);
CREATE TABLE leader_week_plan (
  zyc_id INT AUTO_INCREMENT PRIMARY KEY,
  item_id INT NOT NULL,
  p_id INT NOT NULL,
  zyc_day BIGINT NOT NULL, -- the day's start
  zyc_period INT NOT NULL, -- 1 morning, 2 afternoon
  zyc_content VARCHAR(500) DEFAULT '' NOT NULL
);

-- The topics (议题) of a school committee meeting (校委会, office type 10; item_id the meeting's office item): who reports
-- each, who attends, its state (0 waiting, 1 being reported, 2 ended, 3 its decision sent for tracking), and the advice
-- on it (kind 1 a department's, 2 a leader's; result 3 agreed, 2 not).
CREATE TABLE xw_topic (
  xwra_id INT AUTO_INCREMENT PRIMARY KEY,
  item_id INT NOT NULL,
  title VARCHAR(200) NOT NULL,
  p_id INT NOT NULL,
  attend VARCHAR(200) DEFAULT '' NOT NULL,
  report_time BIGINT DEFAULT 0 NOT NULL,
  status INT DEFAULT 0 NOT NULL
);
CREATE TABLE xw_topic_advice (
  xwra_id INT NOT NULL,
  p_id INT NOT NULL,
  kind INT NOT NULL,
  result INT NOT NULL,
  advice VARCHAR(500) DEFAULT '' NOT NULL,
  time BIGINT NOT NULL
);

-- The app's error reports (saveAppErrorModel), kept as sent.
CREATE TABLE app_error_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  content VARCHAR(4000) NOT NULL,
  time BIGINT NOT NULL
);
