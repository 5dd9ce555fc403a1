/*
 * Stand-in for Bmob's cloud object (Bmob is a cloud backend; the served 3.8 SDK has another
 * listener API and a native library). There is no cloud here: save() gives the object a local id,
 * update() changes nothing remote, and both report success.
 */
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import java.util.UUID;

public class BmobObject {
    private String objectId;

    public String getObjectId() { return objectId; }

    public void save(Context context, SaveListener listener) {
        if (objectId == null) objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        if (listener != null) listener.onSuccess();
    }

    public void update(Context context, String objectId, UpdateListener listener) {
        if (listener != null) listener.onSuccess();
    }
}
