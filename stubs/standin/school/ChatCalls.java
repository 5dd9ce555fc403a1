// Stand-in school server: the file server that a file rule's QR code names (扫码传文件, signApi/uploadApi): a signing
// code for the logged-in staff member's token (GET /sign), spent by one upload of the scanned document under the
// rule's sign (POST /uploadFileObject).
package standin.school;

import static standin.school.SchoolServer.fail;
import static standin.school.SchoolServer.ok;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class ChatCalls {
    private ChatCalls() {
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.onPath("/sign", request -> {
            Map<String, Object> staff = store.row("SELECT p_id FROM staff WHERE token = ? AND token <> ''", request.get("token"));
            if (staff == null) {
                return fail("未登录");
            }
            String sign = UUID.randomUUID().toString().replace("-", "");
            store.update("INSERT INTO file_sign (sign, p_id) VALUES (?, ?)", sign, staff.get("p_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign", sign);
            return ok(data);
        });
        server.onPath("/uploadFileObject", request -> {
            SchoolServer.Upload upload = request.files.get("file");
            Map<String, Object> sign = store.row("SELECT f.p_id FROM file_sign f JOIN staff s ON s.p_id = f.p_id"
                    + " WHERE f.sign = ? AND f.used = 0 AND s.token = ?", request.get("sign"), request.get("token"));
            if (sign == null) {
                return fail("授权无效");
            }
            if (upload == null || request.get("original_sign").isEmpty()) {
                return fail("没有上传文件");
            }
            String path = "/Uploads/rule/" + UUID.randomUUID() + upload.fileName.replaceFirst("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
            Path file = server.uploads.resolve(path.substring(1));
            Files.createDirectories(file.getParent());
            Files.write(file, upload.bytes);
            store.update("UPDATE file_sign SET used = 1 WHERE sign = ?", request.get("sign"));
            store.insert("INSERT INTO rule_file (rule_sign, p_id, file_name, savepath, other) VALUES (?, ?, ?, ?, ?)",
                    request.get("original_sign"), sign.get("p_id"), upload.fileName, path, request.get("other"));
            return ok("上传成功", new LinkedHashMap<>());
        });
    }
}
