package com.yq008.partyschool.base.bean.contact;

import com.yq008.partyschool.base.bean.BaseBean;

/**
 * The envelope of the county personnel system's answers: the same status and msg as the school's.
 */
public class BaseResult extends BaseBean {
}
