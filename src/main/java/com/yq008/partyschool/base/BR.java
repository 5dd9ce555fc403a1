/*
 * Gives each name a distinct int, numbered one after another from 0 to 45, with _all at 0 and the
 * remaining names sorted capitals first and then lowercase, so none of the 46 constants share a
 * value. There is no state or logic here. Each value is a compile-time constant, so callers copy
 * the number in when they are built and must be rebuilt if the numbering changes.
 */
package com.yq008.partyschool.base;

public class BR {
  /**
   * _all takes 0, below every named id, so it can never equal any of them.
   */
  public static final int _all = 0;

  public static final int Act = 1;

  public static final int ContactsSMSIndexAct = 2;

  public static final int ContactsSMSSendAct = 3;

  public static final int HomeMaterialTeacherCourseListAct = 4;

  public static final int HomeMaterialTeacherFragment = 5;

  public static final int HomeMaterialTeacherGainListAct = 6;

  public static final int LoginIndexAct = 7;

  public static final int MyExamStatisticsAct = 8;

  public static final int PartyCirclePublishPicAct = 9;

  public static final int PartyCirclePublishTextAct = 10;

  public static final int TabMyFragment = 11;

  public static final int TabPartyCircleFragment = 12;

  public static final int TabStudyFragment = 13;

  public static final int WorkApplicationRepairAct = 14;

  public static final int act = 15;

  public static final int adapter = 16;

  public static final int all_check = 17;

  public static final int all_string = 18;

  public static final int buttonStatus = 19;

  public static final int chage_size = 20;

  public static final int checked = 21;

  public static final int content = 22;

  public static final int data = 23;

  public static final int fm = 24;

  public static final int fmnews = 25;

  public static final int frag = 26;

  public static final int fragemnt = 27;

  public static final int fragment = 28;

  public static final int fragmnet = 29;

  public static final int frgmt = 30;

  public static final int isPreview = 31;

  public static final int isShowTime = 32;

  public static final int item = 33;

  public static final int itemAdd = 34;

  public static final int itemDeduct = 35;

  public static final int learn = 36;

  public static final int logistics = 37;

  public static final int model = 38;

  public static final int position = 39;

  /**
   * postion (40) and position (39) are separate ids, as are fragment, fragemnt, fragmnet, frgmt
   * and frag, so code must use exactly the spelling its counterpart uses.
   */
  public static final int postion = 40;

  public static final int searchText = 41;

  public static final int teach = 42;

  public static final int user = 43;

  public static final int vm = 44;

  public static final int worker = 45;
}
