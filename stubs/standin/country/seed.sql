-- Stand-in national party-school personnel service: the data it starts from. Ids are 1, 2, 3 in the order listed.
-- 重庆市委党校 holds the school's own staff (王老师, 李干事) under their phones and chat ids.

INSERT INTO party_area (name, sort) VALUES
('重庆市', 1),
('四川省', 2);

INSERT INTO party_school (party_area_id, name, district_chief, party_phone, sort, remarks, meet_name, meet_phone,
  meet_email, create_time, update_time) VALUES
(1, '重庆市委党校', 1, '023-63000001', 1, '', '周处长', '13700000001', 'zhou@party.test', 1767225600, 1767225600),
(1, '渝北区委党校', 0, '023-67000002', 2, '', '孙老师', '13700000004', 'sun@party.test', 1767225600, 1767225600),
(2, '四川省委党校', 1, '028-86000003', 1, '', '钱处长', '13700000005', 'qian@party.test', 1767225600, 1767225600);

INSERT INTO department (party_school_id, pid, name, sort, create_time, update_time) VALUES
(1, 0, '教务处', 1, 1767225600, 1767225600),
(1, 0, '办公室', 2, 1767225600, 1767225600),
(1, 1, '教研室', 1, 1767225600, 1767225600),
(2, 0, '办公室', 1, 1767225600, 1767225600),
(3, 0, '培训处', 1, 1767225600, 1767225600);

INSERT INTO file_object (name, path, mine, create_time) VALUES
('avatar1.png', 'files/avatar1.png', 'image/png', 1767225600),
('avatar2.png', 'files/avatar2.png', 'image/png', 1767225600);

INSERT INTO person (party_school_id, department_id, name, phone, telephone, chat_id, file_object_id, sort) VALUES
(1, 1, '周处长', '13700000001', '023-63000011', 400001, 1, 1),
(1, 3, '王老师', '13900000001', '', 200001, 2, 1),
(1, 2, '李干事', '13900000002', '023-63000012', 200002, 1, 1),
(1, 3, '吴老师', '13700000002', '', 400002, 2, 2),
(2, 4, '孙老师', '13700000004', '023-67000014', 400004, 2, 1),
(3, 5, '钱处长', '13700000005', '028-86000015', 400005, 1, 1);

INSERT INTO duties (name) VALUES
('处长'),
('主任'),
('讲师'),
('干事');

INSERT INTO person_duties (person_id, duties_id, create_time, update_time) VALUES
(1, 1, 1767225600, 1767225600),
(2, 2, 1767225600, 1767225600),
(2, 3, 1767225600, 1767225600),
(3, 4, 1767225600, 1767225600),
(4, 3, 1767225600, 1767225600),
(5, 3, 1767225600, 1767225600),
(6, 1, 1767225600, 1767225600);
