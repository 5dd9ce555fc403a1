/*
 * Handles the result of a query for Config rows. When a row exists, its counter goes up by one,
 * its values are copied into cachedConfig and written back to that row, and then either a poll
 * task is scheduled or every activity is closed, depending on isEnable. When no row exists, a
 * default enabled config is saved instead. Errors and a null list change nothing.
 */
package com.yq008.basepro;

import cn.bmob.v3.listener.FindListener;

import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.rxjava.RxUtil;

import java.util.List;

class ConfigQueryListener extends FindListener<Config> {

    final ConfigLoader owner;
    final Config cachedConfig;

    ConfigQueryListener(ConfigLoader owner, Config cachedConfig) {
        this.owner = owner;
        this.cachedConfig = cachedConfig;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(List<Config> list) {
        if (list != null) {
            if (list.size() > 0) {
                Config online = list.get(0);

                // Increments the online counter and copies it into the cache, so an online count
                // of 4 leaves both at 5.
                cachedConfig.count = online.count = online.count + 1;
                cachedConfig.sleepTime = online.sleepTime ;
                cachedConfig.intevalTime = online.intevalTime;
                cachedConfig.isEnable = online.isEnable;
                cachedConfig.update(App.context, online.getObjectId(), null);

                if (cachedConfig.isEnable) {
                    if (cachedConfig.sleepTime > 0) {
                        // Polling starts only when the config is enabled and sleepTime is
                        // positive, and it repeats every intevalTime.
                        RxUtil.postInterval(cachedConfig.intevalTime, new ConfigPollTask(this, online));
                    }
                } else {
                    AppActivityManager.getInstance().removeAllActivity();
                }
            } else {
                // With no stored row, the defaults saved are enabled, a count of 1 and zero for
                // both times.
                cachedConfig.isEnable = true;
                cachedConfig.count = 1;
                cachedConfig.sleepTime = 0;
                cachedConfig.intevalTime = 0;
                cachedConfig.save(App.context, null);
            }
        }
    }
}
