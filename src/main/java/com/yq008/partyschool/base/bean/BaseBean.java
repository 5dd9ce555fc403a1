/*
 * The app-side name for the shared request bean, adding no members.
 */
package com.yq008.partyschool.base.bean;

public class BaseBean extends com.yq008.basepro.http.extra.request.BaseBean {
}
