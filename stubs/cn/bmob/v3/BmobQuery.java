/* Stand-in for Bmob's query (see BmobObject): the cloud has nothing, so every query finds no rows. */
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.FindListener;

import java.util.ArrayList;

public class BmobQuery<T> {
    public void findObjects(Context context, FindListener<T> listener) {
        listener.onSuccess(new ArrayList<T>());
    }
}
