package com.yq008.basepro.widget.fragment;

import android.os.Bundle;

/**
 * What FragmentSupportActivity keeps for each fragment of its stack: whether it is only hidden
 * when another opens over it, and the request and result handed back when it closes.
 */
public class FragmentStackEntity {
    boolean isSticky = false;
    int requestCode = FragmentSupportActivity.REQUEST_CODE_INVALID;
    int resultCode = android.app.Activity.RESULT_CANCELED;
    Bundle result = null;
}
