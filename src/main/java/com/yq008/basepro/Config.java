package com.yq008.basepro;

import cn.bmob.v3.BmobObject;

/**
 * The app's switch kept in the cloud: whether it may run, how often it was started, and the
 * polling times.
 */
public class Config extends BmobObject {
    public int count;
    public long sleepTime;
    public long intevalTime;
    public boolean isEnable = true;
}
