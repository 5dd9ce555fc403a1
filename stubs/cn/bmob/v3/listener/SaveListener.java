/* Stand-in for Bmob's save listener (see cn.bmob.v3.BmobObject). */
package cn.bmob.v3.listener;

public abstract class SaveListener {
    public abstract void onSuccess();

    public abstract void onFailure(int code, String msg);
}
