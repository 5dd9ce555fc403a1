/*
 * After the base launch screen is created, starts InitializeService with the action
 * ACTION_INIT_WHEN_APP_CREATE, which begins its flag setup.
 */
package com.yq008.partyschool;

import android.content.Intent;
import android.os.Bundle;

public class LaunchAct extends com.yq008.partyschool.base.ui.launch.LaunchAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, InitializeService.class);
        intent.setAction("ACTION_INIT_WHEN_APP_CREATE");
        startService(intent);
    }
}
