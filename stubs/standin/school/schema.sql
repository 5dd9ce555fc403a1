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
  time BIGINT NOT NULL
);

CREATE TABLE office_task (
  id INT AUTO_INCREMENT PRIMARY KEY,
  item_id INT NOT NULL,
  p_id INT NOT NULL, -- who approves or reads
  status INT DEFAULT 2 NOT NULL, -- 2 to do, 1 done
  view_flag INT DEFAULT 0 NOT NULL,
  result INT DEFAULT 0 NOT NULL, -- as the history shows it: 3 agreed, 2 refused
  advice VARCHAR(500) DEFAULT '' NOT NULL,
  done_time BIGINT DEFAULT 0 NOT NULL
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
