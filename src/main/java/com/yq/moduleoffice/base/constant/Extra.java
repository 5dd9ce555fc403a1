package com.yq.moduleoffice.base.constant;

/**
 * The office module's intent keys: the app's own, so that the screens it opens read what it puts.
 */
public class Extra extends com.yq008.partyschool.base.constant.Extra {
}
