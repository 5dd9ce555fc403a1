/*
 * An IntentService whose handler is empty, so queued intents are received and discarded.
 */
package com.yq008.partyschool.base.server;

import android.app.IntentService;
import android.content.Intent;

public class SaveProgressService extends IntentService {
    public SaveProgressService(String name) {
        super(name);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
