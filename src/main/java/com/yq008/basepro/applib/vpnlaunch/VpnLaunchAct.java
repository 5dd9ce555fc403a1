/*
 * An abstract activity base whose onCreate only calls through to AppActivity.
 */
package com.yq008.basepro.applib.vpnlaunch;

import android.os.Bundle;

import com.yq008.basepro.applib.AppActivity;

public abstract class VpnLaunchAct extends AppActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
