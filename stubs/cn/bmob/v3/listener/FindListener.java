/* Stand-in for Bmob's query listener (see cn.bmob.v3.BmobQuery). */
package cn.bmob.v3.listener;

import java.util.List;

public abstract class FindListener<T> {
    public abstract void onSuccess(List<T> list);

    public abstract void onError(int code, String msg);
}
