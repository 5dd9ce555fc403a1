-- Stand-in national party-school personnel service: its tables (README, "Stand-ins"). Times are Unix seconds.
CREATE TABLE party_area (
  party_area_id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50) NOT NULL,
  sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE party_school (
  party_school_id INT AUTO_INCREMENT PRIMARY KEY,
  party_area_id INT NOT NULL,
  name VARCHAR(100) NOT NULL,
  district_chief INT DEFAULT 0 NOT NULL,
  party_phone VARCHAR(30) DEFAULT '' NOT NULL,
  sort INT DEFAULT 0 NOT NULL,
  remarks VARCHAR(200) DEFAULT '' NOT NULL,
  meet_name VARCHAR(50) DEFAULT '' NOT NULL,
  meet_phone VARCHAR(30) DEFAULT '' NOT NULL,
  meet_email VARCHAR(100) DEFAULT '' NOT NULL,
  create_time BIGINT NOT NULL,
  update_time BIGINT NOT NULL
);

-- A department under another has its id as pid; a school's own departments have pid 0.
CREATE TABLE department (
  department_id INT AUTO_INCREMENT PRIMARY KEY,
  party_school_id INT NOT NULL,
  pid INT DEFAULT 0 NOT NULL,
  name VARCHAR(100) NOT NULL,
  sort INT DEFAULT 0 NOT NULL,
  create_time BIGINT NOT NULL,
  update_time BIGINT NOT NULL
);

-- A file kept by the file service: path is under www/ beside this file.
CREATE TABLE file_object (
  file_object_id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100) NOT NULL,
  path VARCHAR(200) NOT NULL,
  mine VARCHAR(50) NOT NULL,
  create_time BIGINT NOT NULL
);

CREATE TABLE person (
  person_id INT AUTO_INCREMENT PRIMARY KEY,
  party_school_id INT NOT NULL,
  department_id INT NOT NULL,
  name VARCHAR(50) NOT NULL,
  phone VARCHAR(30) DEFAULT '' NOT NULL,
  telephone VARCHAR(30) DEFAULT '' NOT NULL,
  chat_id INT NOT NULL,
  file_object_id INT DEFAULT 0 NOT NULL,
  sort INT DEFAULT 0 NOT NULL
);

CREATE TABLE duties (
  duties_id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50) NOT NULL
);

CREATE TABLE person_duties (
  person_duties_id INT AUTO_INCREMENT PRIMARY KEY,
  person_id INT NOT NULL,
  duties_id INT NOT NULL,
  create_time BIGINT NOT NULL,
  update_time BIGINT NOT NULL
);

-- The signs handed out for a token (AuthFile/sign); the file service serves a file only with one not expired.
CREATE TABLE auth_sign (
  sign VARCHAR(40) PRIMARY KEY,
  token VARCHAR(100) NOT NULL,
  expires BIGINT NOT NULL
);
