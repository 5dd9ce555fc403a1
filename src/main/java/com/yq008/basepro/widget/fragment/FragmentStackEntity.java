/*
 * The stack record of one open fragment: a sticky flag, the request code it was opened with, and
 * the result it will hand back.
 */
package com.yq008.basepro.widget.fragment;

import android.os.Bundle;

/**
 * 一个打开的 fragment 在栈里的信息
 */
public class FragmentStackEntity {
    public boolean isSticky;
    public int requestCode = FragmentSupportActivity.REQUEST_CODE_INVALID;
    public int resultCode;
    public Bundle result;
}
