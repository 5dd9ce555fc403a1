package com.yq008.basepro;

import android.content.Context;

import cn.bmob.v3.BmobQuery;

/**
 * Reads the switch from the cloud; ConfigQueryListener acts on the answer.
 */
class ConfigLoader {
    final Context context;
    final Config cachedConfig = new Config();

    ConfigLoader(Context context) {
        this.context = context;
    }

    void load() {
        new BmobQuery<Config>().findObjects(context, new ConfigQueryListener(this, cachedConfig));
    }
}
