/*
 * Builds data-binding objects for this module's layouts with the androidx data binding library,
 * and answers the reverse and name lookups the library asks of a mapper. A layout resource id is
 * first turned into a dense internal number from 1 to 62 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks the root view's tag string and builds the
 * binding class for that layout. getLayoutId goes the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies returns three mappers from other packages for the caller to
 * consult as well. Every table is static, filled once during class initialization and only read
 * afterwards.
 */
package com.yq.moduleoffice.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.databinding.FmDataFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.FmNoticeBaseFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.FmOfficeSignBaseFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.FmProcessFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.FmStateFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.FmYtListFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentApplyQjBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentBsbzcnBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentBtnBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentCgwjhsBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentFileBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentFrameBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentFwBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentGwBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentHthsBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentHyBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentJdBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentJlBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentLeaveBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentLiteraryBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentNewBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentNewsBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentParticipateBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentParticipateQtBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentPcHzBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentPointBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentPredictionBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentQjBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentQsBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentQtBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSealBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSendFileBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSignRbacBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSwBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentTextBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentThjyBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentTzspBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentXbBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentXmcgsqBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentXwhBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentXxygBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentYesNoLeaveBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentYtBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficePointListBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeProcessHeadBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeQueryListBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemOfficeReviseBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemProcessBodyBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemStateBindingImpl;
import com.yq.moduleoffice.base.databinding.ItemYtBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeHomeLeaveActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeHomeQueryListActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeHomeSealApplyForActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeNoticeDetailActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficePdfDetailsActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficePointFmActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeQueryListFragmentBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeSignDetailActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeWaitListActBindingImpl;
import com.yq.moduleoffice.base.databinding.OfficeWaitListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. All lookups live in static tables, so every instance answers the same
 * way and creating a new one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder reads 0 as "not a layout of this module", so no layout may ever be given 0.
   */
  private static final int LAYOUT_FMDATAFRAGMENT = 1;

  /**
   * The numbers follow the alphabetical order of the layout names, from 1 to 62 with no gaps. The
   * switch in getDataBinder relies only on each value being unique and above 0, not on this order.
   */
  private static final int LAYOUT_FMNOTICEBASEFRAGMENT = 2;

  private static final int LAYOUT_FMOFFICESIGNBASEFRAGMENT = 3;

  private static final int LAYOUT_FMPROCESSFRAGMENT = 4;

  private static final int LAYOUT_FMSTATEFRAGMENT = 5;

  private static final int LAYOUT_FMYTLISTFRAGMENT = 6;

  private static final int LAYOUT_ITEMOFFICE = 7;

  private static final int LAYOUT_ITEMOFFICECONTENTAPPLYQJ = 8;

  private static final int LAYOUT_ITEMOFFICECONTENTBSBZCN = 9;

  private static final int LAYOUT_ITEMOFFICECONTENTBTN = 10;

  private static final int LAYOUT_ITEMOFFICECONTENTCGWJHS = 11;

  private static final int LAYOUT_ITEMOFFICECONTENTFILE = 12;

  private static final int LAYOUT_ITEMOFFICECONTENTFRAME = 13;

  private static final int LAYOUT_ITEMOFFICECONTENTFW = 14;

  private static final int LAYOUT_ITEMOFFICECONTENTGW = 15;

  private static final int LAYOUT_ITEMOFFICECONTENTHTHS = 16;

  private static final int LAYOUT_ITEMOFFICECONTENTHY = 17;

  private static final int LAYOUT_ITEMOFFICECONTENTJD = 18;

  private static final int LAYOUT_ITEMOFFICECONTENTJL = 19;

  private static final int LAYOUT_ITEMOFFICECONTENTLEAVE = 20;

  private static final int LAYOUT_ITEMOFFICECONTENTLITERARY = 21;

  private static final int LAYOUT_ITEMOFFICECONTENTNEW = 22;

  private static final int LAYOUT_ITEMOFFICECONTENTNEWS = 23;

  private static final int LAYOUT_ITEMOFFICECONTENTPARTICIPATE = 24;

  private static final int LAYOUT_ITEMOFFICECONTENTPARTICIPATEQT = 25;

  private static final int LAYOUT_ITEMOFFICECONTENTPCHZ = 26;

  private static final int LAYOUT_ITEMOFFICECONTENTPOINT = 27;

  private static final int LAYOUT_ITEMOFFICECONTENTPREDICTION = 28;

  private static final int LAYOUT_ITEMOFFICECONTENTQJ = 29;

  private static final int LAYOUT_ITEMOFFICECONTENTQS = 30;

  private static final int LAYOUT_ITEMOFFICECONTENTQT = 31;

  private static final int LAYOUT_ITEMOFFICECONTENTSEAL = 32;

  private static final int LAYOUT_ITEMOFFICECONTENTSENDFILE = 33;

  private static final int LAYOUT_ITEMOFFICECONTENTSIGNRBAC = 34;

  private static final int LAYOUT_ITEMOFFICECONTENTSW = 35;

  private static final int LAYOUT_ITEMOFFICECONTENTTEXT = 36;

  private static final int LAYOUT_ITEMOFFICECONTENTTHJY = 37;

  private static final int LAYOUT_ITEMOFFICECONTENTTZSP = 38;

  private static final int LAYOUT_ITEMOFFICECONTENTXB = 39;

  private static final int LAYOUT_ITEMOFFICECONTENTXMCGSQ = 40;

  private static final int LAYOUT_ITEMOFFICECONTENTXWH = 41;

  private static final int LAYOUT_ITEMOFFICECONTENTXXYG = 42;

  private static final int LAYOUT_ITEMOFFICECONTENTYESNOLEAVE = 43;

  private static final int LAYOUT_ITEMOFFICECONTENTYT = 44;

  private static final int LAYOUT_ITEMOFFICEPOINTLIST = 45;

  private static final int LAYOUT_ITEMOFFICEPROCESSHEAD = 46;

  private static final int LAYOUT_ITEMOFFICEQUERYLIST = 47;

  private static final int LAYOUT_ITEMOFFICEREVISE = 48;

  private static final int LAYOUT_ITEMPROCESSBODY = 49;

  private static final int LAYOUT_ITEMSTATE = 50;

  private static final int LAYOUT_ITEMYT = 51;

  private static final int LAYOUT_OFFICEHOMELEAVEACT = 52;

  private static final int LAYOUT_OFFICEHOMEQUERYLISTACT = 53;

  private static final int LAYOUT_OFFICEHOMESEALAPPLYFORACT = 54;

  private static final int LAYOUT_OFFICELEAVEAPPLYACT = 55;

  private static final int LAYOUT_OFFICENOTICEDETAILACT = 56;

  private static final int LAYOUT_OFFICEPDFDETAILSACT = 57;

  private static final int LAYOUT_OFFICEPOINTFMACT = 58;

  private static final int LAYOUT_OFFICEQUERYLISTFRAGMENT = 59;

  private static final int LAYOUT_OFFICESIGNDETAILACT = 60;

  private static final int LAYOUT_OFFICEWAITLISTACT = 61;

  /**
   * This is the highest number, and it equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_OFFICEWAITLISTFRAGMENT = 62;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The capacity of 62
   * matches the put calls in the static block, one for each constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. The order of the puts does not matter, because SparseIntArray keeps its keys
    // sorted by resource id and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_data_fragment, LAYOUT_FMDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_notice_base_fragment, LAYOUT_FMNOTICEBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_office_sign_base_fragment, LAYOUT_FMOFFICESIGNBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_process_fragment, LAYOUT_FMPROCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_state_fragment, LAYOUT_FMSTATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_yt_list_fragment, LAYOUT_FMYTLISTFRAGMENT);
    // Each constant must appear in exactly one put here, in one switch case in getDataBinder and,
    // through its tag string, in one entry of InnerLayoutIdLookup. A layout added in only some of
    // these places either gets null from getDataBinder or 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office, LAYOUT_ITEMOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_apply_qj, LAYOUT_ITEMOFFICECONTENTAPPLYQJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_bsbzcn, LAYOUT_ITEMOFFICECONTENTBSBZCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_btn, LAYOUT_ITEMOFFICECONTENTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_cgwjhs, LAYOUT_ITEMOFFICECONTENTCGWJHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_file, LAYOUT_ITEMOFFICECONTENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_frame, LAYOUT_ITEMOFFICECONTENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_fw, LAYOUT_ITEMOFFICECONTENTFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_gw, LAYOUT_ITEMOFFICECONTENTGW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_hths, LAYOUT_ITEMOFFICECONTENTHTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_hy, LAYOUT_ITEMOFFICECONTENTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_jd, LAYOUT_ITEMOFFICECONTENTJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_jl, LAYOUT_ITEMOFFICECONTENTJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_leave, LAYOUT_ITEMOFFICECONTENTLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_literary, LAYOUT_ITEMOFFICECONTENTLITERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_new, LAYOUT_ITEMOFFICECONTENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_news, LAYOUT_ITEMOFFICECONTENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_participate, LAYOUT_ITEMOFFICECONTENTPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_participate_qt, LAYOUT_ITEMOFFICECONTENTPARTICIPATEQT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_pc_hz, LAYOUT_ITEMOFFICECONTENTPCHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_point, LAYOUT_ITEMOFFICECONTENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_prediction, LAYOUT_ITEMOFFICECONTENTPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_qj, LAYOUT_ITEMOFFICECONTENTQJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_qs, LAYOUT_ITEMOFFICECONTENTQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_qt, LAYOUT_ITEMOFFICECONTENTQT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_seal, LAYOUT_ITEMOFFICECONTENTSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_send_file, LAYOUT_ITEMOFFICECONTENTSENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_sign_rbac, LAYOUT_ITEMOFFICECONTENTSIGNRBAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_sw, LAYOUT_ITEMOFFICECONTENTSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_text, LAYOUT_ITEMOFFICECONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_thjy, LAYOUT_ITEMOFFICECONTENTTHJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_tzsp, LAYOUT_ITEMOFFICECONTENTTZSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_xb, LAYOUT_ITEMOFFICECONTENTXB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_xmcgsq, LAYOUT_ITEMOFFICECONTENTXMCGSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_xwh, LAYOUT_ITEMOFFICECONTENTXWH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_xxyg, LAYOUT_ITEMOFFICECONTENTXXYG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_yes_no_leave, LAYOUT_ITEMOFFICECONTENTYESNOLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_content_yt, LAYOUT_ITEMOFFICECONTENTYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_point_list, LAYOUT_ITEMOFFICEPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_process_head, LAYOUT_ITEMOFFICEPROCESSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_query_list, LAYOUT_ITEMOFFICEQUERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_revise, LAYOUT_ITEMOFFICEREVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_body, LAYOUT_ITEMPROCESSBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state, LAYOUT_ITEMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yt, LAYOUT_ITEMYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_home_leave_act, LAYOUT_OFFICEHOMELEAVEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_home_query_list_act, LAYOUT_OFFICEHOMEQUERYLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_home_seal_apply_for_act, LAYOUT_OFFICEHOMESEALAPPLYFORACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_leave_apply_act, LAYOUT_OFFICELEAVEAPPLYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_notice_detail_act, LAYOUT_OFFICENOTICEDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_pdf_details_act, LAYOUT_OFFICEPDFDETAILSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_point_fm_act, LAYOUT_OFFICEPOINTFMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_query_list_fragment, LAYOUT_OFFICEQUERYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_sign_detail_act, LAYOUT_OFFICESIGNDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_wait_list_act, LAYOUT_OFFICEWAITLISTACT);
    // This last entry brings the count to 62. The switch in getDataBinder has a case for every
    // number stored in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_wait_list_fragment, LAYOUT_OFFICEWAITLISTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId and passes component through
   * to the binding constructor unchanged. The result is null when layoutId is not one of this
   * module's layouts, which leaves the call to other mappers. The method throws when the layout is
   * known but the view's tag is null or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0. Example: R.layout.item_state yields 50, while an id
    // from another package yields 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of
      // unrelated layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException. This is a different exception from the
      // IllegalArgumentException each case throws for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string layout/<layout name>_0, the same key
      // InnerLayoutIdLookup stores for that layout, and then constructs the binding class named
      // after the layout. The comparison calls equals on the string literal, so a tag of any
      // non-String type just fails the match and reaches the IllegalArgumentException rather than
      // a ClassCastException. No case falls through: each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FMDATAFRAGMENT: {
          // Example: a view inflated from fm_data_fragment and tagged layout/fm_data_fragment_0
          // gets a new FmDataFragmentBindingImpl. The same layout id with the tag
          // layout/item_office_0 throws instead.
          if ("layout/fm_data_fragment_0".equals(tag)) {
            return new FmDataFragmentBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString, so the tag that was actually found shows in the exception text.
          throw new IllegalArgumentException("The tag for fm_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMNOTICEBASEFRAGMENT: {
          if ("layout/fm_notice_base_fragment_0".equals(tag)) {
            return new FmNoticeBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_notice_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMOFFICESIGNBASEFRAGMENT: {
          if ("layout/fm_office_sign_base_fragment_0".equals(tag)) {
            return new FmOfficeSignBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_office_sign_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMPROCESSFRAGMENT: {
          if ("layout/fm_process_fragment_0".equals(tag)) {
            return new FmProcessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_process_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSTATEFRAGMENT: {
          if ("layout/fm_state_fragment_0".equals(tag)) {
            return new FmStateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_state_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMYTLISTFRAGMENT: {
          if ("layout/fm_yt_list_fragment_0".equals(tag)) {
            return new FmYtListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_yt_list_fragment is invalid. Received: " + tag);
        }
        // Matching uses the whole string. layout/item_office_0 therefore matches none of the
        // item_office_content_ tags that share its prefix, and none of those tags matches it.
        case  LAYOUT_ITEMOFFICE: {
          if ("layout/item_office_0".equals(tag)) {
            return new ItemOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office is invalid. Received: " + tag);
        }
        // item_office_content_apply_qj has number 8 and item_office_content_qj has number 29.
        // Their tags differ as whole strings, so each layout's view passes only its own case.
        case  LAYOUT_ITEMOFFICECONTENTAPPLYQJ: {
          if ("layout/item_office_content_apply_qj_0".equals(tag)) {
            return new ItemOfficeContentApplyQjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_apply_qj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTBSBZCN: {
          if ("layout/item_office_content_bsbzcn_0".equals(tag)) {
            return new ItemOfficeContentBsbzcnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_bsbzcn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTBTN: {
          if ("layout/item_office_content_btn_0".equals(tag)) {
            return new ItemOfficeContentBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTCGWJHS: {
          if ("layout/item_office_content_cgwjhs_0".equals(tag)) {
            return new ItemOfficeContentCgwjhsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_cgwjhs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTFILE: {
          if ("layout/item_office_content_file_0".equals(tag)) {
            return new ItemOfficeContentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTFRAME: {
          if ("layout/item_office_content_frame_0".equals(tag)) {
            return new ItemOfficeContentFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTFW: {
          if ("layout/item_office_content_fw_0".equals(tag)) {
            return new ItemOfficeContentFwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_fw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTGW: {
          if ("layout/item_office_content_gw_0".equals(tag)) {
            return new ItemOfficeContentGwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_gw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTHTHS: {
          if ("layout/item_office_content_hths_0".equals(tag)) {
            return new ItemOfficeContentHthsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_hths is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTHY: {
          if ("layout/item_office_content_hy_0".equals(tag)) {
            return new ItemOfficeContentHyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_hy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTJD: {
          if ("layout/item_office_content_jd_0".equals(tag)) {
            return new ItemOfficeContentJdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_jd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTJL: {
          if ("layout/item_office_content_jl_0".equals(tag)) {
            return new ItemOfficeContentJlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_jl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTLEAVE: {
          if ("layout/item_office_content_leave_0".equals(tag)) {
            return new ItemOfficeContentLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTLITERARY: {
          if ("layout/item_office_content_literary_0".equals(tag)) {
            return new ItemOfficeContentLiteraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_literary is invalid. Received: " + tag);
        }
        // item_office_content_new (22) and item_office_content_news (23) differ by one letter. A
        // view tagged for one that arrives under the other's layout id throws here instead of
        // being bound.
        case  LAYOUT_ITEMOFFICECONTENTNEW: {
          if ("layout/item_office_content_new_0".equals(tag)) {
            return new ItemOfficeContentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTNEWS: {
          if ("layout/item_office_content_news_0".equals(tag)) {
            return new ItemOfficeContentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTPARTICIPATE: {
          if ("layout/item_office_content_participate_0".equals(tag)) {
            return new ItemOfficeContentParticipateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_participate is invalid. Received: " + tag);
        }
        // item_office_content_participate_qt (25) is checked separately from
        // item_office_content_participate (24) and item_office_content_qt (31). All three tags are
        // distinct strings, so none can stand in for another.
        case  LAYOUT_ITEMOFFICECONTENTPARTICIPATEQT: {
          if ("layout/item_office_content_participate_qt_0".equals(tag)) {
            return new ItemOfficeContentParticipateQtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_participate_qt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTPCHZ: {
          if ("layout/item_office_content_pc_hz_0".equals(tag)) {
            return new ItemOfficeContentPcHzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_pc_hz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTPOINT: {
          if ("layout/item_office_content_point_0".equals(tag)) {
            return new ItemOfficeContentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTPREDICTION: {
          if ("layout/item_office_content_prediction_0".equals(tag)) {
            return new ItemOfficeContentPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTQJ: {
          if ("layout/item_office_content_qj_0".equals(tag)) {
            return new ItemOfficeContentQjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_qj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTQS: {
          if ("layout/item_office_content_qs_0".equals(tag)) {
            return new ItemOfficeContentQsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_qs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTQT: {
          if ("layout/item_office_content_qt_0".equals(tag)) {
            return new ItemOfficeContentQtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_qt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTSEAL: {
          if ("layout/item_office_content_seal_0".equals(tag)) {
            return new ItemOfficeContentSealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_seal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTSENDFILE: {
          if ("layout/item_office_content_send_file_0".equals(tag)) {
            return new ItemOfficeContentSendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTSIGNRBAC: {
          if ("layout/item_office_content_sign_rbac_0".equals(tag)) {
            return new ItemOfficeContentSignRbacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_sign_rbac is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTSW: {
          if ("layout/item_office_content_sw_0".equals(tag)) {
            return new ItemOfficeContentSwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_sw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTTEXT: {
          if ("layout/item_office_content_text_0".equals(tag)) {
            return new ItemOfficeContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTTHJY: {
          if ("layout/item_office_content_thjy_0".equals(tag)) {
            return new ItemOfficeContentThjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_thjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTTZSP: {
          if ("layout/item_office_content_tzsp_0".equals(tag)) {
            return new ItemOfficeContentTzspBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_tzsp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTXB: {
          if ("layout/item_office_content_xb_0".equals(tag)) {
            return new ItemOfficeContentXbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_xb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTXMCGSQ: {
          if ("layout/item_office_content_xmcgsq_0".equals(tag)) {
            return new ItemOfficeContentXmcgsqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_xmcgsq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTXWH: {
          if ("layout/item_office_content_xwh_0".equals(tag)) {
            return new ItemOfficeContentXwhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_xwh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTXXYG: {
          if ("layout/item_office_content_xxyg_0".equals(tag)) {
            return new ItemOfficeContentXxygBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_xxyg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTYESNOLEAVE: {
          if ("layout/item_office_content_yes_no_leave_0".equals(tag)) {
            return new ItemOfficeContentYesNoLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_yes_no_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICECONTENTYT: {
          if ("layout/item_office_content_yt_0".equals(tag)) {
            return new ItemOfficeContentYtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_content_yt is invalid. Received: " + tag);
        }
        // item_office_point_list (45) and item_office_content_point (27) each have their own case.
        // The constant and the tag must stay paired: a view inflated from one layout but looked up
        // under the other's id fails with IllegalArgumentException.
        case  LAYOUT_ITEMOFFICEPOINTLIST: {
          if ("layout/item_office_point_list_0".equals(tag)) {
            return new ItemOfficePointListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_point_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICEPROCESSHEAD: {
          if ("layout/item_office_process_head_0".equals(tag)) {
            return new ItemOfficeProcessHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_process_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICEQUERYLIST: {
          if ("layout/item_office_query_list_0".equals(tag)) {
            return new ItemOfficeQueryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_query_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICEREVISE: {
          if ("layout/item_office_revise_0".equals(tag)) {
            return new ItemOfficeReviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_revise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSBODY: {
          if ("layout/item_process_body_0".equals(tag)) {
            return new ItemProcessBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATE: {
          if ("layout/item_state_0".equals(tag)) {
            return new ItemStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
        }
        // item_yt (51), item_office_content_yt (44) and fm_yt_list_fragment (6) are three separate
        // layouts with three separate tags and binding classes.
        case  LAYOUT_ITEMYT: {
          if ("layout/item_yt_0".equals(tag)) {
            return new ItemYtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yt is invalid. Received: " + tag);
        }
        // Every constructor from here to the end receives the same component that was passed to
        // getDataBinder, just as the earlier cases do; no case substitutes its own.
        case  LAYOUT_OFFICEHOMELEAVEACT: {
          if ("layout/office_home_leave_act_0".equals(tag)) {
            return new OfficeHomeLeaveActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_home_leave_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICEHOMEQUERYLISTACT: {
          if ("layout/office_home_query_list_act_0".equals(tag)) {
            return new OfficeHomeQueryListActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_home_query_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICEHOMESEALAPPLYFORACT: {
          if ("layout/office_home_seal_apply_for_act_0".equals(tag)) {
            return new OfficeHomeSealApplyForActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_home_seal_apply_for_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICELEAVEAPPLYACT: {
          if ("layout/office_leave_apply_act_0".equals(tag)) {
            return new OfficeLeaveApplyActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_leave_apply_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICENOTICEDETAILACT: {
          if ("layout/office_notice_detail_act_0".equals(tag)) {
            return new OfficeNoticeDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_notice_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICEPDFDETAILSACT: {
          if ("layout/office_pdf_details_act_0".equals(tag)) {
            return new OfficePdfDetailsActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_pdf_details_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICEPOINTFMACT: {
          if ("layout/office_point_fm_act_0".equals(tag)) {
            return new OfficePointFmActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_point_fm_act is invalid. Received: " + tag);
        }
        // office_query_list_fragment (59), office_home_query_list_act (53) and
        // item_office_query_list (47) are three different layouts, and each has its own tag string
        // here.
        case  LAYOUT_OFFICEQUERYLISTFRAGMENT: {
          if ("layout/office_query_list_fragment_0".equals(tag)) {
            return new OfficeQueryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_query_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICESIGNDETAILACT: {
          if ("layout/office_sign_detail_act_0".equals(tag)) {
            return new OfficeSignDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_sign_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFICEWAITLISTACT: {
          if ("layout/office_wait_list_act_0".equals(tag)) {
            return new OfficeWaitListActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_wait_list_act is invalid. Received: " + tag);
        }
        // LAYOUT_OFFICEWAITLISTFRAGMENT, number 62, is the highest case. office_wait_list_act (61)
        // just above is a separate layout with a separate tag.
        case  LAYOUT_OFFICEWAITLISTFRAGMENT: {
          if ("layout/office_wait_list_fragment_0".equals(tag)) {
            return new OfficeWaitListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for office_wait_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every number
    // in that table returns or throws inside the switch.
    return null;
  }

  /**
   * Variant that receives several root views at once. It reads the tag from the first view only
   * and uses the same layout-number table as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null exactly as in the single-view method, so a known layout whose
      // first view has no tag still throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for every layout of this module the method reaches the return
      // null below once the first view has a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it turns a tag such as layout/item_yt_0 into
   * R.layout.item_yt. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a null call does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The map
    // is therefore built on the first non-null call, not when DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a miss yields null. That null is turned into 0 here rather
    // than unboxed, because unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup. For example, 33 gives item and 0 gives
   * _all. An id with no entry, such as 46 or any negative number, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call builds a new list and new
    // mapper instances, so a caller may change the list it gets without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yq008.basepro.applib.DataBinderMapperImpl());
    result.add(new com.yq008.partyschool.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer ids to name strings for convertBrIdToString. It sits in a nested class, so the
   * table is built the first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 46 equals the number of put calls: ids 0 to 45, each used exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Ids 1 to 14 hold the capitalized names, then comes 0, then 15 upward. SparseArray keeps
      // its keys sorted as they are inserted, so the finished table is ordered 0, 1, 2 and so on
      // whatever order the puts run in.
      sKeys.put(1, "Act");
      sKeys.put(2, "ContactsSMSIndexAct");
      sKeys.put(3, "ContactsSMSSendAct");
      sKeys.put(4, "HomeMaterialTeacherCourseListAct");
      sKeys.put(5, "HomeMaterialTeacherFragment");
      sKeys.put(6, "HomeMaterialTeacherGainListAct");
      sKeys.put(7, "LoginIndexAct");
      sKeys.put(8, "MyExamStatisticsAct");
      sKeys.put(9, "PartyCirclePublishPicAct");
      sKeys.put(10, "PartyCirclePublishTextAct");
      sKeys.put(11, "TabMyFragment");
      sKeys.put(12, "TabPartyCircleFragment");
      sKeys.put(13, "TabStudyFragment");
      sKeys.put(14, "WorkApplicationRepairAct");
      // Id 0 holds _all, the id the data binding library uses to signal a change to every property
      // of an observable. It is put between 14 and 15 here, and SparseArray inserts it at the
      // front of its sorted keys.
      sKeys.put(0, "_all");
      sKeys.put(15, "act");
      sKeys.put(16, "adapter");
      sKeys.put(17, "all_check");
      sKeys.put(18, "all_string");
      sKeys.put(19, "buttonStatus");
      sKeys.put(20, "chage_size");
      sKeys.put(21, "checked");
      sKeys.put(22, "content");
      sKeys.put(23, "data");
      sKeys.put(24, "fm");
      sKeys.put(25, "fmnews");
      sKeys.put(26, "frag");
      sKeys.put(27, "fragemnt");
      sKeys.put(28, "fragment");
      sKeys.put(29, "fragmnet");
      sKeys.put(30, "frgmt");
      // Lookups match only by id. Names that look alike, such as fragment (28), frag (26), fm (24)
      // and frgmt (30), are separate entries, and each id returns exactly the string stored for
      // it.
      sKeys.put(31, "isPreview");
      sKeys.put(32, "isShowTime");
      sKeys.put(33, "item");
      sKeys.put(34, "itemAdd");
      sKeys.put(35, "itemDeduct");
      sKeys.put(36, "learn");
      sKeys.put(37, "logistics");
      sKeys.put(38, "model");
      // position (39) and postion (40) are two entries with two ids. convertBrIdToString returns
      // whichever string is stored under the requested id.
      sKeys.put(39, "position");
      sKeys.put(40, "postion");
      sKeys.put(41, "searchText");
      sKeys.put(42, "teach");
      sKeys.put(43, "user");
      sKeys.put(44, "vm");
      sKeys.put(45, "worker");
    }
  }

  /**
   * Tag-to-resource map used by getLayoutId. Its keys are the same strings the getDataBinder cases
   * compare against, so a tag accepted there resolves here to the layout id that leads back into
   * that same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 62 gives one slot per layout, the same count used for
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key has the form layout/<layout name>_0, and each value is the R.layout id of that
      // same name. A key whose value pointed at another layout would send getDataBinder to a case
      // whose tag check then fails.
      sKeys.put("layout/fm_data_fragment_0", R.layout.fm_data_fragment);
      sKeys.put("layout/fm_notice_base_fragment_0", R.layout.fm_notice_base_fragment);
      sKeys.put("layout/fm_office_sign_base_fragment_0", R.layout.fm_office_sign_base_fragment);
      sKeys.put("layout/fm_process_fragment_0", R.layout.fm_process_fragment);
      sKeys.put("layout/fm_state_fragment_0", R.layout.fm_state_fragment);
      sKeys.put("layout/fm_yt_list_fragment_0", R.layout.fm_yt_list_fragment);
      sKeys.put("layout/item_office_0", R.layout.item_office);
      sKeys.put("layout/item_office_content_apply_qj_0", R.layout.item_office_content_apply_qj);
      sKeys.put("layout/item_office_content_bsbzcn_0", R.layout.item_office_content_bsbzcn);
      sKeys.put("layout/item_office_content_btn_0", R.layout.item_office_content_btn);
      sKeys.put("layout/item_office_content_cgwjhs_0", R.layout.item_office_content_cgwjhs);
      sKeys.put("layout/item_office_content_file_0", R.layout.item_office_content_file);
      sKeys.put("layout/item_office_content_frame_0", R.layout.item_office_content_frame);
      sKeys.put("layout/item_office_content_fw_0", R.layout.item_office_content_fw);
      sKeys.put("layout/item_office_content_gw_0", R.layout.item_office_content_gw);
      sKeys.put("layout/item_office_content_hths_0", R.layout.item_office_content_hths);
      sKeys.put("layout/item_office_content_hy_0", R.layout.item_office_content_hy);
      sKeys.put("layout/item_office_content_jd_0", R.layout.item_office_content_jd);
      sKeys.put("layout/item_office_content_jl_0", R.layout.item_office_content_jl);
      sKeys.put("layout/item_office_content_leave_0", R.layout.item_office_content_leave);
      sKeys.put("layout/item_office_content_literary_0", R.layout.item_office_content_literary);
      sKeys.put("layout/item_office_content_new_0", R.layout.item_office_content_new);
      sKeys.put("layout/item_office_content_news_0", R.layout.item_office_content_news);
      sKeys.put("layout/item_office_content_participate_0", R.layout.item_office_content_participate);
      sKeys.put("layout/item_office_content_participate_qt_0", R.layout.item_office_content_participate_qt);
      sKeys.put("layout/item_office_content_pc_hz_0", R.layout.item_office_content_pc_hz);
      sKeys.put("layout/item_office_content_point_0", R.layout.item_office_content_point);
      sKeys.put("layout/item_office_content_prediction_0", R.layout.item_office_content_prediction);
      sKeys.put("layout/item_office_content_qj_0", R.layout.item_office_content_qj);
      sKeys.put("layout/item_office_content_qs_0", R.layout.item_office_content_qs);
      // The _qt suffix here and in item_office_content_participate_qt makes two different keys.
      // HashMap matches whole strings, so neither tag resolves to the other's layout.
      sKeys.put("layout/item_office_content_qt_0", R.layout.item_office_content_qt);
      sKeys.put("layout/item_office_content_seal_0", R.layout.item_office_content_seal);
      sKeys.put("layout/item_office_content_send_file_0", R.layout.item_office_content_send_file);
      sKeys.put("layout/item_office_content_sign_rbac_0", R.layout.item_office_content_sign_rbac);
      sKeys.put("layout/item_office_content_sw_0", R.layout.item_office_content_sw);
      sKeys.put("layout/item_office_content_text_0", R.layout.item_office_content_text);
      sKeys.put("layout/item_office_content_thjy_0", R.layout.item_office_content_thjy);
      sKeys.put("layout/item_office_content_tzsp_0", R.layout.item_office_content_tzsp);
      sKeys.put("layout/item_office_content_xb_0", R.layout.item_office_content_xb);
      sKeys.put("layout/item_office_content_xmcgsq_0", R.layout.item_office_content_xmcgsq);
      sKeys.put("layout/item_office_content_xwh_0", R.layout.item_office_content_xwh);
      sKeys.put("layout/item_office_content_xxyg_0", R.layout.item_office_content_xxyg);
      sKeys.put("layout/item_office_content_yes_no_leave_0", R.layout.item_office_content_yes_no_leave);
      sKeys.put("layout/item_office_content_yt_0", R.layout.item_office_content_yt);
      sKeys.put("layout/item_office_point_list_0", R.layout.item_office_point_list);
      sKeys.put("layout/item_office_process_head_0", R.layout.item_office_process_head);
      sKeys.put("layout/item_office_query_list_0", R.layout.item_office_query_list);
      sKeys.put("layout/item_office_revise_0", R.layout.item_office_revise);
      sKeys.put("layout/item_process_body_0", R.layout.item_process_body);
      sKeys.put("layout/item_state_0", R.layout.item_state);
      sKeys.put("layout/item_yt_0", R.layout.item_yt);
      sKeys.put("layout/office_home_leave_act_0", R.layout.office_home_leave_act);
      sKeys.put("layout/office_home_query_list_act_0", R.layout.office_home_query_list_act);
      sKeys.put("layout/office_home_seal_apply_for_act_0", R.layout.office_home_seal_apply_for_act);
      sKeys.put("layout/office_leave_apply_act_0", R.layout.office_leave_apply_act);
      sKeys.put("layout/office_notice_detail_act_0", R.layout.office_notice_detail_act);
      sKeys.put("layout/office_pdf_details_act_0", R.layout.office_pdf_details_act);
      sKeys.put("layout/office_point_fm_act_0", R.layout.office_point_fm_act);
      sKeys.put("layout/office_query_list_fragment_0", R.layout.office_query_list_fragment);
      sKeys.put("layout/office_sign_detail_act_0", R.layout.office_sign_detail_act);
      sKeys.put("layout/office_wait_list_act_0", R.layout.office_wait_list_act);
      // Example: getLayoutId("layout/office_wait_list_fragment_0") returns
      // R.layout.office_wait_list_fragment. Passing that id to getDataBinder maps it to 62, and a
      // view carrying the same tag then gets a new OfficeWaitListFragmentBindingImpl.
      sKeys.put("layout/office_wait_list_fragment_0", R.layout.office_wait_list_fragment);
    }
  }
}
