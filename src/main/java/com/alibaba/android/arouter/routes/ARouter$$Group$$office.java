/*
 * Fills ARouter's route map for the office group when the router calls loadInto. Each entry maps a
 * path string to a RouteMeta naming the Activity class to open. Entries that carry a parameter map
 * also tell the router how each extra is typed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yq.moduleoffice.base.ui.details.OfficeAboutPeopleListAct;
import com.yq.moduleoffice.base.ui.details.OfficeReceiptDetailsAct;
import com.yq.moduleoffice.base.ui.details.PdfDetailsAct;
import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq.moduleoffice.base.ui.home.LeaveAct;
import com.yq.moduleoffice.base.ui.home.LeaveApplyAct;
import com.yq.moduleoffice.base.ui.home.SealApplyForAct;
import com.yq.moduleoffice.base.ui.home.WorkDateAct;
import com.yq.moduleoffice.base.ui.home.backlog.BacklogListAct;
import com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct;
import com.yq.moduleoffice.base.ui.home.notice.NoticeListAct;
import com.yq.moduleoffice.base.ui.home.notice.NoticeWaitListAct;
import com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The "office" group of the route table: each ModuleConfig.ModuleOffice path and its screen. The
 * parameter maps name the @Autowired extras with ARouter's type codes (3 int, 8 String,
 * 10 Parcelable). ARouterUtils registers the group, as the app has no dex for ARouter to scan.
 */
public class ARouter$$Group$$office implements IRouteGroup {
  /**
   * Each put uses the same string as both the map key and the RouteMeta's path. Every path starts
   * with /office/, matching the group name "office". A repeated key would replace the earlier
   * entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes without extras pass null for the parameter map. The last two arguments are -1 and
    // Integer.MIN_VALUE on every route here.
    atlas.put("/office/BacklogListAct", RouteMeta.build(RouteType.ACTIVITY, BacklogListAct.class, "/office/BacklogListAct", "office", null, -1, -2147483648));
    atlas.put("/office/Leave", RouteMeta.build(RouteType.ACTIVITY, LeaveAct.class, "/office/Leave", "office", null, -1, -2147483648));
    atlas.put("/office/LeaveApply", RouteMeta.build(RouteType.ACTIVITY, LeaveApplyAct.class, "/office/LeaveApply", "office", null, -1, -2147483648));
    atlas.put("/office/MyWorkDate", RouteMeta.build(RouteType.ACTIVITY, WorkDateAct.class, "/office/MyWorkDate", "office", null, -1, -2147483648));
    atlas.put("/office/NoticeListAct", RouteMeta.build(RouteType.ACTIVITY, NoticeListAct.class, "/office/NoticeListAct", "office", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass filled in its initializer. Its one extra,
    // bundle, is typed 10 (Parcelable).
    atlas.put("/office/NoticeWaitListAct", RouteMeta.build(RouteType.ACTIVITY, NoticeWaitListAct.class, "/office/NoticeWaitListAct", "office", new java.util.HashMap<String, Integer>(){{put("bundle", 10); }}, -1, -2147483648));
    // Both id and type are typed as Strings here, unlike the int type on /office/OfficeWaitList.
    atlas.put("/office/OfficeAboutPeople", RouteMeta.build(RouteType.ACTIVITY, OfficeAboutPeopleListAct.class, "/office/OfficeAboutPeople", "office", new java.util.HashMap<String, Integer>(){{put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/office/OfficeNoticeDetail", RouteMeta.build(RouteType.ACTIVITY, OfficeNoticeDetailAct.class, "/office/OfficeNoticeDetail", "office", null, -1, -2147483648));
    atlas.put("/office/OfficePdfDetail", RouteMeta.build(RouteType.ACTIVITY, PdfDetailsAct.class, "/office/OfficePdfDetail", "office", new java.util.HashMap<String, Integer>(){{put("path", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/office/OfficeQueryListAct", RouteMeta.build(RouteType.ACTIVITY, OfficeQueryListAct.class, "/office/OfficeQueryListAct", "office", null, -1, -2147483648));
    atlas.put("/office/OfficeReceiptDetailAct", RouteMeta.build(RouteType.ACTIVITY, OfficeReceiptDetailsAct.class, "/office/OfficeReceiptDetailAct", "office", null, -1, -2147483648));
    atlas.put("/office/OfficeSignDetail", RouteMeta.build(RouteType.ACTIVITY, OfficeSignDetailAct.class, "/office/OfficeSignDetail", "office", null, -1, -2147483648));
    // Four extras: kind, HOME and title typed 8 (String), and type typed 3 (int). The names are
    // case-sensitive and must stay in step with the @Autowired fields of OfficeWaitListAct.
    atlas.put("/office/OfficeWaitList", RouteMeta.build(RouteType.ACTIVITY, OfficeWaitListAct.class, "/office/OfficeWaitList", "office", new java.util.HashMap<String, Integer>(){{put("kind", 8); put("HOME", 8); put("title", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/office/SealApplyForAct", RouteMeta.build(RouteType.ACTIVITY, SealApplyForAct.class, "/office/SealApplyForAct", "office", null, -1, -2147483648));
  }
}
