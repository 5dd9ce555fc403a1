package com.lx.npsdk.ui;

/**
 * The account logged in to the P2P server; 0 when none is.
 */
public class AccountManager {
    public static long myAccount = 0;
}
