package com.yq008.partyschool.base.constant;

import com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt;

/**
 * The fragments that an app variant may swap: the second step of the student's information entry.
 */
public class ConfigFrgmt {
    public static Class<?> loginInformationEntry2Fragment = LoginInformationEntry2Frgmt.class;
}
