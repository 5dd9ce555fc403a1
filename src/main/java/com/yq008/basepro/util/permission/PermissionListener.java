/*
 * A callback that receives a runtime permission request's code, together with either the
 * permissions granted or those denied.
 */
package com.yq008.basepro.util.permission;

import java.util.List;

/**
 * 运行时权限申请的结果
 */
public interface PermissionListener {

    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
