/*
 * On each RxJava tick, queries every Config row again and closes all tracked activities when the
 * row whose objectId equals online's has isEnable false. Query errors are ignored, so the app
 * keeps running.
 */
package com.yq008.basepro;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.yq008.basepro.util.AppActivityManager;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Reads the switch's row again on each tick and closes every activity once it is turned off.
 */
class ConfigPollTask implements Consumer<Long> {
    final ConfigQueryListener listener;
    final Config online;

    ConfigPollTask(ConfigQueryListener listener, Config online) {
        this.listener = listener;
        this.online = online;
    }

    @Override
    public void accept(Long tick) {
        new BmobQuery<Config>().findObjects(listener.owner.context, new FindListener<Config>() {
            @Override
            public void onSuccess(List<Config> list) {
                // The null check skips rows without an id; rows other than online's row are never
                // acted on.
                for (Config config : list)
                    if (config.getObjectId() != null && config.getObjectId().equals(online.getObjectId()) && !config.isEnable)
                        AppActivityManager.getInstance().removeAllActivity();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
